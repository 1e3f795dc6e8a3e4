/*
 * Holds the latest stability instructions from SettingsLogic in a replaying subject and pushes
 * them to the attached view. Attaching subscribes the view to that subject and then starts a load;
 * detaching cancels both subscriptions.
 */
package to.freedom.android2.mvp.presenter.impl

import org.greenrobot.eventbus.EventBus
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject
import to.freedom.android2.domain.api.dto.DontKillMyAppInstructionsDto
import to.freedom.android2.domain.model.logic.SettingsLogic
import to.freedom.android2.mvp.presenter.StabilityInstructionsPresenter
import to.freedom.android2.mvp.presenter.core.PresenterImpl
import to.freedom.android2.mvp.view.StabilityInstructionsView

class StabilityInstructionsPresenterImpl(
    eventBus: EventBus,
    private val settingsLogic: SettingsLogic
) : PresenterImpl<StabilityInstructionsView>(eventBus),
    StabilityInstructionsPresenter {

    /**
     * The subject replays its last value, so a reattached view gets the cached instructions at
     * once, before any reload finishes.
     */
    private val viewModelSubject = BehaviorSubject.create<DontKillMyAppInstructionsDto>()
    private var viewSub: Subscription? = null
    private var loadSub: Subscription? = null

    override fun loadData() {
        // A load is already in progress
        if (loadSub?.isUnsubscribed == false) return
        // Load errors are ignored
        loadSub = settingsLogic.getStabilityInstructions()
            .subscribe(viewModelSubject::onNext, {})
    }

    override fun onViewAttached() {
        super.onViewAttached()
        viewSub = viewModelSubject
            .distinctUntilChanged()
            .subscribe { view?.onDataLoaded(it) }
        loadData()
    }

    override fun onViewDetached() {
        viewSub?.unsubscribe()
        // Cancelling here marks loadSub unsubscribed, so the next attach starts a fresh load.
        loadSub?.unsubscribe()
        super.onViewDetached()
    }

}
