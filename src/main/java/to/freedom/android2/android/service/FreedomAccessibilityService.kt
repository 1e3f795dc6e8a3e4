package to.freedom.android2.android.service

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.provider.Settings
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.annotation.StringRes
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import to.freedom.android2.R
import to.freedom.android2.android.integration.CrashlyticsManager
import to.freedom.android2.android.web_scanner.WebScanner
import to.freedom.android2.android.web_scanner.WebScannerImpl
import to.freedom.android2.domain.model.database.entity.NativeApp
import to.freedom.android2.domain.model.entity.SessionInfoModel
import to.freedom.android2.domain.model.logic.SessionLogic
import to.freedom.android2.domain.model.preferences.RemotePrefs
import to.freedom.android2.domain.model.use_case.session.HandleAccessibilityServiceShutdownUseCase
import to.freedom.android2.domain.model.use_case.session.HandleBlockingPerformedUseCase
import to.freedom.android2.event.PollingEvent
import to.freedom.android2.ui.widgets.BlockFrameLayout
import to.freedom.android2.utils.LogHelper

/**
 * Enforces the running session on this device: a window of a blocked app, or a browser (or a
 * scanned app) whose address the web scanner reads as a blocked site, is covered by the block
 * screen, and each block is recorded. The session state is the one the last poll stored.
 */
@AndroidEntryPoint
class FreedomAccessibilityService : Hilt_FreedomAccessibilityService() {

    companion object {
        private val TAG = LogHelper.getTag("FreedomAccessibility")

        /** The system screen where the user turns accessibility services on. */
        val accessibilityServicesSettingsIntent: Intent
            get() = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        /** Whether the user has turned this service on in the accessibility settings. */
        fun checkAccessibilityAccess(context: Context): Boolean {
            // The setting holds flattened component names joined by ':'. unflattenFromString also
            // reads the short ".Class" form, so comparing ComponentNames matches either spelling.
            // A null setting gives false, and a malformed entry unflattens to null and matches
            // nothing.
            val service = ComponentName(context, FreedomAccessibilityService::class.java)
            val enabled = Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)
            return enabled?.split(':')?.any { ComponentName.unflattenFromString(it) == service } == true
        }
    }

    @Inject
    lateinit var sessionLogic: SessionLogic
    @Inject
    lateinit var remotePrefs: RemotePrefs
    @Inject
    lateinit var crashlyticsManager: CrashlyticsManager
    @Inject
    lateinit var eventBus: EventBus
    @Inject
    lateinit var handleShutdownUseCase: HandleAccessibilityServiceShutdownUseCase
    @Inject
    lateinit var handleBlockingPerformedUseCase: HandleBlockingPerformedUseCase

    /** The block screen while it is shown, and the package of the window it covers. */
    private var blockView: BlockFrameLayout? = null
    /**
     * Null whenever blockView is null; hideBlockScreen clears both together.
     */
    private var blockedPackage: String? = null

    /** The web scanner of the blocked sites it was made for (all sites, the domains). */
    private var scanner: WebScanner? = null
    /**
     * Compared with the session's sites to decide whether the current scanner can be reused.
     */
    private var scannedSites: Pair<Boolean, Set<String>>? = null

    private val windowManager: WindowManager
        get() = getSystemService(WINDOW_SERVICE) as WindowManager

    override fun onServiceConnected() {
        super.onServiceConnected()
        // EventBus throws when one subscriber registers twice, so this check keeps a repeated
        // connect from failing.
        if (!eventBus.isRegistered(this)) eventBus.register(this)
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        // Events without a package are ignored.
        val packageName = event?.packageName?.toString() ?: return
        // The block screen is a window of this app, and the app itself is never blocked
        if (packageName == this.packageName) return
        // A RuntimeException is reported and swallowed, so the block screen keeps whatever state
        // it had before this event.
        try {
            checkWindow(event, packageName)
        } catch (e: RuntimeException) {
            // A window can go away while its nodes are read
            crashlyticsManager.exception(e)
        }
    }

    override fun onInterrupt() = Unit

    override fun onDestroy() {
        // The overlay is removed and the subscription dropped before the shutdown is handled, so
        // no polling event reaches a destroyed service.
        hideBlockScreen()
        eventBus.unregister(this)
        handleShutdownUseCase()
        super.onDestroy()
    }

    /** A poll ended the session: whatever the block screen covers is free again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPollingEvent(event: PollingEvent) {
        // This only hides the screen. A new block waits for the next accessibility event.
        if (!event.isBlockingEnabled) hideBlockScreen()
    }

    private fun checkWindow(event: AccessibilityEvent, packageName: String) {
        val info = sessionLogic.sessionInfoCache
        // An inactive session clears any block screen on every event.
        if (!info.isActive) {
            hideBlockScreen()
            return
        }
        // Blocked apps are checked before any scan and are recorded with no URL.
        if (info.blockApps && packageName in info.blockedAppsSet) {
            block(packageName, NativeApp.Platform.ANDROID, null)
            return
        }
        // A browser entry takes precedence over a scanned-app entry for the same package.
        val settings = remotePrefs.getScannedBrowsers()[packageName]
            ?: remotePrefs.getScannedAppMap()[packageName]?.settings
        // With no site blocked a scan could never match, so it is skipped.
        if (settings != null && (info.blockEverything || info.blockUris.isNotEmpty())) {
            // rootInActiveWindow can be null while windows change; the event's own node is the
            // fallback.
            val result = scannerFor(info).scanBrowser(rootInActiveWindow ?: event.source, settings)
            if (result is WebScanner.ScanResult.Success) {
                block(packageName, NativeApp.Platform.WEB, result.url)
                return
            }
        }
        // Another window came up (the launcher, an app that isn't blocked)
        if (event.eventType == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) hideBlockScreen()
    }

    private fun scannerFor(info: SessionInfoModel): WebScanner {
        // Pair equality compares the flag and the set contents. A new (false, {"a.com"}) equals
        // the stored (false, {"a.com"}), so the scanner is rebuilt only when the blocked sites
        // change.
        val sites = info.blockEverything to info.blockUris
        val current = scanner
        if (current != null && sites == scannedSites) return current
        scannedSites = sites
        return WebScannerImpl(sites.first, sites.second).also { scanner = it }
    }

    /** Covers the window of [packageName] and records the block, once while it stays covered. */
    private fun block(packageName: String, @NativeApp.Platform type: String, url: String?) {
        // The same package while the screen is shown records nothing again. A different package
        // reuses the screen, retitles it and records a new block.
        if (blockView != null && blockedPackage == packageName) return
        LogHelper.i(TAG, "Blocking $type $packageName ${url.orEmpty()}")
        // The app title is used when there is no URL, the web title otherwise.
        showBlockScreen(if (url == null) R.string.notification_app_blocked_text else R.string.notification_web_blocked_text)
        blockedPackage = packageName
        handleBlockingPerformedUseCase(packageName, type, url)
    }

    private fun showBlockScreen(@StringRes title: Int) {
        // An existing screen is kept and only retitled, so a second block adds no window.
        val view = blockView ?: BlockFrameLayout(this).also { view ->
            view.setBackgroundResource(R.color.colorPrimaryDark)
            // The screen is removed first so it is not left over the home screen.
            view.setHomeClickListener {
                hideBlockScreen()
                performGlobalAction(GLOBAL_ACTION_HOME)
            }
            // packageName here is this service's own package, so this opens the app itself.
            // Without a launch intent nothing opens.
            view.setOpenAppClickListener {
                hideBlockScreen()
                packageManager.getLaunchIntentForPackage(packageName)
                    ?.let { startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
            }
            // An accessibility overlay needs no separate overlay permission. With flags 0 it takes
            // focus and touches, so the window below can't be used.
            windowManager.addView(
                view,
                WindowManager.LayoutParams(
                    MATCH_PARENT, MATCH_PARENT,
                    WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY, 0, PixelFormat.OPAQUE
                )
            )
            // Assigned only after addView returns, so a failing addView leaves no view recorded.
            blockView = view
        }
        view.findViewById<TextView>(R.id.blockedLayoutTitle).setText(title)
    }

    /**
     * Clearing blockedPackage lets the next block of the same package be recorded again. With no
     * screen shown, only the fields are reset.
     */
    private fun hideBlockScreen() {
        blockView?.let { windowManager.removeView(it) }
        blockView = null
        blockedPackage = null
    }
}
