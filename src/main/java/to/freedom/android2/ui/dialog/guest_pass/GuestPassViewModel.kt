package to.freedom.android2.ui.dialog.guest_pass

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.util.NotificationLite
import io.reactivex.rxjava3.subjects.BehaviorSubject
import to.freedom.android2.android.integration.Analytics
import to.freedom.android2.domain.model.FreedomException
import to.freedom.android2.domain.model.logic.SettingsLogic
import to.freedom.android2.ui.core.AppMutableLiveData
import to.freedom.android2.ui.dialog.guest_pass.GuestPassViewAction.Dismiss
import to.freedom.android2.ui.dialog.guest_pass.GuestPassViewAction.Share
import to.freedom.android2.ui.dialog.guest_pass.GuestPassViewState.Status.ERROR
import to.freedom.android2.ui.dialog.guest_pass.GuestPassViewState.Status.IDLE
import to.freedom.android2.ui.dialog.guest_pass.GuestPassViewState.Status.LOADING
import to.freedom.android2.utils.LogHelper

class GuestPassViewModel(
        private val settingsLogic: SettingsLogic,
        private val analytics: Analytics,
        private val foregroundScheduler: Scheduler
) : ViewModel(), GuestPassContract {

    private val viewState: AppMutableLiveData<GuestPassViewState> = AppMutableLiveData(GuestPassViewState())
    private val viewEvent: MutableLiveData<Any> = MutableLiveData()

    private var codeDisposable: Disposable? = null
    private val codeSubject: BehaviorSubject<String> = BehaviorSubject.create()

    private var shareDisposable: Disposable? = null

    // there can be a situation when user successfully clicked "share" in share dialog, but the dialog fails to return a proper result
    // so we should not count such situation as "sharing fail" from the analytics perspective
    // this flag will be dispatched to Analytics onDestroy
    private var sharedSuccessfully = false

    override fun observeEvent(owner: LifecycleOwner, observer: Observer<Any>) {
        viewEvent.observe(owner, observer)
    }

    override fun observeState(owner: LifecycleOwner, observer: Observer<GuestPassViewState>) {
        viewState.observe(owner, observer)
    }

    override fun onCleared() {
        codeDisposable?.dispose()

        LogHelper.d(TAG, "onDestroy: $sharedSuccessfully")
        // A failure is reported at teardown only if no share was ever started, so a success is
        // never followed by a failure event.
        if (!sharedSuccessfully) {
            analytics.onShareGuestPassFinished(false)
        }

        super.onCleared()
    }

    fun GuestPassViewAction.push() {
        // postValue lets this be called from any thread; observers receive it later on the main
        // thread.
        viewEvent.postValue(GuestPassViewEvent(this))
    }

    override fun onViewAction(action: GuestPassViewAction) {
        when (action) {
            Dismiss    -> action.push()
            is Share   -> onShareClicked()
        }
    }

    private fun onShareClicked() {
        // True when no share request exists yet or the previous one has ended, so repeated taps
        // while loading are ignored.
        if (
                shareDisposable?.isDisposed != false
                // this way we can avoid multiple clicks while loading url
                // but also it will not disturb us from restarting the request
                // in case if the first one failed with the specific error
        ) {
            // first("") emits the cached code at once if one exists, otherwise waits for the first
            // code pushed after the fetch below.
            shareDisposable = codeSubject
                    .first("")
                    .doOnSubscribe {
                        // The subject holds plain values here, so this check is true only while no
                        // code has arrived yet; only then is a fetch started.
                        if (codeSubject.value?.let { NotificationLite.isComplete(it) || NotificationLite.isError(it) } != false) {
                            // this means we will re-request the url
                            viewState.updateValue { it.copy(status = LOADING) }
                            retrieveShareUrl()
                        }
                    }
                    .doOnDispose { viewState.updateValue { it.copy(status = IDLE) } }  // just in case
                    .doOnTerminate { viewState.updateValue { it.copy(status = IDLE) } }    // just in case
                    .subscribeOn(foregroundScheduler)
                    .observeOn(foregroundScheduler)
                    .subscribe(
                            {
                                LogHelper.d(TAG, "onShareNow clicked")
                                setSharedSuccessfully(true)
                                // The share action carries the code from the subject, which is an
                                // empty string if the subject completed without a value.
                                Share(it).push()
                            },
                            { LogHelper.w(TAG, "Failed to start share process", it) }
                    )
        }
    }

    private fun retrieveShareUrl() {
        // Skips a new fetch while one is still running; a finished or failed fetch can be started
        // again.
        if (codeDisposable?.isDisposed != false) {
            codeDisposable = settingsLogic
                    .getShareCode()
                    .subscribeOn(foregroundScheduler)
                    .subscribe(
                            { codeSubject.onNext(it) },
                            {
                                LogHelper.w(TAG, "Failed to receive the share code", it)
                                // Ends the waiting share stream so a later tap can retry; this
                                // returns the status to IDLE. Only this error code is shown to the
                                // user.
                                shareDisposable?.dispose()
                                if (it is FreedomException && it.code == -1011) {
                                    viewState.updateValue { state -> state.copy(status = ERROR, exception = it) }
                                }
                            }
                    )
        }
    }

    private fun setSharedSuccessfully(value: Boolean) {
        LogHelper.d(TAG, "onShare flag apply: $sharedSuccessfully -> $value")
        // Reports success to analytics once, on the first change from false to true; later calls
        // with true send nothing.
        if (sharedSuccessfully != value && value) {
            analytics.onShareGuestPassFinished(true)
        }
        sharedSuccessfully = value
    }

    companion object {
        const val TAG = "GuestPassViewModel"
    }
}
