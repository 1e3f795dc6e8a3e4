package to.freedom.android2

import android.app.Activity
import android.app.Service
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.media.MediaBrowserServiceCompat
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import stubs.backend.BackendStub

/**
 * The program's start under Robolectric, its host here (see the README): it runs the backend
 * stand-in, opens the launcher activity (or, with -Dstart.uri, the link given), and opens each
 * screen the app starts, printing the texts it shows and writing a screenshot of it to
 * target/start. -Dstart.steps then walks on, steps split by ';':
 * `type:<view id>=<text>`, `tap:<view id or shown text>` (the nearest clickable view holding it),
 * `back`, `wait`, `print`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    private val app get() = RuntimeEnvironment.getApplication()
    /** The screens opened, the one shown last, each with the intent that opened it. */
    private val screens = mutableListOf<Pair<Activity, Intent>>()
    /**
     * Throws while no screen is open. open adds one before any step runs.
     */
    private val screen get() = screens.last().first
    /**
     * Numbers the screenshots in order.
     */
    private var shots = 0

    @Test
    fun start() {
        // use stops the backend when the run ends or throws.
        BackendStub.start().use {
            // Providers and services are set up before the first activity, so they exist as soon
            // as it starts.
            createProviders()
            bindServices()
            // as the system's player would, Robolectric's MediaPlayer plays any source (a second
            // long, as the stand-in's tracks are)
            ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
            val uri = System.getProperty("start.uri")
            val intent = if (uri.isNullOrBlank()) {
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            } else {
                Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            }
            // open reads intent.component, so the class is set by name on both the launcher and
            // the link intent.
            open(intent.setClassName(app, "to.freedom.android2.ui.activity.SplashActivity"))
            // Blank steps, e.g. one after a trailing ';', are dropped.
            System.getProperty("start.steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
                .forEach { step(it) }
        }
    }

    /** As the system does as the process starts: creates the content providers the manifest lists. */
    private fun createProviders() {
        // providers is null when the manifest lists none, hence orEmpty.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
    }

    /**
     * As the system would: binds the app's own media browser services, which the manifest lists
     * and MediaBrowserCompat binds with their interface's action, to the service's own binder.
     */
    private fun bindServices() {
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_SERVICES).services.orEmpty()
            .map { Class.forName(it.name) }
            .filter { MediaBrowserServiceCompat::class.java.isAssignableFrom(it) }
            .forEach { type ->
                val component = ComponentName(app, type)
                val intent = Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE).setComponent(component)
                @Suppress("UNCHECKED_CAST")
                val service = Robolectric.buildService(type as Class<Service>, intent).create().get()
                // Later bindService calls with this intent receive the service's own binder.
                shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, component, service.onBind(intent))
            }
    }

    private fun open(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() takes the activity through create, start, resume and visible before it is
        // listed.
        screens += Robolectric.buildActivity(type, intent).setup().get() to intent
        settle()
        print()
        follow()
    }

    /**
     * As the system would: a screen that finished hands its result to the one below, which shows
     * again; the screen the app started meanwhile opens.
     */
    private fun follow() {
        // The first screen is never popped, even when finishing, so screen always has one to
        // return.
        while (screens.size > 1 && screen.isFinishing) {
            val (done, intent) = screens.removeAt(screens.lastIndex)
            // Errors from handing over the result are ignored, so a screen not started for a
            // result still closes.
            runCatching { shadowOf(screen).receiveResult(intent, shadowOf(done).resultCode, shadowOf(done).resultIntent) }
            settle()
        }
        // Robolectric hands the screens started back last first
        generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed()
            .filter { it.component?.packageName == app.packageName }.forEach { open(it) }
    }

    private fun step(step: String) {
        println("-> $step")
        val verb = step.substringBefore(':')
        // A step without ':' gets an empty argument, e.g. "back".
        val argument = step.substringAfter(':', "")
        when (verb) {
            "type" -> (view(argument.substringBefore('=')) as TextView).text = argument.substringAfter('=', "")
            "tap" -> tapped(view(argument)).performClick()
            "back" -> (screen as ComponentActivity).onBackPressedDispatcher.onBackPressed()
            "wait" -> Unit
            "print" -> print()
            else -> error("Unknown step: $step")
        }
        // After every step the looper runs, and any screen opened or closed meanwhile is followed.
        settle()
        follow()
    }

    private fun view(idOrText: String): View {
        // getIdentifier returns 0 for an unknown id, and the argument is then matched against
        // shown text.
        val id = app.resources.getIdentifier(idOrText, "id", app.packageName)
        return id.takeIf { it != 0 }?.let { screen.findViewById<View>(it) }
            ?: shown(screen.window.decorView).firstOrNull { it is TextView && it.text.toString() == idOrText }
            ?: error("No view '$idOrText' on ${screen.javaClass.simpleName}")
    }

    /** What a finger on [view] taps: the view if clickable, else its nearest clickable ancestor. */
    private fun tapped(view: View): View =
        generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable } ?: view

    private fun print() {
        println("== ${screen.javaClass.simpleName}")
        shown(screen.window.decorView).filterIsInstance<TextView>().filter { it.text.isNotBlank() }
            .forEach { println("   ${it.text}") }
        val bitmap = drawn()
        // For example, the third print on SplashActivity writes
        // target/start/03-SplashActivity.png.
        val file = File("target/start", "%02d-%s.png".format(++shots, screen.javaClass.simpleName))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   (screenshot: $file)")
    }

    /** The shown screen drawn on a bitmap of its size. */
    private fun drawn(): Bitmap {
        val root = screen.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * A hidden view hides everything below it. Groups come before their children, in child order.
     */
    private fun shown(view: View): List<View> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> listOf(view) + (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> listOf(view)
    }

    /** Lets the main looper and the app's background calls to the backend run for a while. */
    private fun settle() = repeat(SETTLE_ROUNDS) {
        shadowOf(Looper.getMainLooper()).idle()
        // As the system draws each frame: a Compose screen lays out its views only when drawn
        drawn()
        Thread.sleep(SETTLE_MILLIS)
    }

    private companion object {
        /**
         * 20 rounds of 50 ms let background calls run for about a second per settle.
         */
        const val SETTLE_ROUNDS = 20
        const val SETTLE_MILLIS = 50L
    }
}
