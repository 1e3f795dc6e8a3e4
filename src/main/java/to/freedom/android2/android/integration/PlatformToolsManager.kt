/*
 * Declares access to the install date, an ordering value for each application category, and two
 * checks whose results arrive as RxJava Observables of a Kotlin Result holding an Int.
 */
package to.freedom.android2.android.integration

import io.reactivex.rxjava3.core.Observable
import kotlin.Result
import org.joda.time.DateTime

interface PlatformToolsManager {

    val installDate: DateTime

    fun getApplicationCategoryOrder(categoryId: Int): Int

    fun checkPlatformServicesAvailability(): Observable<Result<Int>>

    fun checkAccessibilityShortcutState(): Observable<Result<Int>>

    @Retention(AnnotationRetention.SOURCE)
    annotation class AccessibilityShortcutState {
        companion object {
            const val NONE = 0
            const val VOLUME_BUTTON = 1
            const val SYSTEM_BUTTON = 2
            /**
             * BOTH equals VOLUME_BUTTON plus SYSTEM_BUTTON, since 1 + 2 = 3.
             */
            const val BOTH = 3
        }
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class ServiceState {
        companion object {
            const val STABLE = 0
            const val RECOVERABLE = 1
            const val UNRECOVERABLE = 2
        }
    }
}
