/*
 * Names four text styles, each with a lookup name and an asset font path.
 */
package to.freedom.android2.ui.widgets.styling

enum class AvenirTextStyle (private val mName: String, private val mFontPath: String) :
    TextStyle {
    /**
     * All four constants use the same font file, so they differ only by name.
     */
    NORMAL("normal", "fonts/Avenir-Light.otf"),
    MEDIUM("medium", "fonts/Avenir-Light.otf"),
    LIGHT("light", "fonts/Avenir-Light.otf"),
    BOLD("bold", "fonts/Avenir-Light.otf");

    override fun getFontPath(): String {
        return mFontPath
    }

    override fun getName(): String {
        return mName
    }
}
