package to.freedom.android2.domain.model.use_case

import java.util.TimeZone

import to.freedom.android2.android.integration.Analytics
import to.freedom.android2.domain.model.preferences.RemotePrefs
import to.freedom.android2.domain.model.preferences.RemotePrefs.TimeZonePolicy
import to.freedom.android2.domain.model.preferences.SessionPrefs
import to.freedom.android2.domain.model.preferences.UserPrefs
import to.freedom.android2.domain.model.preferences.UserPrefs.TimeZoneState

/**
 * Compares the account's time zone with the device's and keeps the outcome as the user's time
 * zone state, which ShouldShowTimeZoneIssueUseCase reads. Zones count as the same when their
 * offsets are equal now.
 */
class CheckTimeZoneDifferenceUseCase(
    private val userPrefs: UserPrefs,
    private val sessionPrefs: SessionPrefs,
    private val remotePrefs: RemotePrefs,
    private val analytics: Analytics
) : BaseUseCase() {

    /**
     * Equal offsets make the state "valid". A difference makes it "differ" under the normal
     * policy, unless the user postponed the issue; the aggressive policy shows it again even
     * then, and the silent one only marks it postponed.
     *
     * @return true when the zones differ; false too while the account's zone is not known yet
     */
    operator fun invoke(): Boolean {
        val accountZoneId = sessionPrefs.getAccountDetails().timeZoneName
        // With no account zone known, the stored state is left as it is.
        if (accountZoneId.isEmpty()) return false
        val now = System.currentTimeMillis()
        // Offsets are in milliseconds at the same instant, daylight saving included, e.g.
        // Europe/Berlin in winter is 3_600_000 against 0 for UTC. An unknown zone name gives GMT,
        // offset 0.
        val accountOffset = TimeZone.getTimeZone(accountZoneId).getOffset(now)
        val localOffset = TimeZone.getDefault().getOffset(now)
        if (accountOffset == localOffset) {
            // Null offsets report a difference found before as resolved.
            if (userPrefs.timeZoneState in listOf(TimeZoneState.DIFFER, TimeZoneState.POSTPONED)) {
                analytics.differentTimezones(null, null)
            }
            userPrefs.timeZoneState = TimeZoneState.VALID
            return false
        }
        analytics.differentTimezones(accountOffset, localOffset)
        // Analytics above always gets the real offsets, whatever the policy.
        userPrefs.timeZoneState = when (remotePrefs.getTimeZonePolicy()) {
            TimeZonePolicy.SILENT -> TimeZoneState.POSTPONED
            TimeZonePolicy.AGGRESSIVE -> TimeZoneState.DIFFER
            else -> {
                // Under NORMAL or any other policy, a postponed issue stays postponed; valid or
                // differ becomes differ.
                if (userPrefs.timeZoneState == TimeZoneState.POSTPONED) TimeZoneState.POSTPONED else TimeZoneState.DIFFER
            }
        }
        return true
    }
}
