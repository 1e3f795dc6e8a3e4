/*
 * Base class that gives subclasses extension functions which run reactive work on an I/O scheduler
 * and deliver its results on the Android main thread. They cover the RxJava 1 Observable and the
 * RxJava 3 Observable, Flowable and Single. All four extensions read the open scheduler
 * properties, so a subclass that overrides those properties changes where every stream runs.
 */
package to.freedom.android2.domain.model.logic.impl

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import rx.Observable
import rx.Scheduler
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

open class SimpleLogic {

    /**
     * RxJava 1 schedulers; the Rx3 pair below serves the RxJava 3 types, whose Scheduler is a
     * different class.
     */
    open val backgroundScheduler: Scheduler = Schedulers.io()
    open val foregroundScheduler: Scheduler = AndroidSchedulers.mainThread()

    open val backgroundSchedulerRx3: io.reactivex.rxjava3.core.Scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io()
    open val foregroundSchedulerRx3: io.reactivex.rxjava3.core.Scheduler = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()

        /**
         * Subscription and upstream work run on backgroundScheduler, while emissions, errors and
         * completion reach downstream operators and subscribers on foregroundScheduler.
         */
        fun <T> Observable<T>.handleThreads(): Observable<T> {
            return this
                .subscribeOn(
                    backgroundScheduler
                )
                .observeOn(
                    foregroundScheduler
                )
        }

        /**
         * Bounded to T : Any because RxJava 3 streams cannot emit null.
         */
        fun <T : Any> io.reactivex.rxjava3.core.Observable<T>.handleThreadsRx3(): io.reactivex.rxjava3.core.Observable<T> {
            return this
                .subscribeOn(
                    backgroundSchedulerRx3
                )
                .observeOn(
                    foregroundSchedulerRx3
                )
        }

    fun <T : Any> Flowable<T>.handleThreadsRx3(): Flowable<T> {
        return this
            .subscribeOn(
                backgroundSchedulerRx3
            )
            .observeOn(
                foregroundSchedulerRx3
            )
    }

    fun <T : Any> Single<T>.handleThreadsRx3(): Single<T> {
        return this
            .subscribeOn(
                    backgroundSchedulerRx3
            )
            .observeOn(
                    foregroundSchedulerRx3
            )
    }
}
