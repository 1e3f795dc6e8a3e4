package to.freedom.android2.ui.core

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

/**
 * Base class for all view-models.
 *
 * Any UI or[A] view action processing in view-models can be either synchronous or asynchronous
 * and $S view state change should be emitted.
 *
 * [S] is base type for all possible view states.
 * [A] is base type for all possible view actions.
 */
abstract class AppViewModel<S, A> : ViewModel() {

    /**
     * Use this method to subscribe view state changes.
     */
    abstract fun observe(owner: LifecycleOwner, observer: Observer<S>)

    /**
     * Entry point for every view action; a subclass may handle it synchronously or start
     * asynchronous work, and must emit any resulting state through what observe subscribes to.
     */
    abstract fun onViewAction(action: A)
}
