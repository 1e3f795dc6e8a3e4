/*
 * Hosts the session details screen. On a fresh start it adds a SessionDetailsFragment to the
 * container. Later it answers view-model events by opening a blocklists or devices picker on top
 * of that fragment for the given session id. A back press first tries to pop the fragment
 * backstack to the "SessionDetailsFragment" tag, and falls back to the default handling only when
 * that returns false. Window insets that reach the root are passed on to each of its children.
 */
package to.freedom.android2.ui.screen.session_details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.fragment.app.commit
import to.freedom.android2.databinding.ActivitySessionDetailsBinding
import to.freedom.android2.mvp.presenter.EditSessionPresenter
import to.freedom.android2.mvp.view.MvpView
import to.freedom.android2.ui.screen.blocklists.BlocklistsFragment
import to.freedom.android2.ui.screen.devices.DevicesFragment
import to.freedom.android2.utils.fitSystemWindows
import to.freedom.android2.utils.openChildFragment
import to.freedom.android2.utils.popFragmentBackstack

class SessionDetailsActivity : Hilt_SessionDetailsActivity<MvpView, EditSessionPresenter>() {

    companion object {
        fun createIntent(activity: Activity): Intent =
            Intent(activity, SessionDetailsActivity::class.java)
    }

    override fun handleOnBackPressed() {
        // Tries to pop an open picker back to the details fragment before the activity's own back
        // handling can run.
        if (!popFragmentBackstack("SessionDetailsFragment")) {
            super.handleOnBackPressed()
        }
    }

    private lateinit var binding: ActivitySessionDetailsBinding

    private val model: SessionDetailsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySessionDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Forward the insets to every child of the fragment container
        fitSystemWindows(binding.root, null, binding.container) { insets ->
            val root: ViewGroup = binding.root
            for (i in 0 until root.childCount) {
                ViewCompat.dispatchApplyWindowInsets(root.getChildAt(i), insets)
            }
        }

        // After recreation the fragment manager restores the existing fragment, so adding another
        // one here would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(binding.container.id, SessionDetailsFragment(), "SessionDetailsFragment")
            }
        }

        // Registers the event observer with this activity as its owner, so events are delivered
        // only while the activity is alive.
        model.observeEvent(this) { onViewEvent(it) }
    }

    private fun onViewEvent(viewEvent: SessionDetailsViewEvent) {
        when (val data = viewEvent.data) {
            is SessionDetailsViewEvent.Dialog.Blocklists -> openBlocklistsSelection(data.sessionId)

            is SessionDetailsViewEvent.Dialog.Devices -> openDeviceSelection(data.sessionId)

            else -> return
        }

        // The event is marked handled only after a picker has been opened; any other event returns
        // early and stays unhandled.
        viewEvent.handle()
    }

    private fun openBlocklistsSelection(sessionId: Long) {
        openChildFragment(
            binding.container.id,
            "SessionDetailsFragment",
            "BlocklistsFragment"
        ) {
            BlocklistsFragment.getInstance(true, sessionId)
        }
    }

    private fun openDeviceSelection(sessionId: Long) {
        openChildFragment(
            binding.container.id,
            "SessionDetailsFragment",
            "DevicesFragment"
        ) {
            DevicesFragment.getInstance(true, sessionId)
        }
    }
}
