/*
 * onCreate sets up the toolbar, the list with its decorator, and the state switcher, and shows
 * loading. It then either asks the presenter for data, when app data usage is already approved, or
 * shows the approval dialog. The dialog's answer goes to updateAppDataUsageApproval, and
 * onAppDataUsageApprovalUpdated then loads the data or closes the screen. New states arrive
 * through onDataLoaded, which feeds the adapter and picks the visible view, while each switch flip
 * in the list goes straight back to the presenter as setAppBlocked.
 */
package to.freedom.android2.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import to.freedom.android2.R
import to.freedom.android2.databinding.DialogAppDataUsageRequestBinding
import to.freedom.android2.databinding.ToolbarBaseBinding
import to.freedom.android2.domain.model.preferences.AppPrefs.FlowOnUpdate
import to.freedom.android2.mvp.presenter.BlockedAppsPresenter
import to.freedom.android2.mvp.view.BlockedAppsView
import to.freedom.android2.mvp.viewmodel.BlockedAppsViewState
import to.freedom.android2.ui.widgets.BlockedAppsDecorator
import to.freedom.android2.ui.widgets.ViewStateHelper
import to.freedom.android2.ui.widgets.adapter.BlockedAppsListAdapter

/**
 * The apps installed on this device, each with a switch that puts it in the blocklist being
 * edited, or takes it out. The user first allows the app to read the installed apps.
 */
@AndroidEntryPoint
class BlockedAppsActivity : Hilt_BlockedAppsActivity(), BlockedAppsView {

    companion object {
        /**
         * This opens the screen with no extras.
         */
        fun createIntent(activity: Activity): Intent = Intent(activity, BlockedAppsActivity::class.java)
    }

    /**
     * This swaps between the list and the loading, empty and error views inside state_switcher.
     */
    private val viewStateHelper = ViewStateHelper()
    /**
     * A switch flip reports the app's id and its new selected value.
     */
    private val adapter = BlockedAppsListAdapter { id, selected -> presenter.setAppBlocked(id, selected) }
    /**
     * Kept so that onDestroy can dismiss a dialog that is still open.
     */
    private var approvalDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_blocked_apps)
        val toolbarFrame = ToolbarBaseBinding.bind(findViewById(R.id.toolbar_frame))
        setSupportActionBar(toolbarFrame.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // The up arrow comes back as android.R.id.home in onOptionsItemSelected.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbarFrame.toolbarTitle.setText(R.string.common_block_android_apps)

        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.adapter = adapter
        // The decorator has category headers and zero paddings, uses the adapter as its listener,
        // and is given the header view.
        recyclerView.addItemDecoration(
            BlockedAppsDecorator(
                recyclerView,
                categoriesEnabled = true,
                itemTopPadding = 0,
                itemBottomPadding = 0,
                itemGridPadding = 0,
                listener = adapter,
                header = findViewById(R.id.header)
            )
        )

        viewStateHelper.setup(recyclerView, findViewById(R.id.state_switcher))
        viewStateHelper.withEmptyText(getString(R.string.blocked_apps_empty_state_title))
        viewStateHelper.withErrorText(getString(R.string.blocked_apps_error_cannot_load_data))
        // The error view's action retries the load.
        viewStateHelper.withErrorAction { presenter.loadData() }
        // Loading is shown before either branch, so the loading view stays behind the approval
        // dialog until an answer comes.
        viewStateHelper.switchToLoading()

        // Only DONE counts as approved; any other state shows the request each time the screen is
        // created.
        if (appPrefs.appDataUsageApprovedState == FlowOnUpdate.DONE) {
            presenter.loadData()
        } else {
            showAppDataUsageRequest()
        }
    }

    override fun onDestroy() {
        // The dialog is closed so it is not left attached to a destroyed window.
        approvalDialog?.dismiss()
        viewStateHelper.release()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // The up arrow simply closes the screen.
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onDataLoaded(viewState: BlockedAppsViewState) {
        // The adapter gets every state, even while loading. Loading is checked before emptiness,
        // so a state that is loading and has no visible apps shows loading, not the empty view.
        adapter.updateDataSet(viewState)
        when {
            viewState.isLoading -> viewStateHelper.switchToLoading()
            viewState.visibleApps.isEmpty() -> viewStateHelper.switchToEmpty()
            else -> viewStateHelper.switchToMain()
        }
    }

    override fun onAppDataUsageApprovalUpdated(approved: Boolean) {
        // A refusal closes the screen, since nothing can be listed without approval.
        if (approved) presenter.loadData() else finish()
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        // The error view replaces the list only when the adapter holds no rows; otherwise the rows
        // stay and only the toast from super shows.
        if (adapter.itemCount == 0) viewStateHelper.switchToError()
    }

    private fun showAppDataUsageRequest() {
        val binding = DialogAppDataUsageRequestBinding.inflate(layoutInflater)
        binding.appDataUsageTitle.setText(R.string.dialog_app_data_usage_title)
        binding.appDataUsageMessage.setText(R.string.dialog_app_data_usage_message)
        binding.appDataUsageAllow.setText(R.string.common_action_allow)
        binding.appDataUsageCancel.setText(R.string.common_action_cancel_no_thanks)
        // The dialog is not cancelable, so back or an outside tap cannot close it; only the two
        // buttons can.
        val dialog = AlertDialog.Builder(this).setView(binding.root).setCancelable(false).create()
        // Both buttons dismiss the dialog first and then report the choice.
        val answer = { approved: Boolean ->
            dialog.dismiss()
            presenter.updateAppDataUsageApproval(approved)
        }
        binding.appDataUsageAllow.setOnClickListener { answer(true) }
        binding.appDataUsageCancel.setOnClickListener { answer(false) }
        // Stored before showing so that onDestroy can close it.
        approvalDialog = dialog
        dialog.show()
    }
}
