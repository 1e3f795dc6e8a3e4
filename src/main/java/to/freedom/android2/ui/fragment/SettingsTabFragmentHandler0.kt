/*
 * Routes a view click to a static handler on SettingsTabFragment or on the blocklist selection
 * view holder, passing it the stored receiver and the clicked view.
 */
package to.freedom.android2.ui.fragment

import android.view.View

import to.freedom.android2.ui.activity.BlocklistSelectionActivity

/** Click listener shared by several lambdas; [classId] selects the handler to call. */
class SettingsTabFragmentHandler0 : View.OnClickListener {
    @JvmField
    val classId: Int
    @JvmField
    val receiver: Any?

    constructor(receiver: Any?, classId: Int) {
        this.classId = classId
        this.receiver = receiver
    }

    override fun onClick(view: View) {
        // Only 0 selects the fragment handler; any other value takes the view holder branch, and a
        // null or mismatched receiver makes the cast throw.
        when (classId) {
            0 -> SettingsTabFragment.`$r8$lambda$EkgKvm4JdWEmF_21HN3l7w5JdoM`(receiver as SettingsTabFragment, view)
            else -> BlocklistSelectionActivity.BlocklistSelectionViewHolder.`$r8$lambda$jGxPCa8YItjQ6JYQ7pfkFkJVNZs`(
                receiver as BlocklistSelectionActivity.BlocklistSelectionViewHolder, view)
        }
    }
}
