package to.freedom.android2

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * One binding of the app's own Hilt singleton graph, as FreedomApp built it: [accessor] names the
 * component's method that provides it (e.g. "sessionLogic", "appPrefs").
 */
@Suppress("UNCHECKED_CAST")
fun <T> fromGraph(accessor: String): T {
    val component = (RuntimeEnvironment.getApplication() as FreedomApp).generatedComponent()
    return component.javaClass.getDeclaredMethod(accessor).apply { isAccessible = true }.invoke(component) as T
}

/** Lets the main looper and the app's background calls (to stubs/backend) run for a while. */
fun settle(rounds: Int = 20) = repeat(rounds) {
    shadowOf(Looper.getMainLooper()).idle()
    Thread.sleep(50)
}
