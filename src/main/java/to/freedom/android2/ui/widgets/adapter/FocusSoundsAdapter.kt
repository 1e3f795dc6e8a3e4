package to.freedom.android2.ui.widgets.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import to.freedom.android2.R
import to.freedom.android2.databinding.ComponentListItemFocusSoundsSectionBinding
import to.freedom.android2.mvp.viewmodel.FocusSoundsViewModel
import to.freedom.android2.mvp.viewmodel.FocusSoundsViewModel.Item
import to.freedom.android2.mvp.viewmodel.FocusSoundsViewModel.SelectedTrack
import to.freedom.android2.ui.widgets.SimpleRecyclerViewAdapter
import to.freedom.android2.ui.widgets.viewholder.FocusSoundsTrackViewHolder
import to.freedom.android2.ui.widgets.viewholder.SimpleRecyclerViewHolder
import to.freedom.android2.utils.inflate

/**
 * The focus sounds list: section titles and tracks, the selected track showing whether it plays,
 * is loading, or is paused. A tap on a track passes its id to [onTrackClick].
 */
class FocusSoundsAdapter(
    private val onTrackClick: (id: String) -> Unit
) : SimpleRecyclerViewAdapter() {

    private var items: List<Item> = emptyList()
    private var selectedTrack: SelectedTrack = SelectedTrack()

    /**
     * Shows the items and the selected track of [viewModel]; rows whose track or playback state
     * changed are updated in place.
     */
    fun updateItems(viewModel: FocusSoundsViewModel) {
        // Only tracks and sections are shown, so positions here differ from those in
        // viewModel.items.
        val newItems = viewModel.items.filter { it is Item.Track || it is Item.Section }
        // The diff needs the old list and old selection, so it is computed before both are
        // replaced and dispatched after.
        val diff = DiffUtil.calculateDiff(DiffCallback(items, newItems, selectedTrack, viewModel.selectedTrack))
        items = newItems
        selectedTrack = viewModel.selectedTrack
        diff.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        if (items[position] is Item.Section) VIEW_TYPE_SECTION else VIEW_TYPE_TRACK

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder =
        if (viewType == VIEW_TYPE_SECTION) {
            SectionViewHolder(parent.inflate(R.layout.component_list_item_focus_sounds_section))
        } else {
            // The holder reads the track and selection through these lambdas when it binds, so it
            // always sees the adapter's current state.
            FocusSoundsTrackViewHolder(
                parent.inflate(R.layout.component_list_item_focus_sounds_item),
                { items.getOrNull(it) as? Item.Track },
                { selectedTrack },
                onTrackClick
            )
        }

    override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int, payloads: MutableList<Any>) {
        // No payloads means a full bind. Otherwise the holder applies only the changes.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            holder.applyUpdate(position, payloads)
        }
    }

    inner class SectionViewHolder(view: View) : SimpleRecyclerViewHolder(view) {
        private val binding = ComponentListItemFocusSoundsSectionBinding.bind(view)

        override fun applyPosition(position: Int) {
            binding.focusSoundsSectionTitle.text = (items[position] as Item.Section).title
            // the first section needs no separator above it
            binding.focusSoundsSectionSeparator.visibility = if (position == 0) View.GONE else View.VISIBLE
        }
    }

    /**
     * A track row also changes when it becomes or stops being the selected track, or when the
     * playback state of the selected track changes; such a change is sent as an [Item.Change].
     */
    private class DiffCallback(
        from: List<Item>,
        to: List<Item>,
        private val oldSelected: SelectedTrack,
        private val newSelected: SelectedTrack
    ) : SimpleDiffCallback<Item>(from, to) {

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = from[oldItemPosition]
            val new = to[newItemPosition]
            // A section and a track with the same id are different rows.
            return old.javaClass == new.javaClass && old.id == new.id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = from[oldItemPosition]
            val new = to[newItemPosition]
            // A track also counts as changed when it becomes or stops being selected (null versus
            // a pair), or when its isPlaying or hasData changes.
            return old == new && (new !is Item.Track || stateOf(oldSelected, old.id) == stateOf(newSelected, new.id))
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            // Sections get no payload, so they are bound in full.
            val old = from[oldItemPosition] as? Item.Track ?: return null
            val new = to[newItemPosition] as? Item.Track ?: return null
            return Item.Change(
                old,
                new,
                oldSelected.takeIf { it.id == old.id },
                newSelected.takeIf { it.id == new.id }
            )
        }

        /**
         * Null when the track is not the selected one.
         */
        private fun stateOf(selected: SelectedTrack, id: String): Pair<Boolean, Boolean>? =
            if (selected.id == id) selected.isPlaying to selected.hasData else null
    }

    private companion object {
        const val VIEW_TYPE_SECTION = 0
        const val VIEW_TYPE_TRACK = 1
    }
}
