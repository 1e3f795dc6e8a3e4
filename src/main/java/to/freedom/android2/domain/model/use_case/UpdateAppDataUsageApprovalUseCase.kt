package to.freedom.android2.domain.model.use_case

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

import to.freedom.android2.android.integration.CrashlyticsManager
import to.freedom.android2.domain.model.preferences.AppPrefs
import to.freedom.android2.domain.model.preferences.AppPrefs.FlowOnUpdate

/**
 * Keeps the user's answer to reading the list of installed apps: an approval ends the approval
 * flow, a refusal has it asked again each time the apps are needed.
 */
class UpdateAppDataUsageApprovalUseCase(
    private val appPrefs: AppPrefs,
    private val crashlyticsManager: CrashlyticsManager,
    override val backgroundSchedulerRx3: Scheduler,
    override val foregroundSchedulerRx3: Scheduler
) : BaseUseCase() {

    /**
     * @return [approved], once stored
     */
    operator fun invoke(approved: Boolean): Observable<Boolean> =
        Observable.fromCallable {
            // This runs inside fromCallable, so nothing is stored until the returned Observable is
            // subscribed to.
            appPrefs.appDataUsageApprovedState = if (approved) FlowOnUpdate.DONE else FlowOnUpdate.ALWAYS
            // The answer also goes into crash reports as the text "true" or "false".
            crashlyticsManager.customKey("appDataUsageApproved", approved.toString())
            approved
        }.handleThreadsRx3()
}
