package to.freedom.android2.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import to.freedom.android2.R
import java.util.Locale

/**
 * Shows a short toast; does nothing once the fragment is detached.
 */
fun Fragment.toast(@StringRes messageId: Int) {
    // context is null once the fragment is detached, so no toast is shown then.
    context?.let { Toast.makeText(it, messageId, Toast.LENGTH_SHORT).show() }
}

/**
 * Opens [url] in a browser; without one, a toast says so.
 */
fun Context.openWebsite(url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, or Android
    // throws.
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // Thrown when no installed app handles ACTION_VIEW for this uri.
        Toast.makeText(this, R.string.common_error_cant_open_web_browser, Toast.LENGTH_SHORT).show()
    }
}

/**
 * The first locale of the context's configuration.
 */
fun Context.getLocale(): Locale = resources.configuration.locales[0]

/**
 * A context whose resources use [locale].
 */
@JvmName("withLocaleOf")
fun Context.withLocale(locale: Locale): Context {
    // A copy, so the receiver's own configuration stays unchanged.
    val configuration = Configuration(resources.configuration)
    configuration.setLocale(locale)
    return createConfigurationContext(configuration)
}

/**
 * The extension and this function would compile to the same static withLocale(Context, Locale),
 * hence the JvmName on the extension.
 */
fun withLocale(context: Context, locale: Locale): Context = context.withLocale(locale)
