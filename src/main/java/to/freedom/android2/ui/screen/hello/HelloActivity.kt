package to.freedom.android2.ui.screen.hello

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.fragment.app.commit
import androidx.navigation.fragment.NavHostFragment

import dagger.hilt.android.AndroidEntryPoint

import to.freedom.android2.R
import to.freedom.android2.databinding.ActivityHelloBinding

/**
 * Hosts the hello screens (res/xml/hello_navigation). The form of the state they share decides
 * which one is shown, so a back press goes back a form.
 */
@AndroidEntryPoint
class HelloActivity : Hilt_HelloActivity() {

    private val model: HelloViewModel by viewModels()

    /**
     * Mirrors the form of the shared state, and starts as HELLO until the first state arrives.
     */
    private var form = HelloViewState.Form.HELLO

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityHelloBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // On re-creation, the fragment manager restores the nav host and its back stack itself.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(binding.navHostFragment.id, NavHostFragment.create(R.xml.hello_navigation))
            }
        }
        model.observeState(this) { form = it.form }
    }

    /**
     * A back press steps back one form. Only on the hello form does it go on to the default
     * handling.
     */
    override fun handleOnBackPressed() {
        val previous = when (form) {
            HelloViewState.Form.HELLO -> null
            HelloViewState.Form.SIGN_IN, HelloViewState.Form.SIGN_UP -> HelloViewState.Form.HELLO
            HelloViewState.Form.RESET, HelloViewState.Form.SIGN_IN_WITH_APPLE -> HelloViewState.Form.SIGN_IN
            HelloViewState.Form.SIGN_UP_WITH_APPLE -> HelloViewState.Form.SIGN_UP
        }
        if (previous == null) super.handleOnBackPressed() else model.onViewAction(HelloViewAction.ChangeForm(previous))
    }

    companion object {
        /** The hello screen as the only one of a new task, e.g. after signing out. */
        fun createIntent(context: Context): Intent =
            Intent(context, HelloActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
