/*
 * Dispatches a view click, with the stored receiver, to a static handler on SettingsTabFragment or
 * on UpgradeAccountActivity.
 */
package to.freedom.android2.ui.fragment

import android.view.View

import to.freedom.android2.ui.activity.UpgradeAccountActivity

/** Click listener shared by several lambdas; [classId] selects the handler to call. */
class SettingsTabFragmentHandler6 : View.OnClickListener {
    @JvmField
    val classId: Int
    @JvmField
    val receiver: Any?

    constructor(receiver: Any?, classId: Int) {
        this.classId = classId
        this.receiver = receiver
    }

    override fun onClick(view: View) {
        // 0 selects the fragment handler, anything else the upgrade activity's; the receiver's
        // type must match the branch or the cast throws.
        when (classId) {
            0 -> SettingsTabFragment.`$r8$lambda$EBNHyo19DoRLjUtUo3YNNOvHxkE`(receiver as SettingsTabFragment, view)
            else -> UpgradeAccountActivity.`$r8$lambda$NI1KfIWOMFX_zHdtssCHlkIjv5A`(receiver as UpgradeAccountActivity, view)
        }
    }
}
