package to.freedom.android2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub

/**
 * The program's start under Robolectric, its host here (see the README): it runs the backend
 * stand-in, opens the launcher activity (or, with -Dstart.uri, the link given) and follows each
 * screen the app opens, printing the texts each shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        BackendStub.start().use {
            val uri = System.getProperty("start.uri")
            var intent: Intent? = if (uri.isNullOrBlank()) {
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            } else {
                Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            }.setClassName(RuntimeEnvironment.getApplication(), "to.freedom.android2.ui.activity.SplashActivity")
            repeat(MAX_SCREENS) {
                val started = intent ?: return
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(started.component!!.className) as Class<Activity>
                val activity = Robolectric.buildActivity(type, started).setup().get()
                settle()
                println("== ${type.simpleName}")
                texts(activity.window.decorView).forEach { text -> println("   $text") }
                intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                    ?.takeIf { next -> next.component?.packageName == activity.packageName }
            }
        }
    }

    /** Lets the main looper and the app's background calls to the backend run for a while. */
    private fun settle() = repeat(SETTLE_ROUNDS) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(SETTLE_MILLIS)
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    private companion object {
        const val MAX_SCREENS = 5
        const val SETTLE_ROUNDS = 20
        const val SETTLE_MILLIS = 50L
    }
}
