package to.freedom.android2.utils

import android.util.Log

/**
 * The app's log calls: one tag prefix, so the app's lines can be picked out of logcat.
 */
object LogHelper {

    /**
     * Every tag starts with this prefix, e.g. getTag("Main") gives "Freedom::Main".
     */
    private const val PREFIX = "Freedom::"

    @JvmStatic
    fun getTag(name: String): String = PREFIX + name

    @JvmStatic
    fun getTag(type: Class<*>): String = getTag(type.simpleName)

    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun i(tag: String, message: String) {
        Log.i(tag, message)
    }

    /**
     * JvmOverloads gives Java callers a two-argument form without the error.
     */
    @JvmStatic
    @JvmOverloads
    fun w(tag: String, message: String, error: Throwable? = null) {
        Log.w(tag, message, error)
    }

    @JvmStatic
    @JvmOverloads
    fun e(tag: String, message: String, error: Throwable? = null) {
        Log.e(tag, message, error)
    }
}
