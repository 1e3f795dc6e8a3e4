package to.freedom.android2.android.integration.impl

import android.content.Context
import android.content.pm.ApplicationInfo
import android.provider.Settings

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

import org.joda.time.DateTime

import to.freedom.android2.android.NavigationManager
import to.freedom.android2.android.integration.PlatformToolsManager
import to.freedom.android2.android.integration.PlatformToolsManager.AccessibilityShortcutState
import to.freedom.android2.android.integration.PlatformToolsManager.ServiceState

/**
 * Reads what the platform knows about the app: its install date, the state of Google Play
 * services and whether a system accessibility shortcut can switch the app's service off.
 */
class PlatformToolsManagerImpl(
    private val context: Context,
    navigationManager: NavigationManager,
    private val subscribeOn: Scheduler,
    private val observeOn: Scheduler,
) : PlatformToolsManager {

    /**
     * firstInstallTime is milliseconds since the epoch, which DateTime takes as is; each read asks
     * the package manager again.
     */
    override val installDate: DateTime
        get() = DateTime(context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime)

    /** The order of the app list's sections, as CategorySortingHelper sorts them: lower first. */
    override fun getApplicationCategoryOrder(categoryId: Int): Int = when (categoryId) {
        -2 -> 10 // system
        // Declared categories come first as 1 to 8, undefined is 9, system 10, and any other id
        // 100, after all of them.
        ApplicationInfo.CATEGORY_UNDEFINED -> 9
        ApplicationInfo.CATEGORY_SOCIAL -> 1
        ApplicationInfo.CATEGORY_VIDEO -> 2
        ApplicationInfo.CATEGORY_GAME -> 3
        ApplicationInfo.CATEGORY_AUDIO -> 4
        ApplicationInfo.CATEGORY_NEWS -> 5
        ApplicationInfo.CATEGORY_IMAGE -> 6
        ApplicationInfo.CATEGORY_PRODUCTIVITY -> 7
        ApplicationInfo.CATEGORY_MAPS -> 8
        else -> 100
    }

    /** STABLE when Play services are fine, RECOVERABLE when the user can fix them, else UNRECOVERABLE. */
    override fun checkPlatformServicesAvailability(): Observable<Result<Int>> = read {
        // An exception thrown here reaches callers as a failed Result, not as an error event.
        val availability = GoogleApiAvailability.getInstance()
        val code = availability.isGooglePlayServicesAvailable(context)
        when {
            code == ConnectionResult.SUCCESS -> ServiceState.STABLE
            // Only reached when the code is not SUCCESS.
            availability.isUserResolvableError(code) -> ServiceState.RECOVERABLE
            else -> ServiceState.UNRECOVERABLE
        }
    }

    /** The shortcuts (volume keys, system button) that have the app's accessibility service as their target. */
    override fun checkAccessibilityShortcutState(): Observable<Result<Int>> = read {
        val resolver = context.contentResolver
        // A bit set: with both shortcuts the result is VOLUME_BUTTON or SYSTEM_BUTTON, with
        // neither it stays NONE.
        var state = AccessibilityShortcutState.NONE
        // A missing setting reads as null, which targetsApp counts as not targeting the app.
        if (targetsApp(Settings.Secure.getString(resolver, SETTING_SHORTCUT_TARGET))) {
            state = state or AccessibilityShortcutState.VOLUME_BUTTON
        }
        if (targetsApp(Settings.Secure.getString(resolver, SETTING_BUTTON_TARGETS))) {
            state = state or AccessibilityShortcutState.SYSTEM_BUTTON
        }
        state
    }

    /** The setting holds component names split by ':', e.g. "to.freedom.android2/.Service". */
    private fun targetsApp(setting: String?): Boolean =
        setting?.split(':')?.any { it.substringBefore('/') == context.packageName } == true

    /**
     * runCatching turns a thrown exception into Result.failure, so the stream emits once and never
     * errors; the block runs on subscribeOn and the result arrives on observeOn.
     */
    private fun read(block: () -> Int): Observable<Result<Int>> =
        Observable.fromCallable { runCatching(block) }
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)

    companion object {
        // Secure settings read by their raw key names.
        private const val SETTING_SHORTCUT_TARGET = "accessibility_shortcut_target_service"
        private const val SETTING_BUTTON_TARGETS = "accessibility_button_targets"
    }
}
