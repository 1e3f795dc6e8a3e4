/*
 * Signs a user in with Google and hands an ID token string back through callbacks, using either
 * the Credential Manager API or the older GoogleSignIn intent flow, chosen by Config.has34(). init
 * must run before signIn: it registers the activity-result launcher and stores onSuccess and
 * onFailure, which both flows later call. The legacy flow goes from the launcher to its result
 * callback and then to handleGoogleSignInResult. The Credential Manager flow runs on an IO
 * coroutine, goes to handleSignIn or handleFailure, and posts callbacks to the Main dispatcher.
 */
package to.freedom.android2.android.integration.impl

import android.app.Activity
import android.content.Intent

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import androidx.fragment.app.Fragment

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import to.freedom.android2.Config
import to.freedom.android2.android.integration.GoogleSignInManager
import to.freedom.android2.domain.model.FreedomException
import to.freedom.android2.utils.LogHelper

class GoogleSignInManagerImpl : GoogleSignInManager {
    /**
     * Assigned only in init; AndroidX requires registerForActivityResult to be called before the
     * fragment reaches STARTED, so init belongs in fragment setup.
     */
    private lateinit var googleSsoLauncher : ActivityResultLauncher<Intent>
    /**
     * These lateinit callbacks throw UninitializedPropertyAccessException if a sign-in result
     * arrives before init has stored them.
     */
    private lateinit var onSuccess: (String) -> Unit
    private lateinit var onFailure: (Throwable) -> Unit

    companion object {
        const val TAG = "GoogleSignIn"
    }

    override fun init(
        fragment: Fragment,
        onSuccess: (String) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {

        // Register callback with system
        googleSsoLauncher =
            fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                // A user-cancelled sign-in ends the flow silently; other non-OK results carry
                // their failure in the task and reach onFailure.
                if (result.resultCode != Activity.RESULT_OK &&
                    (task.exception as? ApiException)?.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED
                ) return@registerForActivityResult
                // Reached on RESULT_OK and on every non-cancel failure; getResult inside rethrows
                // the task's ApiException so it reaches onFailure.
                handleGoogleSignInResult(task)
            }
        this.onSuccess = onSuccess
        this.onFailure = onFailure
    }

    /**
     * Builds a client with the same options as legacySignIn so the sign-out applies to that
     * configuration; callers can watch the returned Task for completion.
     */
    override fun resetSignIn(activity: Activity): Task<Void> =
        GoogleSignIn.getClient(
            activity,
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("CLIENT_ID_PLACEHOLDER.apps.googleusercontent.com")
                .build()
        ).signOut()


    override fun signIn(activity: Activity) {
        // When has34() is false, the legacy intent is launched through the launcher registered in
        // init.
        if (Config.has34()) {
            // Launching the Credential manager UI
            CoroutineScope(Dispatchers.IO).launch {
                withContext(Dispatchers.IO) {
                    credentialManagerSignIn(activity)
                }
            }
        } else googleSsoLauncher.launch(legacySignIn(activity))
    }

    private suspend fun credentialManagerSignIn(activity: Activity) {
        // Filtering by authorized accounts means a user who has never authorized the app gets
        // NoCredentialException, which maps to -1112. Auto-select is disabled, so the user
        // confirms an account instead of being signed in automatically.
        val googleIdOption = GetGoogleIdOption.Builder()
            .setServerClientId("CLIENT_ID_PLACEHOLDER.apps.googleusercontent.com")
            .setFilterByAuthorizedAccounts(true)
            .setAutoSelectEnabled(false)
            .build()
        val request = GetCredentialRequest(listOf(googleIdOption))
        try {
            // Suspends until the user picks an account or the request fails; every failure arrives
            // as a GetCredentialException subclass.
            val result: GetCredentialResponse =
                CredentialManager.create(activity).getCredential(activity, request)
            handleSignIn(result)
        } catch (e: GetCredentialException) {
            handleFailure(e)
        }
    }

    private fun handleFailure(e: GetCredentialException) {
        // Cancellation ends silently with no callback, the same as the cancel check in the legacy
        // launcher.
        if (e is GetCredentialCancellationException) return

        // App-specific error codes: no saved credential vs. any other failure
        val code = if (e is NoCredentialException) {
            -1112
        } else {
            -1111
        }
        // This runs on the IO coroutine, so the callback is moved to Main to match the legacy
        // path's callbacks.
        CoroutineScope(Dispatchers.Main).launch { onFailure(FreedomException(code, cause = e)) }
    }

    private fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)
            onSuccess(account.idToken ?: error("GoogleSignInAccount.idToken is null"))
        } catch (e: ApiException) {
            // localizedMessage of an ApiException includes its status code, which is why it is
            // logged under that label.
            LogHelper.e(TAG, "signInResult:failed with ApiException code=" + e.localizedMessage)
            onFailure(e)
        }
    }

    private fun handleSignIn(result: GetCredentialResponse) {
        // Handle the successfully returned credential.
        val credential = result.credential
        // Google ID tokens come back as a CustomCredential of the Google type. Any other
        // credential, or a token that fails to parse, is only logged, and neither onSuccess nor
        // onFailure runs.
        when (credential) {
            is CustomCredential -> {
                if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                    try {
                        // Use googleIdTokenCredential and extract id to validate and
                        // authenticate on your server.
                        val googleIdTokenCredential =
                            GoogleIdTokenCredential.createFrom(credential.data)
                        CoroutineScope(Dispatchers.Main).launch {
                            onSuccess(googleIdTokenCredential.idToken)
                        }
                    } catch (e: GoogleIdTokenParsingException) {
                        LogHelper.e(TAG, "Received an invalid google id token response", e)
                    }
                } else LogHelper.e(TAG, "Unexpected type of credential ${credential.type}")
            }
            else -> {
                LogHelper.e(TAG, "Unexpected type of credential ${credential.type}")
            }
        }
    }

    /**
     * Asking for the ID token here is what fills account.idToken, which handleGoogleSignInResult
     * passes to onSuccess.
     */
    private fun legacySignIn(activity: Activity): Intent {
        return GoogleSignIn.getClient(
            activity, GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("CLIENT_ID_PLACEHOLDER.apps.googleusercontent.com").build()
        ).signInIntent
    }
}
