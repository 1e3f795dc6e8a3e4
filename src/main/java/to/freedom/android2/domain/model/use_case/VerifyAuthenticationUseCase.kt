package to.freedom.android2.domain.model.use_case

import to.freedom.android2.dagger.api.ApiPrefs

/**
 * Tells whether a user is signed in on this device: an access token is kept. No server check is
 * made.
 */
class VerifyAuthenticationUseCase(
    private val apiPrefs: ApiPrefs
) : BaseUseCase() {

    /**
     * Sign-out sets the token to an empty string, which reads as signed out here.
     */
    operator fun invoke(): Boolean = apiPrefs.accessToken.isNotEmpty()
}
