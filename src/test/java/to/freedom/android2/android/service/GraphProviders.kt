package to.freedom.android2.android.service

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.robolectric.RuntimeEnvironment
import to.freedom.android2.FreedomApp

/**
 * A binding the app's singleton graph holds only as a provider field (e.g. "provideEndpointProvider",
 * "provideDatabaseProvider"), as FreedomApp built it.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> fromGraphProvider(field: String): T {
    val component = (RuntimeEnvironment.getApplication() as FreedomApp).generatedComponent()
    val provider = component.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(component)
    return provider.javaClass.getMethod("get").apply { isAccessible = true }.invoke(provider) as T
}

/** Runs [block] on an io thread (Room refuses the main one) and gives its result. */
internal fun <T : Any> offMain(block: () -> T): T = Single.fromCallable(block).subscribeOn(Schedulers.io()).blockingGet()
