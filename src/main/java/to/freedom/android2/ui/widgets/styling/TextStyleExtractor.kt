package to.freedom.android2.ui.widgets.styling

/**
 * Looks up a [TextStyle] among [textStyles] by its name and returns it as
 * the particular implementation [T].
 */
abstract class TextStyleExtractor<T : TextStyle> protected constructor() {
    /**
     * Linear scan with exact, case-sensitive match; the first match wins and an unknown name
     * returns null.
     */
    fun getTextStyle(textStyleName: String): T? {
        for (textStyle in textStyles) if (textStyle.getName() == textStyleName) return textStyle
        return null
    }

    abstract val textStyles: Array<T>
}
