/*
 * The activity inflates its binding, wires each button, then calls updateInfo and loadPurchases in
 * that order. Two pickers share one dialog helper: they set placement and worker, and updateInfo
 * and the run button read them back. updateInfo rewrites all the info rows from the prefs and
 * those two fields, so every action that changes something calls it afterwards. The purchases
 * query runs once per creation on an Rx stream observed on the main thread, and onDestroy disposes
 * it.
 */
package to.freedom.android2.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import to.freedom.android2.R
import to.freedom.android2.android.integration.BillingManager
import to.freedom.android2.android.integration.FentenoManager
import to.freedom.android2.android.integration.FreedomServiceManager
import to.freedom.android2.dagger.api.ApiPrefs
import to.freedom.android2.databinding.ActivityAdminBinding
import to.freedom.android2.domain.model.preferences.AppPrefs
import to.freedom.android2.domain.model.preferences.RemotePrefs
import to.freedom.android2.domain.model.preferences.SessionPrefs

/**
 * A screen for the app's makers: what this installation holds (tokens, ids, states, the store's
 * purchases), with ways to reset the hints and the rate-app prompt, to run a background job and to
 * open the paywall of any placement.
 */
@AndroidEntryPoint
class AdminActivity : Hilt_AdminActivity() {

    /**
     * These lateinit fields are read from onCreate onwards, through updateInfo, loadPurchases and
     * the click handlers, so they must be set before then or the access throws.
     */
    @Inject
    lateinit var apiPrefs: ApiPrefs

    @Inject
    lateinit var sessionPrefs: SessionPrefs

    @Inject
    lateinit var remotePrefs: RemotePrefs

    @Inject
    lateinit var freedomServiceManager: FreedomServiceManager

    /** The paywall's name of the product (IntegrationModule.FENTENO_PRODUCT_NAME). */
    @Inject
    lateinit var fentenoProductName: String

    @Inject
    lateinit var billingManager: BillingManager

    private lateinit var binding: ActivityAdminBinding

    /**
     * The paywall placement passed to the upgrade screen; it stays NONE until the user picks
     * another.
     */
    private var placement = FentenoManager.Placement.NONE

    /**
     * An index into workers; 0 means the first entry until the user picks another. The picker only
     * returns positions of listed items, so the index stays in range.
     */
    private var worker = 0

    /**
     * Kept so that onDestroy can dispose the purchases query, which stops its callbacks from
     * writing to the views of a destroyed activity.
     */
    private var purchasesDisposable: Disposable? = null

    /** The background jobs that can be run from here, by name. */
    private val workers: List<Pair<String, () -> Unit>> by lazy {
        // Each entry's label is used by the picker, the title row and the run button, and the list
        // order fixes the indices stored in worker. The list is built lazily, on first use in
        // onCreate, after the service manager is injected.
        listOf(
            "Polling" to { freedomServiceManager.startExtraPolling() },
            "Account info" to { freedomServiceManager.startExtraAccountUpdate() },
            "Time zone" to { freedomServiceManager.startTimeZoneUpdate() },
            "Defaults for new user" to { freedomServiceManager.startSettingDefaultsForNewUser() },
            "Push token" to { freedomServiceManager.schedulePushTokenUpdate(forceRefresh = true) },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is set before anything else, since the listeners and updateInfo all reach
        // views through it.
        binding = ActivityAdminBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarFrame.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbarFrame.toolbarTitle.setText(R.string.admin_activity_title)
        // The clicked view is passed along with the activity.
        binding.actionOpenAccessibilitySettings.setOnClickListener { navigationManager.requestPermissionAccessibility(this, it) }
        binding.actionResetHints.setOnClickListener {
            // The rows are refreshed right away so the new NONE state shows.
            appPrefs.accessibilityHintsState = AppPrefs.AccessibilityHintState.NONE
            updateInfo()
        }
        binding.actionResetRateApp.setOnClickListener {
            appPrefs.setRatingDialogCommitted(false)
            // No row shows the rating flag, so a toast confirms the reset.
            Toast.makeText(this, R.string.layout_admin_reset_rate_app, Toast.LENGTH_SHORT).show()
        }
        binding.actionSelectPlacement.setOnClickListener {
            // The labels are mapped from this same array, so the position the dialog returns picks
            // the matching placement.
            val placements = FentenoManager.Placement.values()
            select(placements.map { it.id }) {
                placement = placements[it]
                updateInfo()
            }
        }
        // This opens the paywall for whatever placement is currently selected.
        binding.actionShowUpgradeAccountScreen.setOnClickListener { navigationManager.startUpgradeAccount(this, placement) }
        binding.actionSelectWorker.setOnClickListener {
            select(workers.map { it.first }) {
                worker = it
                updateInfo()
            }
        }
        // This runs the selected job's call directly on the click.
        binding.runWorkers.setOnClickListener { workers[worker].second() }
        // The rows are filled once before the purchase query, whose result arrives later.
        updateInfo()
        loadPurchases()
    }

    override fun onDestroy() {
        // The query is disposed before the activity is torn down; it may be null if onCreate never
        // assigned it.
        purchasesDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * This shows a plain list dialog. Tapping an item closes it and passes that item's position to
     * onSelected. Dismissing it in any other way makes no call, so the current selection stays.
     */
    private fun select(items: List<String>, onSelected: (Int) -> Unit) {
        AlertDialog.Builder(this)
            .setItems(items.toTypedArray()) { _, which -> onSelected(which) }
            .show()
    }

    private fun updateInfo() {
        binding.accessToken.text = "Access token: ${apiPrefs.accessToken}"
        binding.deviceHardwareId.text = "Hardware id: ${apiPrefs.installId}"
        binding.deviceId.text = "Device id: ${sessionPrefs.getCurrentDeviceId()}"
        // The push token is shown together with the result stored from sending it.
        binding.firebaseToken.text = "Push token: ${apiPrefs.fcmToken} (result ${apiPrefs.fcmTokenSendResult})"
        binding.accessibilityState.text = "Accessibility approval: ${appPrefs.accessibilityApprovedState}"
        binding.hintsState.text = "Accessibility hints: ${appPrefs.accessibilityHintsState}"
        binding.appsMigration.text = "Apps migration done: ${userPrefs.isAppsMigrationDone}"
        binding.sessionCredits.text =
            "End session credits: ${userPrefs.endSessionCreditsCount} (reset at ${userPrefs.endSessionCreditsResetAt})"
        binding.upgradeAccountScreenTitle.text =
            "Paywall placement: ${placement.id} (paywall ${if (remotePrefs.isFentenoEnabled()) "on" else "off"})"
        binding.backgroundTasksExecutionTitle.text = "Background job: ${workers[worker].first}"
        binding.runWorkers.text = "Run ${workers[worker].first}"
        binding.purchasesTitle.text = "Purchases of $fentenoProductName"
    }

    private fun loadPurchases() {
        // The callbacks write to views, so results are observed on the main thread.
        purchasesDisposable = billingManager.queryPurchases()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ purchases ->
                binding.purchasesValue.text = purchases.joinToString("\n") {
                    "${it.products.joinToString()}: ${billingManager.getPurchaseState(it)}"
                }.ifEmpty { "None" }
            }, {
                // A failure shows its message; a null message leaves the field empty.
                binding.purchasesValue.text = it.message
            })
    }

    companion object {
        fun createIntent(activity: Activity): Intent = Intent(activity, AdminActivity::class.java)
    }
}
