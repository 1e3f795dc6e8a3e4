package to.freedom.android2.ui.widgets

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet

/**
 * A [TypefaceTextView] whose links in its text open when tapped.
 */
class LinkTypefaceTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : TypefaceTextView(context, attrs, defStyleAttr) {

    init {
        // Without a LinkMovementMethod, clickable spans in the text do not react to taps.
        movementMethod = LinkMovementMethod.getInstance()
        linksClickable = true
    }
}
