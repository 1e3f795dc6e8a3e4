package to.freedom.android2.domain.model.use_case

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

import to.freedom.android2.domain.model.enums.PasswordValidation

/**
 * Checks a password typed by the user against [minimumLength] (AppModule's minimum password
 * length).
 */
class ValidatePasswordUseCase(
    private val minimumLength: Int,
    override val backgroundSchedulerRx3: Scheduler,
    override val foregroundSchedulerRx3: Scheduler
) : BaseUseCase() {

    /**
     * @return [PasswordValidation.EMPTY] for an empty password, [PasswordValidation.SHORT] when it
     * has fewer than [minimumLength] characters, else [PasswordValidation.VALID]
     */
    operator fun invoke(password: String): Observable<PasswordValidation> =
        Observable.fromCallable {
            when {
                // Only a zero-length password is EMPTY. Spaces count as characters here, unlike in
                // the email check.
                password.isEmpty() -> PasswordValidation.EMPTY
                // With minimumLength 8, "abc" is SHORT and "abcdefgh" is VALID. Length counts
                // UTF-16 chars.
                password.length < minimumLength -> PasswordValidation.SHORT
                else -> PasswordValidation.VALID
            }
        }.handleThreadsRx3()
}
