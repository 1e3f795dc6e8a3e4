package to.freedom.android2.mvp.presenter.core

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import rx.Subscriber
import to.freedom.android2.mvp.view.MvpView

/**
 * Base presenter: holds the attached [view], receives [eventBus] events while a view is attached
 * (when the subclass has `@Subscribe` methods), and runs view actions that came in while no view
 * was attached once one is.
 */
abstract class PresenterImpl<V : MvpView>(private val eventBus: EventBus) : Presenter<V> {

    var view: V? = null
        private set

    private val pendingViewActions = mutableListOf<() -> Unit>()

    override fun attach(view: V) {
        // Attaching the view that is already attached does nothing, so onViewAttached never runs
        // twice for it.
        if (this.view === view) return
        // Another view is detached first, so its hooks run and it stops getting events.
        if (this.view != null) detach()
        this.view = view
        registerOnEventBus()
        onViewAttached()
        // The list is copied and cleared first, so actions queued while these run are kept for a
        // later view rather than lost by the clear.
        val actions = pendingViewActions.toList()
        pendingViewActions.clear()
        actions.forEach { it() }
    }

    override fun detach() {
        if (view == null) return
        onBeforeViewDetached()
        // This is checked first because a presenter without @Subscribe methods was never
        // registered.
        if (eventBus.isRegistered(this)) eventBus.unregister(this)
        view = null
        onViewDetached()
    }

    fun isViewAttached(): Boolean = view != null

    /**
     * Runs [action] now if a view is attached, else when the next view is attached.
     */
    fun runViewAction(action: () -> Unit) {
        if (isViewAttached()) action() else pendingViewActions += action
    }

    /**
     * Called right after a view is attached.
     */
    protected open fun onViewAttached() {}

    /**
     * Called while the view is still attached, just before it is detached.
     */
    protected open fun onBeforeViewDetached() {}

    /**
     * Called after the view is detached.
     */
    protected open fun onViewDetached() {}

    private fun registerOnEventBus() {
        // A second register would throw, so a presenter that is already registered is skipped.
        if (eventBus.isRegistered(this)) return
        try {
            eventBus.register(this)
        } catch (e: EventBusException) {
            // the presenter has no @Subscribe methods: it listens to no events
        }
    }

    /**
     * Passes each item to [onNextAction] and any error to the attached view.
     */
    open inner class PresenterRxObserver<T>(private val onNextAction: ((T) -> Unit)? = null) : Subscriber<T>() {

        override fun onNext(t: T) {
            onNextAction?.invoke(t)
        }

        override fun onError(e: Throwable) {
            view?.onError(e)
        }

        override fun onCompleted() {}
    }

    /**
     * Observes a request answering true on success: true runs [onSuccess]; false or an error
     * runs [onFailure], and an error goes to the view when there is no [onFailure].
     */
    open inner class BooleanRxObserver(
        private val onFailure: (() -> Unit)? = null,
        private val onSuccess: (() -> Unit)? = null
    ) : PresenterRxObserver<Boolean>() {

        override fun onNext(t: Boolean) {
            if (t) onSuccess?.invoke() else onFailure?.invoke()
        }

        override fun onError(e: Throwable) {
            if (onFailure != null) onFailure.invoke() else super.onError(e)
        }
    }
}
