package to.freedom.android2.ui.core

/**
 * One-shot events from a view model to its view.
 */
interface EventContract {

    /**
     * Carries one [data] value that is handled once: the first [handle] returns it, every later
     * call returns null, so an event replayed to a new observer (e.g. after rotation) does nothing.
     */
    open class Single<out T>(val data: T) : EventContract {

        var isHandled: Boolean = false
            private set

        fun handle(): T? {
            if (isHandled) return null
            isHandled = true
            return data
        }
    }
}
