package to.freedom.android2.ui.widgets.styling

/**
 * A named text style and the assets path of its font file.
 */
interface TextStyle {
    /**
     * Declared as functions rather than properties, so implementers override getName() and
     * getFontPath().
     */
    fun getName(): String

    fun getFontPath(): String
}
