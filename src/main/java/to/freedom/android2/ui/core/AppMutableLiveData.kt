package to.freedom.android2.ui.core

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * A [MutableLiveData] that always holds a value, starting with [initialValue], and is changed by
 * mapping its current value.
 */
class AppMutableLiveData<T : Any>(initialValue: T) : MutableLiveData<T>(initialValue) {

    private var latestValue: T = initialValue

    /**
     * Replaces the value with [mutator] applied to the latest one. On the main thread observers
     * get it at once; from another thread it is posted to the main thread.
     */
    @Synchronized
    fun updateValue(mutator: (T) -> T) {
        val newValue = mutator(latestValue)
        latestValue = newValue
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(newValue)
        } else {
            postValue(newValue)
        }
    }

    override fun setValue(value: T) {
        latestValue = value
        super.setValue(value)
    }
}
