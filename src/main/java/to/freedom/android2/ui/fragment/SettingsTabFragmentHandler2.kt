/*
 * Forwards a view click, with the stored receiver, to a static handler on either
 * SettingsTabFragment or SystemDetailsActivity.
 */
package to.freedom.android2.ui.fragment

import android.view.View

import to.freedom.android2.ui.activity.SystemDetailsActivity

/** Click listener shared by several lambdas; [classId] selects the handler to call. */
class SettingsTabFragmentHandler2 : View.OnClickListener {
    @JvmField
    val classId: Int
    @JvmField
    val receiver: Any?

    constructor(receiver: Any?, classId: Int) {
        this.classId = classId
        this.receiver = receiver
    }

    override fun onClick(view: View) {
        // With 0 the receiver must be the fragment; with any other value it must be the activity,
        // or the cast throws on click.
        when (classId) {
            0 -> SettingsTabFragment.`$r8$lambda$SGzlfopupVGYD3OHAFnfTzMTXjk`(receiver as SettingsTabFragment, view)
            else -> SystemDetailsActivity.`$r8$lambda$SCTSo7hF6jlPokmcgOMF59fouWg`(receiver as SystemDetailsActivity, view)
        }
    }
}
