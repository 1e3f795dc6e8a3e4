package to.freedom.android2.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager

object UiUtils {

    /**
     * The height of the action bar from the theme, in pixels; 0 when the theme has none.
     */
    fun getToolBarHeight(context: Context): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            // Converts the theme's dimension to pixels for this display, e.g. 56dp at density 3
            // gives 168 px.
            TypedValue.complexToDimensionPixelSize(value.data, context.resources.displayMetrics)
        } else {
            0
        }
    }

    fun hideKeyboard(activity: Activity) {
        // With nothing focused, the decor view's token still names the window, so the keyboard can
        // be hidden.
        val view = activity.currentFocus ?: activity.window.decorView
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Cross-fades from [hidden] to [visible] over [duration] milliseconds; 0 swaps them at once.
     */
    fun switchViewVisibility(visible: View, hidden: View, duration: Long) {
        // Cancelling drops an earlier fade's end action, which would otherwise set a view GONE
        // that this call makes visible.
        visible.animate().cancel()
        hidden.animate().cancel()
        if (duration <= 0) {
            visible.alpha = 1f
            visible.visibility = View.VISIBLE
            hidden.visibility = View.GONE
            return
        }
        // Starting at 0 makes the fade begin transparent even if the view was already shown.
        visible.alpha = 0f
        visible.visibility = View.VISIBLE
        visible.animate().alpha(1f).setDuration(duration).start()
        hidden.animate().alpha(0f).setDuration(duration).withEndAction {
            hidden.visibility = View.GONE
            // Alpha is restored, so the view is opaque the next time it is made visible.
            hidden.alpha = 1f
        }.start()
    }

    /**
     * What the activity's window shows now, drawn into a bitmap.
     */
    fun createScreenshot(activity: Activity): Bitmap {
        val view = activity.window.decorView.rootView
        // A view not yet laid out has a width or height of 0, which createBitmap rejects. The 1 px
        // minimum keeps it from throwing.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * [text] with the last occurrence of [subString] in bold; plain text when it does not occur.
     */
    fun boldSubString(text: String, subString: String): CharSequence {
        val spannable = SpannableString(text)
        // lastIndexOf("") returns text.length. The empty check avoids a zero-length span, which
        // SPAN_EXCLUSIVE_EXCLUSIVE does not allow.
        val start = text.lastIndexOf(subString)
        if (subString.isNotEmpty() && start >= 0) {
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + subString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    fun showSelf(view: View) {
        view.visibility = View.VISIBLE
    }

    fun hideSelf(view: View) {
        view.visibility = View.GONE
    }

    /**
     * JvmName avoids a clash with hideSelf(View) above, which has the same JVM signature.
     */
    @JvmName("hideSelfOf")
    fun View.hideSelf() = hideSelf(this)
}
