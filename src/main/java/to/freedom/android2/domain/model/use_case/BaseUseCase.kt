package to.freedom.android2.domain.model.use_case

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Common base of the use cases: the RxJava 3 schedulers their streams run on. Use cases that are
 * given schedulers override them; the others work on io and deliver on the main thread.
 */
abstract class BaseUseCase {

    /**
     * A getter, so each use reads it afresh; subclasses that are given a scheduler replace it.
     */
    open val backgroundSchedulerRx3: Scheduler
        get() = Schedulers.io()

    /**
     * Defaults to the Android main thread.
     */
    open val foregroundSchedulerRx3: Scheduler
        get() = AndroidSchedulers.mainThread()

    /**
     * Subscribes upstream on the background scheduler and delivers on the foreground one.
     */
    fun <T : Any> Observable<T>.handleThreadsRx3(): Observable<T> =
        subscribeOn(backgroundSchedulerRx3).observeOn(foregroundSchedulerRx3)
}
