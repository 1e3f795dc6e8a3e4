package to.freedom.android2.mvp.presenter.core

import org.greenrobot.eventbus.EventBus
import to.freedom.android2.mvp.view.MvpView

/**
 * A presenter that blocks its view with a loading dialog while [executingRequest] is true, also
 * for a view attached while the request is still running.
 */
abstract class BlockingPresenterImpl<V : MvpView>(eventBus: EventBus) : PresenterImpl<V>(eventBus) {

    var executingRequest: Boolean = false
        set(value) {
            // A repeated value is ignored, so the dialog is never shown twice or dismissed when it
            // isn't shown.
            if (field == value) return
            field = value
            if (value) view?.showLoadingDialog(null) else view?.dismissLoadingDialog()
        }

    override fun onViewAttached() {
        super.onViewAttached()
        if (executingRequest) view?.showLoadingDialog(null)
    }

    override fun onBeforeViewDetached() {
        // The dialog goes with this view and is shown again on the next view while the request
        // runs.
        if (executingRequest) view?.dismissLoadingDialog()
        super.onBeforeViewDetached()
    }
}
