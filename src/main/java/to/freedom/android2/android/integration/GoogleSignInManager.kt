package to.freedom.android2.android.integration

import android.app.Activity
import androidx.fragment.app.Fragment
import com.google.android.gms.tasks.Task

/**
 * Signs in with a Google account and hands back its ID token.
 */
interface GoogleSignInManager {

    /**
     * Registers the sign-in result handling on [fragment]; must be called before the fragment is
     * started. [onSuccess] receives the Google ID token.
     */
    fun init(fragment: Fragment, onSuccess: (String) -> Unit, onFailure: (Throwable) -> Unit)

    /** Starts the sign-in; the result arrives through the callbacks given to [init]. */
    fun signIn(activity: Activity)

    /** Signs out the Google account, so the next sign-in asks for an account again. */
    fun resetSignIn(activity: Activity): Task<Void>
}
