/*
 * Gathers the app's current permission grants into a PermissionsStateModel and publishes it
 * through a BehaviorSubject that starts with a default model. Each refresh runs the checks on the
 * background scheduler, reports four of the states to analytics, then pushes the model into the
 * subject. Observers get the model on the foreground scheduler, skipping repeats. The constructor
 * starts the first refresh; later refreshes come from fetchState or from subscribing to
 * getLastPermissionState.
 */
package to.freedom.android2.android.impl

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.internal.common.CommonUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject
import to.freedom.android2.android.PermissionsStateModel
import to.freedom.android2.android.PermissionsStateProvider
import to.freedom.android2.android.integration.Analytics
import to.freedom.android2.android.receiver.FreedomDeviceAdminReceiver
import to.freedom.android2.android.service.FreedomAccessibilityService
import to.freedom.android2.android.service.FreedomNotificationService
import to.freedom.android2.android.service.SessionForegroundService
import to.freedom.android2.utils.LogHelper

class PermissionsStateProviderImpl(
        private val context: Context,
        private val analytics: Analytics,
        private val backgroundScheduler: Scheduler,
        private val foregroundScheduler: Scheduler)
    : PermissionsStateProvider {

    companion object {
        val TAG = LogHelper.getTag(javaClass)
    }

    /**
     * BehaviorSubject replays the latest model to each new subscriber, so observers see the
     * default model until the first refresh finishes.
     */
    private val subject = BehaviorSubject.createDefault(PermissionsStateModel())

    init {
        // Runs during construction, so the subject holds a real model shortly after the provider
        // is created.
        fetchState()
    }

    override fun observePermissionState(): Observable<PermissionsStateModel> {
        // Skips a refresh that produces a model equal to the previous one, so observers are only
        // notified when a permission state actually changes.
        return subject.distinctUntilChanged().observeOn(foregroundScheduler)
    }

    override fun getLastPermissionState(): Observable<PermissionsStateModel> {
        // The Observable is cold: no check runs until it is subscribed, and each subscription runs
        // a new check and also updates the subject.
        return updateModelWithRecentPermissionsState()
    }

    override fun fetchState() {
        // The Disposable is dropped, so a started fetch cannot be cancelled. Errors thrown by a
        // check are only logged.
        updateModelWithRecentPermissionsState()
                .subscribe({
                    LogHelper.i(TAG, "Fetching finished with success")
                }, {
                    LogHelper.w(TAG, "Fetching finished with error", it)
                })
    }

    override val isRootProvided: Boolean
        get() = CommonUtils.isRooted()

    /**
     * When the app is not exempt from battery optimizations, a granted device admin
     * permission is reported as the exemption state instead.
     */
    override val isIgnoreBatteryOptimizations: Boolean?
        get() {
            val info = SessionForegroundService.isIgnoringBatteryOptimizations(context)
            // Only false is replaced. For example, not exempt (false) with device admin granted
            // gives true, while an unknown state (null) stays null.
            if (info == false) {
                if (isDeviceAdminProvided) return true
            }
            return info
        }

    override val isAccessibilityProvided: Boolean
        get() = FreedomAccessibilityService.checkAccessibilityAccess(context)

    override val isUsageStatsProvided: Boolean
        get() = SessionForegroundService.isPermissionForMonitoringGranted(context)

    override val isDeviceAdminProvided: Boolean
        get() = FreedomDeviceAdminReceiver.checkAdminProvided(context)

    override val isReadNotificationsProvided: Boolean
        get() = FreedomNotificationService.checkNotificationAccess(context)

    override val isNotificationPolicyProvided: Boolean?
        get() = SessionForegroundService.isNotificationPolicyGranted(context)

    /**
     * The runtime permission exists from API 33 on; below it the state is unknown (null).
     */
    private val isPostNotificationsProvided: Boolean?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
                PackageManager.PERMISSION_GRANTED
        } else {
            null
        }

    /**
     * Collects the current state of all permissions into one model
     */
    private fun createModel(): PermissionsStateModel {
        return PermissionsStateModel(
                admin = isDeviceAdminProvided,
                dnd = isNotificationPolicyProvided,
                accessibility = isAccessibilityProvided,
                readNotifications = isReadNotificationsProvided,
                usageStats = isUsageStatsProvided,
                rootGranted = isRootProvided,
                ignoreBattery = isIgnoreBatteryOptimizations,
                postNotifications = isPostNotificationsProvided)
    }

    /**
     * Both doOnNext steps run in order on the background thread, with analytics first and then the
     * subject. If createModel throws, neither step runs and the error goes to the subscriber.
     */
    private fun updateModelWithRecentPermissionsState(): Observable<PermissionsStateModel> {
        // permission checks are executed on the background scheduler
        return Observable.fromCallable(::createModel)
                .doOnNext {
                    // Only four of the permission states are reported to analytics; device
                    // admin, root, battery and posting notifications are not.
                    analytics.notificationsPermissionState(it.readNotifications)
                    analytics.notificationPolicyPermissionState(it.dnd)
                    analytics.accessibilityPermissionState(it.accessibility)
                    analytics.blockAppsPermissionState(it.usageStats)
                }
                .doOnNext { subject.onNext(it) }
                .subscribeOn(backgroundScheduler)
    }

}
