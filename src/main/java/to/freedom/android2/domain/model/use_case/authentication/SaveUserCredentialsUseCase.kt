/*
 * Stores the access token from an AuthDto in ApiPrefs, with the same null-or-empty check and -1003
 * error as parseAuthResponse in AuthLogicImpl.
 */
package to.freedom.android2.domain.model.use_case.authentication

import to.freedom.android2.dagger.api.ApiPrefs
import to.freedom.android2.domain.api.dto.AuthDto
import to.freedom.android2.domain.model.FreedomException
import to.freedom.android2.domain.model.use_case.BaseUseCase

class SaveUserCredentialsUseCase(
    private val prefs: ApiPrefs
): BaseUseCase() {

    /**
     * This call is synchronous, unlike the Rx use cases, and it either returns true or throws,
     * never returning false.
     */
    operator fun invoke(dto: AuthDto): Boolean {
        if (dto.accessToken.isNullOrEmpty()) { // null or empty is invalid in both cases
            throw FreedomException(-1003, "Access token is empty or null: `${dto.accessToken}`")
        }

        prefs.accessToken = dto.accessToken

        return true
    }

}
