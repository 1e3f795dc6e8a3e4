/*
 * Forwards clicks to one of the fragment's numbered handlers, lambda0 through lambda29. The
 * handler is picked by the integer id fixed at construction. Each listener keeps the fragment and
 * its id for life, so every click on a view it is set on reaches the same handler with that view
 * passed unchanged.
 */
package to.freedom.android2.ui.screen.settings

import android.view.View

@Suppress("ConvertLambdaToReference")
class SettingsTabFragmentLambda1(
    private val fragment: SettingsTabFragment,
    private val classId: Int,
) : View.OnClickListener {
    /**
     * Ids 0 to 28 map to the handler with the same number, so id 7 reaches lambda7. Any other
     * value, including negatives, reaches lambda29 rather than throwing.
     */
    override fun onClick(view: View) = when (classId) {
        0 -> fragment.lambda0(view)
        1 -> fragment.lambda1(view)
        2 -> fragment.lambda2(view)
        3 -> fragment.lambda3(view)
        4 -> fragment.lambda4(view)
        5 -> fragment.lambda5(view)
        6 -> fragment.lambda6(view)
        7 -> fragment.lambda7(view)
        8 -> fragment.lambda8(view)
        9 -> fragment.lambda9(view)
        10 -> fragment.lambda10(view)
        11 -> fragment.lambda11(view)
        12 -> fragment.lambda12(view)
        13 -> fragment.lambda13(view)
        14 -> fragment.lambda14(view)
        15 -> fragment.lambda15(view)
        16 -> fragment.lambda16(view)
        17 -> fragment.lambda17(view)
        18 -> fragment.lambda18(view)
        19 -> fragment.lambda19(view)
        20 -> fragment.lambda20(view)
        21 -> fragment.lambda21(view)
        22 -> fragment.lambda22(view)
        23 -> fragment.lambda23(view)
        24 -> fragment.lambda24(view)
        25 -> fragment.lambda25(view)
        26 -> fragment.lambda26(view)
        27 -> fragment.lambda27(view)
        28 -> fragment.lambda28(view)
        else -> fragment.lambda29(view)
    }
}
