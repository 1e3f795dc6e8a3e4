/*
 * Hosts one SessionDetailsTabFragment to edit the session whose id comes in as an intent extra,
 * and finishes at once if there is no id. onCreate sets up the toolbar, then adds a new fragment
 * under a fixed tag or reuses the one the fragment manager restored. Pause and resume reach the
 * fragment as tab closed and opened. The toolbar's save action starts hidden and is shown during
 * menu preparation only when the fragment allows a commit; tapping it commits the fragment's
 * changes.
 */
package to.freedom.android2.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import to.freedom.android2.R
import to.freedom.android2.databinding.ActivityEditSessionBinding
import to.freedom.android2.mvp.presenter.EditSessionPresenter
import to.freedom.android2.mvp.view.MvpView
import to.freedom.android2.ui.fragment.SessionDetailsTabFragment

@AndroidEntryPoint
class EditSessionActivity : BaseMvpActivity<MvpView, EditSessionPresenter>(),
                            SessionDetailsTabFragment.Callback
{
    companion object
    {
        private const val EXTRA_ID = "EXTRA_ID"
        private const val TAG_EDIT_SESSION_FRAGMENT = "EDIT_SESSION_FRAGMENT"

        // A null id adds no extra, so the started activity finishes in onCreate.
        fun createIntent(activity: Activity, id: Long?): Intent
        {
            return Intent(activity, EditSessionActivity::class.java).also {
                id?.let { id -> it.putExtra(EXTRA_ID, id) }
            }
        }
    }

    private lateinit var binding: ActivityEditSessionBinding
    private var sessionFragment: SessionDetailsTabFragment? = null

    private fun configureToolbar()
    {
        setSupportActionBar(binding.toolbarFrame.toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.toolbarFrame.toolbarTitle.setText(R.string.edit_session_activity_title)

        // Stays hidden until onPrepareOptionsMenu finds a fragment that allows committing.
        binding.toolbarFrame.toolbarAction.isVisible = false
        binding.toolbarFrame.toolbarAction.setText(R.string.common_action_save_caps)
        binding.toolbarFrame.toolbarAction.setOnClickListener {
            sessionFragment?.commitChanges()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = ActivityEditSessionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configureToolbar()
        // The toolbar is already configured here, so it is set up even on the path that finishes.
        val id = getExtraId() ?: return finish()

        // After recreation the manager restores the fragment under this tag, so looking it up
        // first avoids adding a second copy.
        val fragment = supportFragmentManager.findFragmentByTag(TAG_EDIT_SESSION_FRAGMENT) as SessionDetailsTabFragment?

        if (fragment === null) {
            sessionFragment = SessionDetailsTabFragment.getInstance(id)

            supportFragmentManager.beginTransaction()
                .add(R.id.container, sessionFragment!!, TAG_EDIT_SESSION_FRAGMENT)
                .commitAllowingStateLoss()
        } else {
            sessionFragment = fragment
        }
    }

    override fun onPause()
    {
        sessionFragment?.onTabClosed()
        super.onPause()
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean
    {
        binding.toolbarFrame.toolbarAction.isVisible =
            sessionFragment != null && sessionFragment!!.isCommitAllowed()

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onResume()
    {
        super.onResume()
        sessionFragment?.onTabOpened()
    }

    private fun getExtraId(): Long?
    {
        // getLong would give 0 for an absent key, so the containsKey check is what turns a missing
        // extra into null.
        return if (intent?.extras?.containsKey(EXTRA_ID) == true) {
            intent.extras?.getLong(EXTRA_ID)
        } else {
            null
        }
    }

    // These fragment callbacks trigger no action on this screen.
    override fun onOpenBlocklistsTab() {}

    override fun onSessionCreated() {}

    override fun onTimeZoneChangeClick() {}
}
