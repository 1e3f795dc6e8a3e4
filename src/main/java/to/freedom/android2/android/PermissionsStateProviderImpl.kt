package to.freedom.android2.android

import android.content.Context
import com.google.firebase.crashlytics.internal.common.CommonUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject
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
     * Starts from a default model so subscribers get a value before the first fetch completes;
     * fetchState in init then replaces it.
     */
    private val subject = BehaviorSubject.createDefault(PermissionsStateModel())

    init {
        fetchState()
    }

    override fun observePermissionState(): Observable<PermissionsStateModel> {
        // distinctUntilChanged drops repeated identical models, so repeated fetches with no change
        // don't notify observers again.
        return subject.distinctUntilChanged().observeOn(foregroundScheduler)
    }

    /**
     * Each subscription runs a fresh check and also pushes the result into the subject, so
     * observers of observePermissionState see it too.
     */
    override fun getLastPermissionState(): Observable<PermissionsStateModel> {
        return updateModelWithRecentPermissionsState()
    }

    /**
     * Fire-and-forget: the subscription is not kept, and errors are only logged, so a failed check
     * leaves the subject's last value in place.
     */
    override fun fetchState() {
        updateModelWithRecentPermissionsState()
                .subscribe({
                    LogHelper.i(TAG, "Fetching finished with success")
                }, {
                    LogHelper.w(TAG, "Fetching finished with error", it)
                })
    }

    override fun isRootProvided(): Boolean {
        return CommonUtils.isRooted()
    }

    /**
     * When the app is not exempt from battery optimizations, a granted device admin
     * permission is reported as the exemption state instead.
     */
    override fun isIgnoreBatteryOptimizations(): Boolean? {
        val info = SessionForegroundService.isIgnoringBatteryOptimizations(context)
        // A null result (state unknown) is returned unchanged; only an explicit false can be
        // overridden by device admin.
        if (info == false) {
            if (isDeviceAdminProvided()) return true
        }
        return info
    }

    override fun isAccessibilityProvided(): Boolean = FreedomAccessibilityService.checkAccessibilityAccess(context)

    override fun isUsageStatsProvided(): Boolean {
        return SessionForegroundService.isPermissionForMonitoringGranted(context)
    }

    override fun isDeviceAdminProvided(): Boolean {
        return FreedomDeviceAdminReceiver.checkAdminProvided(context)
    }

    override fun isReadNotificationsProvided(): Boolean {
        return FreedomNotificationService.checkNotificationAccess(context)
    }

    override fun isNotificationPolicyProvided(): Boolean? {
        return SessionForegroundService.isNotificationPolicyGranted(context)
    }

    /**
     * Collects the current state of all permissions into one model
     */
    private fun createModel(): PermissionsStateModel {
        return PermissionsStateModel(
                deviceAdmin = isDeviceAdminProvided(),
                dnd = isNotificationPolicyProvided(),
                accessibility = isAccessibilityProvided(),
                readNotifications = isReadNotificationsProvided(),
                usageStats = isUsageStatsProvided(),
                root = isRootProvided(),
                ignoreBattery = isIgnoreBatteryOptimizations())
    }

    private fun updateModelWithRecentPermissionsState(): Observable<PermissionsStateModel> {
        // permission checks are executed on the background scheduler
        return Observable.fromCallable(::createModel)
                .doOnNext {
                    // Only four of the seven permission states are reported to analytics; device
                    // admin, root and battery are not.
                    analytics.notificationsPermissionState(it.readNotifications)
                    analytics.notificationPolicyPermissionState(it.dnd)
                    analytics.accessibilityPermissionState(it.accessibility)
                    analytics.blockAppsPermissionState(it.usageStats)
                }
                .doOnNext { subject.onNext(it) }
                .subscribeOn(backgroundScheduler)
    }

}
