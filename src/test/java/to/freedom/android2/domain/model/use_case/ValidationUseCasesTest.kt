/*
 * Runs the email, password and domain validators on sample input and checks the result each
 * returns. The email and password use cases return observables, read with blockingFirst. The
 * domain use case returns a Result: the cleaned domain on success, or a FreedomException whose
 * code names the refusal.
 */
package to.freedom.android2.domain.model.use_case

import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import to.freedom.android2.dagger.AppModule
import to.freedom.android2.domain.model.FreedomException
import to.freedom.android2.domain.model.enums.EmailValidation
import to.freedom.android2.domain.model.enums.PasswordValidation

/**
 * The sign-in form's and the blocklist editor's input rules, with AppModule's email pattern and
 * minimum password length.
 */
class ValidationUseCasesTest {

    private val emailPattern = AppModule().provideEmailValidationPattern()
    private val minimumPasswordLength = AppModule().provideMinimumPasswordLength()

    @Test
    fun emailNeedsTextInTheAddressForm() {
        // Trampoline on both scheduler arguments keeps subscription and delivery on this thread,
        // so blockingFirst gets the answer without waiting on another thread.
        val validate = ValidateEmailUseCase(emailPattern, Schedulers.trampoline(), Schedulers.trampoline())

        assertEquals(EmailValidation.VALID, validate("jane.doe@mail.example.com").blockingFirst())
        assertEquals(EmailValidation.FORMAT, validate("jane.doe@example").blockingFirst())
        // A lone space reports EMPTY, not FORMAT, so blank input is caught before the pattern is
        // applied.
        assertEquals(EmailValidation.EMPTY, validate(" ").blockingFirst())
    }

    @Test
    fun passwordNeedsTheMinimumLength() {
        val validate = ValidatePasswordUseCase(minimumPasswordLength, Schedulers.trampoline(), Schedulers.trampoline())

        // Six characters pass and five fail, which pins the length from AppModule at six.
        assertEquals(PasswordValidation.VALID, validate("secret").blockingFirst())
        assertEquals(PasswordValidation.SHORT, validate("secre").blockingFirst())
        assertEquals(PasswordValidation.EMPTY, validate("").blockingFirst())
    }

    @Test
    fun domainIsCutFromAnAddressAndRefusedWhenNotADomain() {
        val validate = ValidateDomainUseCase()
        // Casts the failure to FreedomException to read its code; a success here would make
        // exceptionOrNull null and the cast throw. The default of 253 is the length limit the
        // blocklist editor also passes.
        fun errorCode(input: String, maxLength: Int = 253) =
            (validate(input, maxLength).exceptionOrNull() as FreedomException).code

        // The scheme, path and query are dropped and the host comes back in lower case.
        assertEquals("news.example.com", validate("https://News.Example.com/today?x=1", 253).getOrThrow())
        assertEquals(-1202, errorCode("news example"))
        assertEquals(-1201, errorCode(" http:// "))
        assertEquals(-1203, errorCode("news.example.com", maxLength = 10))
    }
}
