/*
 * Loading is driven by load(), which shows the progress, records the start time and posts
 * freezeCheck on the main-thread handler after the remote freeze timeout. It then asks the
 * presenter to load. The presenter answers through showError or openScreen, and both of these
 * cancel the pending check. onPause cancels it too, and onResume starts a new load. The launch
 * intent is registered on first creation and on each new intent, so it is in place before
 * onResume's load.
 */
package to.freedom.android2.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock

import androidx.core.view.isVisible

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import to.freedom.android2.R
import to.freedom.android2.android.integration.Analytics
import to.freedom.android2.android.integration.FentenoManager
import to.freedom.android2.android.integration.LaunchIntentHandler
import to.freedom.android2.android.integration.LaunchIntentHandler.LaunchIntent.Screen
import to.freedom.android2.databinding.ActivitySplashBinding
import to.freedom.android2.domain.model.FreedomException
import to.freedom.android2.domain.model.preferences.RemotePrefs
import to.freedom.android2.mvp.presenter.SplashPresenter
import to.freedom.android2.mvp.view.SplashView
import to.freedom.android2.ui.screen.hello.HelloActivity
import to.freedom.android2.ui.screen.session_details.SessionDetailsActivity

/**
 * The launcher screen. It hands the link or shortcut it was started with to the launch intent
 * handler, waits for the launch checks, then opens hello or the main screen (with the screen the
 * link names on top). Checks that take longer than the remote config's freeze timeout are
 * reported, and can be restarted where the remote config allows it.
 */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<SplashView, SplashPresenter>(), SplashView {

    @Inject
    lateinit var launchIntentHandler: LaunchIntentHandler

    @Inject
    lateinit var fentenoManager: FentenoManager

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var remotePrefs: RemotePrefs

    private lateinit var binding: ActivitySplashBinding

    /**
     * Bound to the main looper, so freezeCheck runs on the UI thread, where it touches the views.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * A single Runnable instance, so removeCallbacks can find and cancel the pending check.
     */
    private val freezeCheck = Runnable { onFreeze() }
    /**
     * Example: a load started at 10,000 ms of elapsed realtime and a freeze check firing at 25,000
     * ms reports 15,000 ms.
     */
    private var loadStartedAt = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both retry buttons ask for a restart, unlike the load that onResume starts.
        binding.errorAction.setOnClickListener { load(restart = true) }
        binding.freezeActionRetry.setOnClickListener { load(restart = true) }
        showProgress()
        // The bundle is null only on a fresh start, so recreating the activity, for instance after
        // rotation, doesn't register the same intent twice.
        if (savedInstanceState == null) registerLaunchIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        registerLaunchIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Every resume, including a return from the background, reloads without a restart.
        load(restart = false)
    }

    override fun onPause() {
        // Time spent paused shouldn't count as a freeze; the next onResume posts a fresh check.
        handler.removeCallbacks(freezeCheck)
        super.onPause()
    }

    override fun showProgress() {
        binding.progressGroup.isVisible = true
        binding.errorGroup.isVisible = false
        binding.freezeActionRetry.isVisible = false
    }

    override fun showError(throwable: Throwable) {
        handler.removeCallbacks(freezeCheck)
        binding.progressGroup.isVisible = false
        binding.errorGroup.isVisible = true
        // Only a FreedomException with the no-network code gets its own text; any other throwable
        // shows the generic one.
        binding.errorMessage.setText(
            if (throwable is FreedomException && throwable.code == FreedomException.CODE_NO_NETWORK) R.string.common_error_no_network
            else R.string.common_error_something_went_wrong,
        )
        // A null message leaves the details empty.
        binding.errorDetails.text = throwable.message
    }

    override fun openScreen(screen: Screen) {
        // Once navigation has started, the pending freeze check must not fire.
        handler.removeCallbacks(freezeCheck)
        when (screen) {
            Screen.Auth -> startActivity(HelloActivity.createIntent(this))
            is Screen.Main -> startActivity(MainActivity.createIntent(this, screen.tab))
            else -> {
                // Main is started first, so the linked screen started next lands above it.
                startActivity(MainActivity.createIntent(this))
                openOnMain(screen)
            }
        }
        // Finishing keeps back navigation from returning to the splash screen.
        finish()
    }

    private fun openOnMain(screen: Screen) {
        // Screen kinds not listed here leave just the main screen open.
        when (screen) {
            Screen.UpgradeAccount -> startActivity(
                UpgradeAccountActivity.createIntent(this, FentenoManager.Placement.APP_LINK_UPGRADE_ACCOUNT),
            )
            is Screen.Session -> startActivity(SessionDetailsActivity.createIntent(this))
            is Screen.Blocklist -> startActivity(BlocklistDetailsActivity.createIntent(this, screen.id))
            Screen.SystemDetails -> navigationManager.startSystemDetails(this)
            Screen.About -> navigationManager.startAbout(this)
            Screen.Feedback -> navigationManager.startFeedback(this)
            else -> Unit
        }
    }

    private fun registerLaunchIntent(intent: Intent) {
        // The action and the link both go to the handler; only intents with a data string also
        // reach the paywall manager's link handling.
        launchIntentHandler.register(intent.action, intent.dataString)
        intent.dataString?.let { fentenoManager.handleDeeplink(it) }
    }

    /**
     * Restarts the progress UI and the freeze timer on every call, whether it comes from onResume
     * or a retry.
     */
    private fun load(restart: Boolean) {
        showProgress()
        loadStartedAt = SystemClock.elapsedRealtime()
        // Any earlier check is removed before a new one is posted, so at most one is pending, and
        // it is armed before the presenter starts; postDelayed reads the timeout as milliseconds.
        handler.removeCallbacks(freezeCheck)
        handler.postDelayed(freezeCheck, remotePrefs.getFreezeTimeout())
        presenter.loadData(restart)
    }

    /**
     * Only reports: the load keeps running and the progress stays. The retry button appears only
     * when the remote config enables the reset, and showing it is logged with the same elapsed
     * time.
     */
    private fun onFreeze() {
        val millisPassed = SystemClock.elapsedRealtime() - loadStartedAt
        analytics.onSplashFreeze(millisPassed)
        if (remotePrefs.isSplashResetEnabled()) {
            binding.freezeActionRetry.isVisible = true
            analytics.onSplashResetShown(millisPassed)
        }
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, SplashActivity::class.java)

        /** Starts the app's task anew from this screen, e.g. from a notification. */
        fun createIntentNewTask(context: Context): Intent =
            createIntent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
