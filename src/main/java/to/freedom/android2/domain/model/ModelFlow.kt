package to.freedom.android2.domain.model

import rx.Observable
import rx.Scheduler
import rx.subjects.BehaviorSubject
import rx.subscriptions.CompositeSubscription

/**
 * A subscription to a stream of models that a presenter holds while its view is attached: values go
 * to [observe], errors to the handler given to [handleException] (an error raised before the handler
 * is set is kept for it), and [unsubscribe] ends both.
 */
class ModelFlow<T>(private val source: Observable<T>) {

    private val subscriptions = CompositeSubscription()
    /**
     * Keeps the last error, so a handler attached after the failure still receives it.
     */
    private val errors = BehaviorSubject.create<Throwable>()

    fun observe(onNext: (T) -> Unit): ModelFlow<T> {
        // Source errors go to errors rather than to the subscriber, so handleException sees them.
        subscriptions.add(source.subscribe({ onNext(it) }, { errors.onNext(it) }))
        return this
    }

    fun handleException(scheduler: Scheduler, handler: (Throwable) -> Unit): ModelFlow<T> {
        subscriptions.add(errors.observeOn(scheduler).subscribe { handler(it) })
        return this
    }

    fun unsubscribe() {
        // Ends all subscriptions. Any subscription added afterwards is ended at once.
        subscriptions.unsubscribe()
    }
}
