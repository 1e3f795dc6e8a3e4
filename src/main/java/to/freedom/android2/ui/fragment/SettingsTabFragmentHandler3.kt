/*
 * Forwards a view click, with the stored receiver, to a static handler on SettingsTabFragment or
 * on SystemDetailsActivity.
 */
package to.freedom.android2.ui.fragment

import android.view.View

import to.freedom.android2.ui.activity.SystemDetailsActivity

/** Click listener shared by several lambdas; [classId] selects the handler to call. */
class SettingsTabFragmentHandler3 : View.OnClickListener {
    @JvmField
    val classId: Int
    @JvmField
    val receiver: Any?

    constructor(receiver: Any?, classId: Int) {
        this.classId = classId
        this.receiver = receiver
    }

    override fun onClick(view: View) {
        // 0 calls the fragment's handler; any other classId calls the activity's, and the receiver
        // must match that type or the cast fails.
        when (classId) {
            0 -> SettingsTabFragment.`$r8$lambda$aEgvTCnAdgzbi5HRyReEs7FuQmw`(receiver as SettingsTabFragment, view)
            else -> SystemDetailsActivity.`$r8$lambda$XAEfvG2MnHKYd8AGa_M_LY1a_rk`(receiver as SystemDetailsActivity, view)
        }
    }
}
