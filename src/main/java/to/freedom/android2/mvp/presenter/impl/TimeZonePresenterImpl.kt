/*
 * loadData asks the use case for the zone list and replaces any load already running. setTimeZone
 * sends one change at a time, guarded by the inherited executingRequest flag, and fails at once
 * while a session is active. Detaching cancels a pending change.
 */
package to.freedom.android2.mvp.presenter.impl

import io.reactivex.rxjava3.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import rx.Subscription
import to.freedom.android2.domain.model.FreedomException
import to.freedom.android2.domain.model.logic.SessionLogic
import to.freedom.android2.domain.model.logic.SettingsLogic
import to.freedom.android2.domain.model.use_case.settings.BuildTimeZoneModelUseCase
import to.freedom.android2.mvp.presenter.TimeZonePresenter
import to.freedom.android2.mvp.presenter.core.BlockingPresenterImpl
import to.freedom.android2.mvp.view.TimeZoneView

/**
 * The older time zone picker: lists the zones and sets the account's one, which is refused while
 * a session blocks on this device.
 */
class TimeZonePresenterImpl(
    eventBus: EventBus,
    private val sessionLogic: SessionLogic,
    private val settingsLogic: SettingsLogic,
    private val buildTimeZoneModelUseCase: BuildTimeZoneModelUseCase
) : BlockingPresenterImpl<TimeZoneView>(eventBus), TimeZonePresenter {

    private var loadDisposable: Disposable? = null
    private var setSub: Subscription? = null

    /**
     * Disposing the previous load first means an older result can't reach the view after a newer
     * one.
     */
    override fun loadData() {
        loadDisposable?.dispose()
        loadDisposable = buildTimeZoneModelUseCase()
            .subscribe({ model -> runViewAction { view?.onDataLoaded(model) } }, { view?.onError(it) })
    }

    override fun setTimeZone(id: String) {
        if (executingRequest) return
        // The check uses the cached session info, so nothing is sent to the server while a session
        // is active.
        if (sessionLogic.sessionInfoCache.isActive) {
            view?.onTimeZoneChangeFailed(FreedomException(-1401, "A session is active"))
            return
        }
        executingRequest = true
        setSub = settingsLogic.setTimeZone(id).subscribe({
            executingRequest = false
            view?.onTimeZoneSet()
        }, {
            executingRequest = false
            view?.onTimeZoneChangeFailed(it)
        })
    }

    /**
     * Clearing the flag lets the next view set a zone even if this request never finished.
     */
    override fun onViewDetached() {
        setSub?.unsubscribe()
        executingRequest = false
        super.onViewDetached()
    }
}
