/*
 * Holds the focus sounds screen state: list items, the selected track with its playback progress,
 * an optional playback error string resource, a loading flag and an error. Change compares an old
 * and a new Track, together with the old and new selections, and flags which parts of a row
 * differ.
 */
package to.freedom.android2.mvp.viewmodel

import androidx.annotation.StringRes

data class FocusSoundsViewModel(
    val items: List<Item> = emptyList(),
    val selectedTrack: SelectedTrack = SelectedTrack(),
    @StringRes val playbackError: Int? = null,
    val isLoading: Boolean = true,
    val exception: Throwable? = null
) {

    sealed class Item(open val id: String) {

        data class Track(override val id: String, val title: String) : Item(id)
        data class Section(override val id: String, val title: String) : Item(id)

        /**
         * Change takes its id from the new track, and its flags are computed once at construction.
         */
        class Change(
            from: Track,
            to: Track,
            oldSelected: SelectedTrack?,
            newSelected: SelectedTrack?
        ) : Item(to.id) {
            val itemChanged = from.id != to.id
            val trackChanged = oldSelected?.id != newSelected?.id
            val newTitle = if (from.title != to.title) to.title else null
            /**
             * A different selected id counts as a playback change even when isPlaying is equal on
             * both sides.
             */
            val isPlaybackChanged = trackChanged || oldSelected?.isPlaying != newSelected?.isPlaying
            val isLoadingChanged = trackChanged || oldSelected?.duration != newSelected?.duration

            override fun toString(): String {
                return "Change(id=$id, itemChanged=$itemChanged, newTitle=$newTitle, " +
                    "trackChanged=$trackChanged, isPlaybackChanged=$isPlaybackChanged, " +
                    "isLoadingChanged=$isLoadingChanged)"
            }
        }
    }

    data class SelectedTrack(
        val id: String? = null,
        val title: String? = null,
        val subtitle: String? = null,
        val isPlaying: Boolean = false,
        val duration: Long? = null,
        val position: Long? = null,
        val bufferingPosition: Long? = null
    ) {
        /**
         * True only with an id and a positive duration, so a duration of 0 gives false.
         */
        val hasData = id != null && duration != null && duration > 0

        val progressPercent: Int
            get() {
                // The guard covers a null or zero duration; position 30000 of duration 120000
                // gives 25.
                return if (duration != null && position != null && duration > 0) {
                    ((position.toFloat() / duration) * 100).toInt()
                } else {
                    0
                }
            }

        val bufferingPercent: Int
            get() {
                return if (duration != null && bufferingPosition != null && duration > 0) {
                    ((bufferingPosition.toFloat() / duration) * 100).toInt()
                } else {
                    0
                }
            }
    }
}
