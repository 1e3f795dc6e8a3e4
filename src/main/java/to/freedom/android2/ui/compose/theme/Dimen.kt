/*
 * Defines the shared dp sizes for the Compose UI as read-only values on one object. Many values
 * are not literals but refer to earlier ones, so changing a base value also changes every value
 * derived from it.
 */
package to.freedom.android2.ui.compose.theme

import androidx.compose.ui.unit.dp

/**
 * Silences the MagicNumber lint check that the literal dp values here would otherwise raise.
 */
@Suppress("MagicNumber")
object Dimen {

    val horizontalPadding = 20.dp

    val verticalPadding = 20.dp

    val startPadding = 20.dp

    val endPadding = 20.dp

    val bottomPadding = 20.dp

    val dividerHeight = 1.dp

    val borderStrokeWidth = 2.dp

    val topBarActionHorizontalPadding = 12.dp

    val topBarActionIconTextHorizontalSpacing = 5.dp

    val iconSize = 48.dp

    /**
     * Editing topBarActionHorizontalPadding (12.dp) also moves iconPadding,
     * buttonHorizontalPadding and messageCardInnerSpacing.
     */
    val iconPadding = topBarActionHorizontalPadding // 12.dp

    /**
     * Tracks iconSize, so text fields are at least 48.dp tall.
     */
    val textFieldMinHeight = iconSize

    val rowMinHeight = 50.dp

    val rowWithSwitchMinHeight = 56.dp

    val rowVerticalPadding = 16.dp

    val rowVerticalPaddingSmall = 8.dp

    val rowVerticalPaddingTiny = 4.dp

    /**
     * Reuses the small vertical value, 8.dp, and rowIconHorizontalPadding inherits it in turn.
     */
    val rowHorizontalPaddingSmall = rowVerticalPaddingSmall

    val rowIconHorizontalPadding = rowHorizontalPaddingSmall

    /**
     * Start of a chain: this 10.dp flows through sectionBottomPadding, buttonVerticalPadding,
     * curatedFilterSummaryVerticalSpacing, both bottom sheet paddings and dialogTopPadding.
     */
    val textFieldDecoratorBorderPadding = 10.dp

    val sectionTopPadding = 24.dp

    val sectionBottomPadding = textFieldDecoratorBorderPadding // 10.dp

    val buttonVerticalPadding = sectionBottomPadding

    val buttonHorizontalPadding = iconPadding // 12.dp

    val messageCardHorizontalPadding = bottomPadding

    val messageCardVerticalPadding = rowVerticalPadding

    val messageCardInnerVerticalPadding = messageCardVerticalPadding

    val messageCardInnerHorizontalPadding = 18.dp

    val messageCardInnerSpacing = buttonHorizontalPadding // 12.dp

    val messageCardIconStartPadding = topBarActionIconTextHorizontalSpacing

    val messageCardIconTopPadding = 30.dp

    val websiteDomainRowHeight = 72.dp

    val websiteDomainTextFieldBorderStrokeWidth = borderStrokeWidth

    val curatedFilterSummaryVerticalSpacing = buttonVerticalPadding // 10.dp

    val bottomSheetMessageTopPadding = curatedFilterSummaryVerticalSpacing // 10.dp

    val bottomSheetBottomPadding = bottomSheetMessageTopPadding // 10.dp

    val dialogTopPadding = bottomSheetBottomPadding // 10.dp

    /**
     * Resolves through messageCardInnerVerticalPadding and messageCardVerticalPadding to
     * rowVerticalPadding, giving 16.dp.
     */
    val dialogBottomPadding = messageCardInnerVerticalPadding // 16.dp
}
