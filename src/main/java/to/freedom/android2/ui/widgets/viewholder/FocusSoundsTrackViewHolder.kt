/*
 * Binds one track row of the focus sounds list without holding the data itself: the track comes
 * from the track provider for a position, and the selected track comes from the selected-track
 * provider. A full bind sets the title and the playback state. A partial update reads the
 * Item.Change payloads and redraws only what they mark as changed.
 */
package to.freedom.android2.ui.widgets.viewholder

import android.view.View
import to.freedom.android2.databinding.ComponentListItemFocusSoundsItemBinding
import to.freedom.android2.mvp.viewmodel.FocusSoundsViewModel.Item
import to.freedom.android2.mvp.viewmodel.FocusSoundsViewModel.SelectedTrack

/**
 * A focus sound track row: its title, and whether it is the selected track, plays, or loads. A
 * tap passes the track's id to [onTrackClick].
 */
class FocusSoundsTrackViewHolder(
    view: View,
    val trackProvider: (position: Int) -> Item.Track?,
    val selectedTrackProvider: () -> SelectedTrack,
    onTrackClick: (id: String) -> Unit
) : SimpleRecyclerViewHolder(view) {

    private val binding = ComponentListItemFocusSoundsItemBinding.bind(view)

    init {
        view.setOnClickListener {
            // The position is read at tap time, so a row that moved sends its current track's id,
            // and a row with no position sends nothing.
            val position = adapterPositionOrNull ?: return@setOnClickListener
            trackProvider(position)?.let { onTrackClick(it.id) }
        }
    }

    override fun applyPosition(position: Int) {
        // When the provider gives null for this position, the row is left as it was.
        val track = trackProvider(position) ?: return
        binding.focusSoundTitle.text = track.title
        applyPlaybackState(track.id)
    }

    override fun applyUpdate(position: Int, payloads: List<Any?>) {
        val track = trackProvider(position) ?: return
        payloads.filterIsInstance<Item.Change>().forEach { change ->
            change.newTitle?.let { binding.focusSoundTitle.text = it }
            // The state is redrawn from the current selected track, not from the values carried in
            // the payload.
            if (change.itemChanged || change.isPlaybackChanged || change.isLoadingChanged) {
                applyPlaybackState(track.id)
            }
        }
    }

    /**
     * For example, a selected track that plays before its data arrives shows the loading view and
     * hides the equalizer; once data arrives, loading hides and the equalizer shows, enabled.
     */
    private fun applyPlaybackState(trackId: String) {
        val selectedTrack = selectedTrackProvider()
        val isSelected = selectedTrack.id == trackId
        val isPlaying = isSelected && selectedTrack.isPlaying
        itemView.isSelected = isSelected
        binding.focusSoundPlayPause.isSelected = isPlaying
        // playback was requested but no data has arrived yet
        binding.focusSoundLoading.visibility = if (isPlaying && !selectedTrack.hasData) View.VISIBLE else View.GONE
        binding.focusSoundEqualizer.visibility = if (isSelected && selectedTrack.hasData) View.VISIBLE else View.GONE
        binding.focusSoundEqualizer.isEnabled = isPlaying
    }
}
