/*
 * Dispatches a view click, with the stored receiver, to a static handler on SettingsTabFragment or
 * on the curated view holder of BlocklistDetailsAdapter.
 */
package to.freedom.android2.ui.fragment

import android.view.View

import to.freedom.android2.ui.widgets.adapter.BlocklistDetailsAdapter

/** Click listener shared by several lambdas; [classId] selects the handler to call. */
class SettingsTabFragmentHandler8 : View.OnClickListener {
    @JvmField
    val classId: Int
    @JvmField
    val receiver: Any?

    constructor(receiver: Any?, classId: Int) {
        this.classId = classId
        this.receiver = receiver
    }

    override fun onClick(view: View) {
        // 0 needs a SettingsTabFragment receiver; any other classId needs a CuratedViewHolder, or
        // the cast throws when the view is clicked.
        when (classId) {
            0 -> SettingsTabFragment.`$r8$lambda$HldJgHtMCVzGOfCGIc2yOBK88xg`(receiver as SettingsTabFragment, view)
            else -> BlocklistDetailsAdapter.CuratedViewHolder.`$r8$lambda$sgAPAqgl_CjhQ3M0_bVDVuRI_NQ`(
                receiver as BlocklistDetailsAdapter.CuratedViewHolder, view)
        }
    }
}
