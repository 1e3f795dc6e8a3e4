package to.freedom.android2.ui.widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import to.freedom.android2.ui.widgets.styling.AvenirTextStyle
import to.freedom.android2.ui.widgets.styling.AvenirTextStyleExtractor

/**
 * A text view drawn with the app's Avenir font from the assets. The style is picked by the name of
 * the typeface style the view was inflated with (bold or normal); every style shares one font file.
 */
open class TypefaceTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // In the layout editor the view keeps its default typeface.
        if (!isInEditMode) {
            // Only bold or normal is chosen here; italic is kept by the style argument in
            // applyTextStyle.
            applyTextStyle(if (typeface?.isBold == true) AvenirTextStyle.BOLD.getName() else AvenirTextStyle.NORMAL.getName())
        }
    }

    /**
     * Applies the font of the named style, keeping the current bold/italic style of the view; an
     * unknown name leaves the typeface as it is.
     */
    fun applyTextStyle(textStyleName: String) {
        val textStyle = AvenirTextStyleExtractor.instance.getTextStyle(textStyleName) ?: return
        // A null typeface falls back to a normal style.
        setTypeface(getFont(context, textStyle.getFontPath()), typeface?.style ?: Typeface.NORMAL)
    }

    companion object {
        /**
         * Keyed by asset path and never emptied.
         */
        private val fonts = HashMap<String, Typeface>()

        /**
         * Fonts are loaded from the assets once per path and shared by all views.
         */
        @Synchronized
        fun getFont(context: Context, fontPath: String): Typeface =
            fonts.getOrPut(fontPath) { Typeface.createFromAsset(context.applicationContext.assets, fontPath) }
    }
}
