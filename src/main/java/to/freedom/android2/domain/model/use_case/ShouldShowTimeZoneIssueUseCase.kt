package to.freedom.android2.domain.model.use_case

import javax.inject.Inject

import to.freedom.android2.domain.model.preferences.UserPrefs

/**
 * Whether the time zone issue (the account's time zone differs from the device's) is to be shown,
 * from the state that CheckTimeZoneDifferenceUseCase keeps.
 * Verify time zone state. If [forced] is true then any user time zone state other than "valid"
 * returns true; otherwise only the "differ" state returns true.
 *
 * @property userPrefs Object for storing user preferences
 */
class ShouldShowTimeZoneIssueUseCase @Inject constructor(
    private val userPrefs: UserPrefs
) : BaseUseCase() {

    /**
     * @param forced if true then every state except "valid" needs verification
     * @return true if the time zone state needs verification
     */
    operator fun invoke(forced: Boolean = false): Boolean {
        // With forced false, "invalid" or any other non-"differ" state returns false; with forced
        // true, an unset or unknown state also returns true.
        return (forced && userPrefs.timeZoneState != "valid")
                || (!forced && userPrefs.timeZoneState == "differ")
    }

}
