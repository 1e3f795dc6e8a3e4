package to.freedom.android2.ui.core

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * A view model that publishes view states [S] and takes view actions [A].
 */
interface StateActionViewModelContract<S, A> {

    fun observeState(owner: LifecycleOwner, observer: Observer<S>)

    fun onViewAction(action: A)
}
