package to.freedom.android2.domain.model.use_case

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

import to.freedom.android2.domain.model.enums.EmailValidation

/**
 * Checks an email typed by the user against [pattern] (AppModule's email validation pattern).
 */
class ValidateEmailUseCase(
    private val pattern: String,
    override val backgroundSchedulerRx3: Scheduler,
    override val foregroundSchedulerRx3: Scheduler
) : BaseUseCase() {

    /**
     * The pattern is compiled on first use, inside fromCallable. A bad pattern surfaces as an
     * error of the returned Observable when the first email is checked.
     */
    private val regex by lazy { Regex(pattern) }

    /**
     * @return [EmailValidation.EMPTY] for a blank email, [EmailValidation.FORMAT] when it doesn't
     * match the pattern as a whole, else [EmailValidation.VALID]
     */
    operator fun invoke(email: String): Observable<EmailValidation> =
        Observable.fromCallable {
            when {
                // An email of spaces only is EMPTY, not FORMAT.
                email.isBlank() -> EmailValidation.EMPTY
                !regex.matches(email) -> EmailValidation.FORMAT
                else -> EmailValidation.VALID
            }
        }.handleThreadsRx3()
}
