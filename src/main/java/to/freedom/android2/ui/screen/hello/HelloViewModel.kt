/*
 * Holds the state the hello screens share in one live data value and turns each HelloViewAction
 * into a state change or a request. A submit checks the email and then, where the form has one,
 * the password, and only a VALID result reaches authorize. Google results go to authorize without
 * those checks, and Apple results go there once they carry a code. authorize moves the status to
 * PROGRESS and then to SUCCESS with an outcome, or to ERROR. All subscriptions sit in one
 * composite disposable, which onCleared and every form change clear.
 */
package to.freedom.android2.ui.screen.hello

import android.net.Uri

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable

import to.freedom.android2.Config
import to.freedom.android2.android.integration.FreedomServiceManager
import to.freedom.android2.domain.model.enums.AuthOutcome
import to.freedom.android2.domain.model.enums.EmailValidation
import to.freedom.android2.domain.model.enums.PasswordValidation
import to.freedom.android2.domain.model.preferences.RemotePrefs
import to.freedom.android2.domain.model.use_case.ValidateEmailUseCase
import to.freedom.android2.domain.model.use_case.ValidatePasswordUseCase
import to.freedom.android2.domain.model.use_case.authentication.ResetUserPasswordUseCase
import to.freedom.android2.domain.model.use_case.authentication.SignInUserUseCase
import to.freedom.android2.domain.model.use_case.authentication.SignInWithAppleUseCase
import to.freedom.android2.domain.model.use_case.authentication.SignInWithGoogleUseCase
import to.freedom.android2.domain.model.use_case.authentication.SignUpUserUseCase
import to.freedom.android2.ui.core.AppMutableLiveData
import to.freedom.android2.ui.core.StateActionViewModelContract
import to.freedom.android2.ui.screen.hello.HelloViewState.Form
import to.freedom.android2.ui.screen.hello.HelloViewState.Status
import to.freedom.android2.ui.screen.hello.HelloViewState.Validation
import to.freedom.android2.utils.addTo

/**
 * The view model the hello screens share: the form shown, the credentials typed and their
 * validation, and the sign-in, sign-up, password reset and single sign-on requests.
 */
class HelloViewModel(
    private val remotePrefs: RemotePrefs,
    private val signInUserUseCase: SignInUserUseCase,
    private val signUpUserUseCase: SignUpUserUseCase,
    private val resetUserPasswordUseCase: ResetUserPasswordUseCase,
    private val validateEmailUseCase: ValidateEmailUseCase,
    private val validatePasswordUseCase: ValidatePasswordUseCase,
    private val signInWithAppleUseCase: SignInWithAppleUseCase,
    private val signInWithGoogleUseCase: SignInWithGoogleUseCase,
    private val freedomServiceManager: FreedomServiceManager,
) : ViewModel(), StateActionViewModelContract<HelloViewState, HelloViewAction> {

    /**
     * Starts as a default HelloViewState; the init block and each action change it through
     * updateValue.
     */
    private val viewState = AppMutableLiveData(HelloViewState())
    /**
     * Clearing it disposes the current subscriptions but still accepts new ones, so changeForm can
     * keep reusing it.
     */
    private val disposables = CompositeDisposable()

    init {
        // The links are copied in from the callback given to applyOnInitialisationFinished, which
        // also resets the status to IDLE; additionalHelpLink takes the reset-password help link
        // that the reset screen opens.
        remotePrefs.applyOnInitialisationFinished {
            viewState.updateValue {
                it.copy(
                    status = Status.IDLE,
                    privacyLink = remotePrefs.getPrivacyPolicyLink(),
                    termsOfUseLink = remotePrefs.getTermsOfUseLink(),
                    aboutFreedomLink = remotePrefs.getAboutFreedomLink(),
                    additionalHelpLink = remotePrefs.getResetPasswordHelpLink(),
                )
            }
        }
    }

    override fun observeState(owner: LifecycleOwner, observer: Observer<HelloViewState>) {
        viewState.observe(owner, observer)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    override fun onViewAction(action: HelloViewAction) {
        // Each action has a branch here. An SSO failure only sets ERROR with its error.
        when (action) {
            is HelloViewAction.ChangeForm -> changeForm(action.form)
            is HelloViewAction.Submit -> submit(action.email, action.password)
            is HelloViewAction.ShowPassword -> viewState.updateValue { it.copy(showPassword = action.show) }
            is HelloViewAction.GoogleSsoSuccess ->
                authorize(signInWithGoogleUseCase(action.idToken, isSignUp()), ssoOutcome())
            is HelloViewAction.AppleSsoSuccess -> signInWithApple(action.data)
            is HelloViewAction.SsoFailure ->
                viewState.updateValue { it.copy(status = Status.ERROR, exception = action.error) }
        }
    }

    /** A request of the form left is dropped; entering an Apple form gives the page to sign in on. */
    private fun changeForm(form: Form) {
        // Disposing first keeps a validation or request of the old form from overwriting the fresh
        // state below.
        disposables.clear()
        // Status, validation, error and outcome are reset, but the typed email and password stay,
        // which lets the reset screen prefill the email. ssoInfo is rebuilt only for an Apple
        // form.
        viewState.updateValue {
            it.copy(
                form = form,
                status = Status.IDLE,
                validation = Validation.NONE,
                exception = null,
                outcome = null,
                ssoInfo = if (form == Form.SIGN_IN_WITH_APPLE || form == Form.SIGN_UP_WITH_APPLE) appleSsoInfo() else it.ssoInfo,
            )
        }
    }

    /**
     * Reads the form at call time, so for an SSO result it is the form shown when that result
     * arrives; a null state counts as sign-in.
     */
    private fun isSignUp(): Boolean = viewState.value?.form.let { it == Form.SIGN_UP || it == Form.SIGN_UP_WITH_APPLE }

    private fun ssoOutcome(): AuthOutcome = if (isSignUp()) AuthOutcome.SIGNED_UP else AuthOutcome.SIGNED_IN

    /**
     * The email is checked first, then the password where the form has one; the first failure
     * is shown and nothing is sent.
     */
    private fun submit(email: String, password: String) {
        // Does nothing while a request is in PROGRESS, or on a form with no fields, such as HELLO
        // or either Apple form.
        val state = viewState.value ?: return
        if (state.status == Status.PROGRESS) return
        val form = state.form
        if (form != Form.SIGN_IN && form != Form.SIGN_UP && form != Form.RESET) return
        viewState.updateValue { it.copy(email = email, password = password, exception = null) }
        // Example: on SIGN_IN with a well-formed email and an empty password, the password check
        // gives EMPTY. Validation becomes EMPTY_PASSWORD, and no request is made.
        validateEmailUseCase(email)
            .flatMap { result ->
                when {
                    result == EmailValidation.EMPTY -> Observable.just(Validation.EMPTY_EMAIL)
                    result == EmailValidation.FORMAT -> Observable.just(Validation.BAD_EMAIL)
                    // The reset form has no password, so a well-formed email alone is VALID.
                    form == Form.RESET -> Observable.just(Validation.VALID)
                    else -> validatePasswordUseCase(password).map {
                        when (it) {
                            PasswordValidation.EMPTY -> Validation.EMPTY_PASSWORD
                            PasswordValidation.SHORT -> Validation.SHORT_PASSWORD
                            PasswordValidation.VALID -> Validation.VALID
                        }
                    }
                }
            }
            .subscribe({ validation ->
                viewState.updateValue { it.copy(validation = validation, status = Status.IDLE) }
                if (validation != Validation.VALID) return@subscribe
                // form was read before validation, so the request matches the form the values were
                // typed in; given the check above, else can only be RESET.
                when (form) {
                    Form.SIGN_IN -> authorize(signInUserUseCase(email, password), AuthOutcome.SIGNED_IN)
                    Form.SIGN_UP -> authorize(signUpUserUseCase(email, password), AuthOutcome.SIGNED_UP)
                    else -> authorize(resetUserPasswordUseCase(email), AuthOutcome.PASSWORD_RESET)
                }
            }, { error ->
                viewState.updateValue { it.copy(status = Status.ERROR, exception = error) }
            })
            .addTo(disposables)
    }

    private fun signInWithApple(data: Map<String, String>) {
        // Without a code the state goes to ERROR with no exception. The user name is optional and
        // falls back to an empty string.
        val code = data[APPLE_PARAM_CODE]
        if (code == null) {
            viewState.updateValue { it.copy(status = Status.ERROR, exception = null) }
            return
        }
        authorize(signInWithAppleUseCase(code, data[APPLE_PARAM_USER_NAME].orEmpty(), isSignUp()), ssoOutcome())
    }

    /** A signed-in user's session state is polled from then on. */
    private fun authorize(request: Observable<Boolean>, outcome: AuthOutcome) {
        // The old outcome is cleared so that a previous SUCCESS can't be read as this request's
        // result.
        viewState.updateValue { it.copy(status = Status.PROGRESS, exception = null, outcome = null) }
        request
            .subscribe({ success ->
                if (success && outcome != AuthOutcome.PASSWORD_RESET) freedomServiceManager.startExtraPolling()
                viewState.updateValue {
                    if (success) it.copy(status = Status.SUCCESS, outcome = outcome) else it.copy(status = Status.ERROR)
                }
            }, { error ->
                viewState.updateValue { it.copy(status = Status.ERROR, exception = error) }
            })
            .addTo(disposables)
    }

    companion object {
        private const val APPLE_AUTHORIZE_URL = "https://appleid.apple.com/auth/authorize"
        private const val APPLE_CLIENT_ID = "CLIENT_ID_PLACEHOLDER"
        private const val APPLE_PARAM_CODE = "code"
        private const val APPLE_PARAM_USER_NAME = "user_name"

        /** The host of the link the backend's redirect page sends the code and the user's name to. */
        private const val APPLE_SUCCESS_HOST = "apple-sso"

        /**
         * Apple's sign-in page posts its result to the backend's redirect page, which hands it on
         * to freedom://[APPLE_SUCCESS_HOST].
         */
        private fun appleSsoInfo(): HelloViewState.SsoInfo.Apple {
            // A plain string join, so Config.baseUrl must end with a slash for this to form a
            // path.
            val redirectUrl = Config.baseUrl + "auth/apple/redirect"
            val ssoUrl = Uri.parse(APPLE_AUTHORIZE_URL).buildUpon()
                .appendQueryParameter("client_id", APPLE_CLIENT_ID)
                .appendQueryParameter("redirect_uri", redirectUrl)
                .appendQueryParameter("response_type", APPLE_PARAM_CODE)
                .appendQueryParameter("response_mode", "form_post")
                .appendQueryParameter("scope", "name email")
                .build()
                .toString()
            // The set names the query parameters to take from the success link; they match the
            // keys signInWithApple reads.
            return HelloViewState.SsoInfo.Apple(ssoUrl, redirectUrl, APPLE_SUCCESS_HOST, setOf(APPLE_PARAM_CODE, APPLE_PARAM_USER_NAME))
        }
    }
}
