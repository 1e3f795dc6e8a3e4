package to.freedom.android2.ui.core

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * A [MutableLiveData] that always holds a value, starting with [initialValue], and is changed by
 * mapping its current value.
 */
class AppMutableLiveData<T : Any>(initialValue: T) : MutableLiveData<T>(initialValue) {

    private var latestValue: T = initialValue

    private var postedValue: T? = null

    /**
     * Replaces the value with [mutator] applied to the latest one. On the main thread observers
     * get it at once; from another thread it is posted to the main thread.
     */
    @Synchronized
    fun updateValue(mutator: (T) -> T) {
        val newValue = mutator(latestValue)
        latestValue = newValue
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.setValue(newValue)
        } else {
            postedValue = newValue
            postValue(newValue)
        }
    }

    override fun setValue(value: T) {
        val current = synchronized(this) {
            if (value === postedValue) {
                postedValue = null
            } else {
                latestValue = value
            }
            latestValue
        }
        super.setValue(current)
    }
}
