package to.freedom.android2.ui.core

/**
 * One time [Event] that can be consumed only once with shared wrapper [ViewEvent].
 */
class ViewEvent<T, V>(state: T, action: V) {

    data class Event<out T, out V>(val state: T, val action: V)

    private var handled: Boolean = false

    private val data = Event(state, action)

    /**
     * The first call marks the event handled and returns it; every later call returns null, so
     * only one observer consumes the shared wrapper.
     */
    fun getIfNotHandled(): Event<T, V>? {
        return if (handled) {
            null
        } else {
            handled = true
            data
        }
    }
}
