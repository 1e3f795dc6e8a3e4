package to.freedom.android2.dagger

import dagger.Module
import dagger.Provides

/**
 * Schedulers of both Rx versions: work subscribes on the io pool and is observed on the main
 * thread.
 */
@Module
class RxJavaModule {

    /**
     * Schedulers.io() grows its thread pool as needed, which suits blocking network calls.
     */
    @Provides
    fun provideSubscriberOn(): rx.Scheduler = rx.schedulers.Schedulers.io()

    @Provides
    fun provideObserverOn(): rx.Scheduler = rx.android.schedulers.AndroidSchedulers.mainThread()

    @Provides
    fun provideSubscriberOnRx3(): io.reactivex.rxjava3.core.Scheduler =
        io.reactivex.rxjava3.schedulers.Schedulers.io()

    @Provides
    fun provideObserverOnRx3(): io.reactivex.rxjava3.core.Scheduler =
        io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()
}
