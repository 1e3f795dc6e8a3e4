package to.freedom.android2.domain.model.use_case.authentication

import to.freedom.android2.android.integration.Analytics
import to.freedom.android2.android.integration.FentenoManager
import to.freedom.android2.dagger.api.ApiPrefs
import to.freedom.android2.domain.model.database.FreedomDatabase
import to.freedom.android2.domain.model.preferences.AppPrefs
import to.freedom.android2.domain.model.preferences.SessionPrefs
import to.freedom.android2.domain.model.preferences.UserPrefs

/**
 * Signs the user out of this device: the access token and the push token sent for the account
 * are dropped, the user's preferences, the session state and the local database are cleared, and
 * the paywall and analytics forget the user.
 */
class SignOutUserUseCase(
    private val userPrefs: UserPrefs,
    private val appPrefs: AppPrefs,
    private val apiPrefs: ApiPrefs,
    private val sessionPrefs: SessionPrefs,
    private val fentenoManager: FentenoManager,
    private val analytics: Analytics,
    private val database: FreedomDatabase
) {
    /**
     * Runs on the caller's thread, which must not be the main one (the database is cleared).
     */
    operator fun invoke() {
        // The token goes first, so a sign-in check made while the rest is cleared already reads as
        // signed out.
        apiPrefs.accessToken = ""
        // A new sign-in sends the push token again for its account.
        apiPrefs.fcmToken = null
        userPrefs.logout()
        appPrefs.logout()
        sessionPrefs.clearPrefs()
        // Clearing the tables blocks the calling thread until they are emptied.
        database.clearAllTables()
        fentenoManager.logout()
        // A null identity detaches later analytics events from this user.
        analytics.setPropertyUserIdentity(null)
    }
}
