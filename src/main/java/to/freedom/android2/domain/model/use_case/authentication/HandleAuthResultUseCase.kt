package to.freedom.android2.domain.model.use_case.authentication

import to.freedom.android2.android.integration.FreedomServiceManager
import to.freedom.android2.domain.api.ApiException
import to.freedom.android2.domain.api.dto.AuthDto
import to.freedom.android2.domain.model.FreedomException
import to.freedom.android2.domain.model.preferences.UserPrefs
import to.freedom.android2.domain.model.use_case.BaseUseCase

/**
 * What every way of signing in or up does with the server's answer.
 */
class HandleAuthResultUseCase(
    private val saveUserCredentialsUseCase: SaveUserCredentialsUseCase,
    private val userPrefs: UserPrefs,
    private val freedomServiceManager: FreedomServiceManager
) : BaseUseCase() {

    /**
     * Keeps the token of [dto] (an empty one throws -1003) and has this device's push token sent
     * for the account. A new account ([isSignUp]) has no apps to migrate, and gets this device's
     * time preferences in the background.
     *
     * @return true
     */
    operator fun invoke(dto: AuthDto, isSignUp: Boolean = false): Boolean {
        // Credentials are kept first. If this throws, nothing below runs, so no defaults or push
        // token update start for an account whose token wasn't kept.
        saveUserCredentialsUseCase.invoke(dto)
        if (isSignUp) {
            userPrefs.setAppsMigrationDone()
            freedomServiceManager.startSettingDefaultsForNewUser()
        }
        // This runs for sign-ins and sign-ups alike, after the token is kept.
        freedomServiceManager.schedulePushTokenUpdate(forceRefresh = true)
        return true
    }

    /**
     * The app's error for a failed sign-in: an [ApiException] becomes a [FreedomException] with
     * the same code and the server's description; other errors are kept.
     */
    fun mapError(throwable: Throwable): Throwable =
        if (throwable is ApiException) {
            // The server's details are preferred, then the exception message, then "Unknown", so
            // the FreedomException always has a message.
            val message = throwable.exceptionDetails ?: throwable.message ?: "Unknown"
            FreedomException(throwable.code, message, throwable.cause)
        } else throwable
}
