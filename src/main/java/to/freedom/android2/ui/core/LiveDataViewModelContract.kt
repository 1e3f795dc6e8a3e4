package to.freedom.android2.ui.core

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * A view model that publishes view states [S] and one-shot events [E], and takes view actions [A].
 */
interface LiveDataViewModelContract<S, A, E> : StateActionViewModelContract<S, A> {

    fun observeEvent(owner: LifecycleOwner, observer: Observer<E>)

    /**
     * Like [observeState], but a state equal to the one delivered before is not delivered again.
     */
    fun observeChange(owner: LifecycleOwner, observer: Observer<S>) {
        observeState(owner, object : Observer<S> {
            private var hasValue = false
            private var lastValue: S? = null

            override fun onChanged(value: S) {
                if (hasValue && value == lastValue) return
                hasValue = true
                lastValue = value
                observer.onChanged(value)
            }
        })
    }
}
