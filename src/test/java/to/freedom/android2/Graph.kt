package to.freedom.android2

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import to.freedom.android2.ui.core.LiveDataViewModelContract
import to.freedom.android2.ui.screen.hello.HelloActivity

/**
 * One binding of the app's own Hilt singleton graph, as FreedomApp built it: [accessor] names the
 * component's method that provides it (e.g. "sessionLogic", "appPrefs").
 */
@Suppress("UNCHECKED_CAST")
fun <T> fromGraph(accessor: String): T {
    // The accessor is looked up by name on the generated component class, so a renamed binding
    // fails here at run time.
    val component = (RuntimeEnvironment.getApplication() as FreedomApp).generatedComponent()
    // isAccessible lets this call the method whatever its visibility.
    return component.javaClass.getDeclaredMethod(accessor).apply { isAccessible = true }.invoke(component) as T
}

/**
 * A binding the graph holds only as a provider field, with no accessor method (e.g.
 * "provideEndpointProvider", "provideDatabaseProvider").
 */
@Suppress("UNCHECKED_CAST")
fun <T> fromGraphProvider(field: String): T {
    val component = (RuntimeEnvironment.getApplication() as FreedomApp).generatedComponent()
    val provider = component.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(component)
    // The field holds a provider, and its get() gives the binding.
    return provider.javaClass.getMethod("get").apply { isAccessible = true }.invoke(provider) as T
}

/** Runs [block] on an io thread (Room refuses the main one) and gives its result. */
fun <T : Any> offMain(block: () -> T): T = Single.fromCallable(block).subscribeOn(Schedulers.io()).blockingGet()

/**
 * Runs the main looper, while the app's background calls (to stubs/backend) go on, until [state]
 * gives something other than null or false, and returns it; fails when [seconds] pass first. An
 * error [state] throws counts as not yet.
 */
fun <T : Any> awaitState(seconds: Long = 15, state: () -> T?): T {
    // nanoTime ignores wall clock changes. The default of 15 s is 15_000_000_000 ns.
    val end = System.nanoTime() + seconds * 1_000_000_000
    var last: Throwable? = null
    while (System.nanoTime() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        // The last error is kept as the cause if time runs out.
        val value = try { state() } catch (error: Throwable) { last = error; null }
        // false counts as not yet, so a Boolean state waits until it is true.
        if (value != null && value != false) return value
        Thread.sleep(20)
    }
    throw AssertionError("State not reached in $seconds s", last)
}

/** The state the view model last published to [owner]. */
fun <S> LiveDataViewModelContract<S, *, *>.state(owner: LifecycleOwner): S {
    // This relies on observeState calling back before it returns. Otherwise last is still null and
    // !! throws.
    var last: S? = null
    observeState(owner) { last = it }
    return last!!
}

/** The rows [list] shows, laid out as on a phone's screen. */
fun rows(list: RecyclerView): List<View> {
    // A 1080 × 1920 px screen. RecyclerView creates child views only for rows that fit, so later
    // rows are not returned.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 1920)
    return (0 until list.childCount).map { list.getChildAt(it) }
}

/** Fills and submits the hello screens' sign-up form, as a user does; the screen stays open. */
fun signUpThroughHello(email: String, password: String = "secret1"): HelloActivity =
    Robolectric.buildActivity(HelloActivity::class.java).setup().get().apply {
        // awaitState retries until the view exists.
        awaitState { findViewById<View>(R.id.action_sign_up) }.performClick()
        awaitState { findViewById<EditText>(R.id.email_field) }.setText(email)
        findViewById<EditText>(R.id.password_field).setText(password)
        findViewById<View>(R.id.action_commit).performClick()
    }
