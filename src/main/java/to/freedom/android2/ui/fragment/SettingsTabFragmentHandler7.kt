/*
 * Dispatches a view click, with the stored receiver, to a static handler on SettingsTabFragment or
 * on the focus sounds track view holder.
 */
package to.freedom.android2.ui.fragment

import android.view.View

import to.freedom.android2.ui.widgets.viewholder.FocusSoundsTrackViewHolder

/** Click listener shared by several lambdas; [classId] selects the handler to call. */
class SettingsTabFragmentHandler7 : View.OnClickListener {
    @JvmField
    val classId: Int
    @JvmField
    val receiver: Any?

    constructor(receiver: Any?, classId: Int) {
        this.classId = classId
        this.receiver = receiver
    }

    override fun onClick(view: View) {
        // Only 0 reaches the fragment; every other value treats the receiver as a
        // FocusSoundsTrackViewHolder, so a mismatched receiver throws.
        when (classId) {
            0 -> SettingsTabFragment.`$r8$lambda$7NIWkT9OYMxZb8z3vYX19Qsg7bI`(receiver as SettingsTabFragment, view)
            else -> FocusSoundsTrackViewHolder.`$r8$lambda$G_RNzDwkFKsfAqYEGsUF9zyE9ik`(receiver as FocusSoundsTrackViewHolder, view)
        }
    }
}
