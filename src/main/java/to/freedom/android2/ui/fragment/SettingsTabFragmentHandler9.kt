/*
 * Dispatches a view click, with the stored receiver, to a static handler on SettingsTabFragment or
 * on the apps summary view holder of BlocklistDetailsAdapter.
 */
package to.freedom.android2.ui.fragment

import android.view.View

import to.freedom.android2.ui.widgets.adapter.BlocklistDetailsAdapter

/** Click listener shared by several lambdas; [classId] selects the handler to call. */
class SettingsTabFragmentHandler9 : View.OnClickListener {
    @JvmField
    val classId: Int
    @JvmField
    val receiver: Any?

    constructor(receiver: Any?, classId: Int) {
        this.classId = classId
        this.receiver = receiver
    }

    override fun onClick(view: View) {
        // 0 needs a SettingsTabFragment receiver; every other value needs an
        // AppsSummaryViewHolder, or the cast throws on the click.
        when (classId) {
            0 -> SettingsTabFragment.`$r8$lambda$JFGVvd4uCcdVzQ_50H82AhCfIpk`(receiver as SettingsTabFragment, view)
            else -> BlocklistDetailsAdapter.AppsSummaryViewHolder.`$r8$lambda$NDEFSAO_SD4sZEUCe4SMmD95a_w`(
                receiver as BlocklistDetailsAdapter.AppsSummaryViewHolder, view)
        }
    }
}
