/*
 * Routes a view click to a static handler on SettingsTabFragment or on SystemDetailsActivity,
 * handing it the stored receiver and the clicked view.
 */
package to.freedom.android2.ui.fragment

import android.view.View

import to.freedom.android2.ui.activity.SystemDetailsActivity

/** Click listener shared by several lambdas; [classId] selects the handler to call. */
class SettingsTabFragmentHandler1 : View.OnClickListener {
    @JvmField
    val classId: Int
    @JvmField
    val receiver: Any?

    constructor(receiver: Any?, classId: Int) {
        this.classId = classId
        this.receiver = receiver
    }

    override fun onClick(view: View) {
        // Value 0 picks the fragment handler and every other value the activity handler; a
        // receiver of the wrong type makes the cast throw.
        when (classId) {
            0 -> SettingsTabFragment.`$r8$lambda$klopjAdE1baanVsfpBoCxvoUW8I`(receiver as SettingsTabFragment, view)
            else -> SystemDetailsActivity.`$r8$lambda$BpRjgZ4UkOXJb3BwaVkyw_nYr00`(receiver as SystemDetailsActivity, view)
        }
    }
}
