// What the retired kotlin-android-extensions plugin generated for the layout activity_auth (the
// older AuthActivity imports it): plain findViewById accessors for the views that activity uses.
package kotlinx.android.synthetic.main.activity_auth

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import to.freedom.android2.R

val Activity.loginForm: View get() = findViewById(R.id.loginForm)

val Activity.loginEmailField: EditText get() = findViewById(R.id.loginEmailField)

val Activity.loginPasswordField: EditText get() = findViewById(R.id.loginPasswordField)

val Activity.loginActionLogIn: TextView get() = findViewById(R.id.loginActionLogIn)

val Activity.loginActionSignUp: TextView get() = findViewById(R.id.loginActionSignUp)

val Activity.loginForgotPassword: TextView get() = findViewById(R.id.loginForgotPassword)

val Activity.loginResetPasswordForm: View get() = findViewById(R.id.loginResetPasswordForm)

val Activity.loginResetPasswordField: EditText get() = findViewById(R.id.loginResetPasswordField)

val Activity.loginActionResetPassword: TextView get() = findViewById(R.id.loginActionResetPassword)

val Activity.loginActionAuthForm: TextView get() = findViewById(R.id.loginActionAuthForm)

val Activity.loginProgress: View get() = findViewById(R.id.loginProgress)

val Activity.loginProgressMessage: TextView get() = findViewById(R.id.loginProgressMessage)

val Activity.loginErrorMessage: TextView get() = findViewById(R.id.loginErrorMessage)

val Activity.loginAboutLink: TextView get() = findViewById(R.id.loginAboutLink)
