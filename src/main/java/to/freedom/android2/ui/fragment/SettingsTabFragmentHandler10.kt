/*
 * Routes a view click to a static handler that takes two stored values plus the view: a fragment
 * with its bottom sheet dialog, or a function with a concluded session view holder.
 */
package to.freedom.android2.ui.fragment

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog

import to.freedom.android2.ui.widgets.viewholder.ConcludedSessionViewHolder

/** Click listener shared by several two-argument lambdas; [classId] selects the handler to call. */
class SettingsTabFragmentHandler10 : View.OnClickListener {
    @JvmField
    val classId: Int
    @JvmField
    val receiver: Any?
    @JvmField
    val argument: Any?

    constructor(receiver: Any?, argument: Any?, classId: Int) {
        // Both values are kept untyped and only cast in onClick, so a wrong pairing for the chosen
        // classId fails on the first click, not here.
        this.classId = classId
        this.receiver = receiver
        this.argument = argument
    }

    override fun onClick(view: View) {
        when (classId) {
            0 -> SettingsTabFragment.`$r8$lambda$e7gc0l57j01KKGfSF0gd_z89yJ8`(receiver as SettingsTabFragment, argument as BottomSheetDialog, view)
            else -> ConcludedSessionViewHolder.`$r8$lambda$WmIQorw4T02bgyLOKMzs09O8X7k`(receiver as Function1<*, *>, argument as ConcludedSessionViewHolder, view)
        }
    }
}
