package to.freedom.android2.domain.model.use_case

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

import to.freedom.android2.android.integration.CrashlyticsManager
import to.freedom.android2.dagger.api.FreedomEndpoint
import to.freedom.android2.domain.api.ApiException
import to.freedom.android2.domain.model.enums.IssueState
import to.freedom.android2.domain.model.logic.SettingsLogic
import to.freedom.android2.domain.model.preferences.SessionPrefs
import to.freedom.android2.domain.model.preferences.UserPrefs

/**
 * Moves the apps blocked on this device (an older version kept them in a blocklist of the device)
 * into the account's blocklists, once.
 */
class MigrateAppsBlockingIfNeededUseCase(
    private val settingsLogic: SettingsLogic,
    private val endpoint: FreedomEndpoint,
    private val sessionPrefs: SessionPrefs,
    private val userPrefs: UserPrefs,

    private val crashlyticsManager: CrashlyticsManager,

    override val backgroundSchedulerRx3: Scheduler
) : BaseUseCase() {

    /**
     * Any 4xx or 5xx API error is logged and turned into false, so the chain goes on to the server
     * check. Network and other errors still fail the stream.
     */
    private fun handleMigrationError(throwable: Throwable): Observable<Boolean> =
        if (throwable is ApiException && throwable.code in 400..599) {
            // The stream goes on with false, so the second check runs and no inconsistency is
            // logged.
            crashlyticsManager.exception(throwable)
            Observable.just(false)
        } else Observable.error(throwable)

    /**
     * Emits true only when the server no longer lists a blocklist whose legacyId is this device's
     * id, whatever the migration call returned; at once, with no call, when the migration is done.
     * When such a blocklist was there before and is gone after, the today tab's notice is due.
     */
    operator fun invoke(): Observable<Boolean> {
        // A finished migration answers at once, with no network call.
        if (userPrefs.isAppsMigrationDone) return Observable.just(true)
        // One flag per invoke() call, set by the first blocklist read and read at the end to
        // decide the notice.
        var hadLegacyBlocklist = false
        return Observable
            .fromCallable { sessionPrefs.getCurrentDeviceId() }
            .flatMap { deviceId ->
                endpoint.getBlocklists()
                    .doOnNext { dto -> hadLegacyBlocklist = dto.blocklists.orEmpty().any { it.legacyDeviceId == deviceId } }
                    .flatMap { endpoint.migrateAppsBlocking(deviceId) }
            }
            .onErrorResumeNext(this::handleMigrationError)
            .flatMap {
                // Read again after the call rather than reusing the id that was sent.
                val currentDeviceId = sessionPrefs.getCurrentDeviceId()
                // Runs even when the migration call failed with an API error, so a migration done
                // by an earlier attempt is still found.
                endpoint.getBlocklists().map { dto ->
                        val blocklist = dto.blocklists.orEmpty().firstOrNull { blocklist -> blocklist.legacyDeviceId == currentDeviceId }
                        // No matching blocklist counts as finished, also when the device never had
                        // one.
                        val isMigrationFinishedProperly = blocklist == null
                        // Only a reported success with the legacy blocklist still present counts
                        // as an inconsistency worth logging.
                        if (it && !isMigrationFinishedProperly) {
                            crashlyticsManager.customKey("deviceId", currentDeviceId.toString())
                            // With no blocklist this logs the text "null"; it is only reached when
                            // one exists.
                            crashlyticsManager.customKey("legacyBlocklistId", blocklist?.id.toString())
                            crashlyticsManager.exception("The migration finished with success, but the legacy blocklist for this device is still present in the server's response")
                        }
                        isMigrationFinishedProperly
                }
            }
            .doOnNext {
                // False is stored too, so the next call tries the migration again.
                userPrefs.setAppsMigrationDone(it)
                // The notice is due only when a legacy blocklist existed before and is gone now.
                if (it && hadLegacyBlocklist) userPrefs.appsMigrationPerformedNotice = IssueState.REQUIRED
                // Locked mode is turned off on every emission, even when the migration is not
                // confirmed.
                settingsLogic.setLockedModeEnabled(false, true)
            }
            .subscribeOn(backgroundSchedulerRx3)
    }

}
