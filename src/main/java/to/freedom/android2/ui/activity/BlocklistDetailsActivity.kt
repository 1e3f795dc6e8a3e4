/*
 * onCreate adds the save and delete menu items, selects the blocklist from the intent only on a
 * fresh start, and attaches the presenter at once. The presenter sends each BlocklistViewState to
 * onStateChanged, and render rebuilds the toolbar and the whole adapter list from it. That state
 * is combined with two pieces kept only here: domainText, the domain being typed, and
 * expandedFilterId. User actions from the adapter go through onAction and become presenter calls,
 * local redraws or dialogs. Back presses go through handleOnBackPressed, which guards against
 * unsaved changes.
 */
package to.freedom.android2.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import to.freedom.android2.R
import to.freedom.android2.databinding.ToolbarBaseBinding
import to.freedom.android2.domain.model.FreedomException
import to.freedom.android2.domain.model.preferences.RemotePrefs
import to.freedom.android2.mvp.presenter.BlocklistPresenter
import to.freedom.android2.mvp.view.BlocklistView
import to.freedom.android2.mvp.viewmodel.BlocklistViewState
import to.freedom.android2.ui.dialog.PromptDialogFragment
import to.freedom.android2.ui.dialog.blocklist_details_hint.BlocklistDetailsHintDialogFragment
import to.freedom.android2.ui.screen.blocklist_details.BlocklistDetailsFragment
import to.freedom.android2.ui.screen.blocklist_details.BlocklistDetailsViewAction
import to.freedom.android2.ui.widgets.adapter.BlocklistDetailsAdapter
import to.freedom.android2.ui.widgets.adapter.BlocklistDetailsAdapter.Item

/**
 * The details of one blocklist (or of a new one) in the MVP form: name, sites, curated filters and
 * apps, saved or deleted through [BlocklistPresenter].
 */
@AndroidEntryPoint
class BlocklistDetailsActivity : Hilt_BlocklistDetailsActivity<BlocklistView, BlocklistPresenter>(), BlocklistView,
    PromptDialogFragment.PromptDialogListener {

    companion object {
        /**
         * When the extra is missing, the activity edits a new blocklist.
         */
        private const val EXTRA_BLOCKLIST_ID = "EXTRA_BLOCKLIST_ID"
        private const val PARAM_DOMAIN = "domain"
        /**
         * onPromptDialogPositive only acts on prompts that carry this request code.
         */
        private const val REQUEST_CHANGE_DOMAIN = 1

        /** Opens the blocklist with [id], or a new blocklist when it is null. */
        fun createIntent(context: Context, id: Long?): Intent =
            Intent(context, BlocklistDetailsActivity::class.java).apply { id?.let { putExtra(EXTRA_BLOCKLIST_ID, it) } }

    }

    /**
     * Supplies the maximum domain length, read anew for each add or edit.
     */
    @Inject
    lateinit var remotePrefs: RemotePrefs

    private lateinit var toolbar: ToolbarBaseBinding
    /**
     * These menu items are created in onCreate; render enables save and shows or hides delete.
     */
    private var saveItem: MenuItem? = null
    private var deleteItem: MenuItem? = null
    /**
     * Every user action from a row is routed to onAction.
     */
    private val adapter = BlocklistDetailsAdapter { onAction(it) }
    /**
     * The last state from the presenter. Until the first onStateChanged it is the default state,
     * which is also what the back press and delete dialog read.
     */
    private var state = BlocklistViewState()
    /**
     * The add-domain field's text is kept here, not in the presenter; AddDomain sends it and
     * onDomainAdded clears it.
     */
    private var domainText = ""
    /**
     * At most one filter is expanded at a time; null means none is.
     */
    private var expandedFilterId: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.component_blocklist_details_content)
        toolbar = ToolbarBaseBinding.bind(findViewById(R.id.toolbar_frame))
        toolbar.toolbar.setNavigationIcon(R.drawable.ic_chevron_left)
        // The toolbar's arrow takes the same path as a system back press, so the discard prompt
        // applies to both.
        toolbar.toolbar.setNavigationOnClickListener { handleOnBackPressed() }
        saveItem = toolbar.toolbar.menu.add(R.string.common_action_save).apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            // Returning true marks the click as handled.
            setOnMenuItemClickListener { presenter.commitChanges(); true }
        }
        deleteItem = toolbar.toolbar.menu.add(R.string.blocklists_action_delete).apply {
            setOnMenuItemClickListener { confirmDelete(); true }
        }
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        // A recreated activity does not select the blocklist again.
        if (savedInstanceState == null) {
            // createIntent(context, null) puts no extra, so getLongExtra returns -1L and takeIf
            // turns it into null, meaning a new blocklist. An explicit id of -1 is read the same
            // way.
            presenter.selectBlocklist(intent.getLongExtra(EXTRA_BLOCKLIST_ID, -1L).takeIf { it != -1L })
        }
        // Attaches here as well as in onResume, so the presenter has its view from creation on.
        attachToPresenter()
    }

    override fun onStateChanged(state: BlocklistViewState) {
        this.state = state
        render()
    }

    private fun render() {
        val changed = state.draftBlocklist.changedProperties
        toolbar.toolbarTitle.setText(if (state.isNewBlocklist) R.string.blocklist_details_title_new else R.string.blocklist_details_title_edit)
        // Save is enabled only when the status is SELECTION, the draft has changes and the changed
        // properties are not blank. An untouched, loaded blocklist leaves it disabled.
        saveItem?.isEnabled = state.status == BlocklistViewState.Status.SELECTION &&
            state.draftBlocklist.hasChanges && !changed.isBlank()
        deleteItem?.isVisible = state.isDeleteBlocklistVisible
        // While loading, the list is cleared, but the title and menu items above are still
        // updated.
        if (state.status == BlocklistViewState.Status.LOADING) {
            adapter.items = emptyList()
            return
        }
        // The list order is: name, the websites section, the block-all switch, the add row, the
        // domains, then the filters section when any filters exist, each filter, and finally the
        // apps section.
        adapter.items = buildList {
            add(Item.Name(state.name))
            add(Item.Section(R.string.blocklist_details_section_websites))
            add(Item.BlockAllWeb(changed.blockAllWeb))
            // The add row is hidden while all web is blocked, but domainText is kept, so the typed
            // text returns when the switch is turned off.
            if (!changed.blockAllWeb) add(Item.AddDomain(domainText, true))
            state.selectedDomainList.forEach { add(Item.Domain(it.id, it.title)) }
            if (state.filters.isNotEmpty()) add(Item.Section(R.string.blocklist_details_section_filters))
            // Both previews are cut to the same limit, taken from the "web" and "android" platform
            // entries. A missing entry passes null titles to preview.
            state.filters.forEach { filter ->
                add(
                    Item.Curated(
                        id = filter.id,
                        name = filter.name,
                        selected = filter.id in state.selectedFilterIdSet,
                        expanded = filter.id == expandedFilterId,
                        webPreview = BlocklistDetailsAdapter.preview(filter.platformInfoMap["web"]?.titles, BlocklistViewState.WEB_SUMMARY_URI_LIMIT),
                        androidPreview = BlocklistDetailsAdapter.preview(filter.platformInfoMap["android"]?.titles, BlocklistViewState.WEB_SUMMARY_URI_LIMIT),
                        hiddenBlocks = filter.hiddenBlocks,
                    )
                )
            }
            if (state.isAppsSectionShown) {
                add(Item.Section(R.string.blocklist_details_section_apps))
                // Each platform is paired with its app count, so a platform with three apps gives
                // that platform and 3.
                add(Item.AppsSummary(state.apps.map { (platform, apps) -> platform to apps.size }))
            }
        }
    }

    private fun onAction(action: BlocklistDetailsViewAction) {
        // Read for every action, though only the domain actions use it.
        val maxLength = remotePrefs.getMaxDomainLength()
        // A template update only stores the text and triggers no render, and AddDomain sends the
        // stored text, not anything carried by the action. The filter blocks dialog shows nothing
        // when no filter has the id; otherwise it lists every title of every platform, one per
        // line. Actions not listed here are ignored.
        when (action) {
            is BlocklistDetailsViewAction.UpdateName -> presenter.updateName(action.value)
            is BlocklistDetailsViewAction.UpdateDomainTemplate -> domainText = action.url
            is BlocklistDetailsViewAction.AddDomain -> presenter.addDomain(domainText, maxLength)
            is BlocklistDetailsViewAction.ToggleCuratedFilter -> presenter.toggleFilter(action.id, action.selected)
            is BlocklistDetailsViewAction.ToggleCuratedFilterDetails -> {
                // Collapsing sets null, and expanding a filter replaces any other expanded one.
                // This is local state, so render is called directly.
                expandedFilterId = action.id.takeIf { action.expanded }
                render()
            }
            is BlocklistDetailsViewAction.ToggleBlockAllWeb -> presenter.setBlockAllWeb(action.value)
            is BlocklistDetailsViewAction.Dropdown.Web.Delete -> presenter.removeDomain(action.id)
            is BlocklistDetailsViewAction.Dropdown.Web.Edit -> PromptDialogFragment.PromptDialogBuilder(this)
                .setTitle(R.string.blocklist_details_change_domain_title)
                .setInitialValue(action.id)
                .setPositiveButtonText(R.string.common_action_save)
                .setNegativeButtonText(R.string.common_action_cancel)
                .setParams(Bundle().apply { putString(PARAM_DOMAIN, action.id) })
                .setRequestCode(REQUEST_CHANGE_DOMAIN)
                .build()
                .show(supportFragmentManager, PromptDialogFragment::class.java.simpleName)
            is BlocklistDetailsViewAction.Dialog.CuratedFilterBlocks -> state.filters.firstOrNull { it.id == action.id }?.let { filter ->
                AlertDialog.Builder(this)
                    .setTitle(filter.name)
                    .setMessage(filter.platformInfoMap.values.flatMap { it.titles.orEmpty() }.joinToString("\n"))
                    .setPositiveButton(R.string.common_action_ok_caps, null)
                    .show()
            }
            is BlocklistDetailsViewAction.Dropdown.App.Manage -> startActivity(BlockedAppsActivity.createIntent(this))
            is BlocklistDetailsViewAction.Dropdown.App.RemoveAll -> presenter.removeApps(action.id)
            else -> Unit
        }
    }

    override fun onPromptDialogPositive(requestCode: Int, value: String?, params: Bundle?) {
        // Without params the result is ignored. A null value is passed on as an empty string.
        val from = params?.getString(PARAM_DOMAIN) ?: return
        if (requestCode == REQUEST_CHANGE_DOMAIN) presenter.changeDomain(from, value ?: "", remotePrefs.getMaxDomainLength())
    }

    /**
     * Delete asks first, naming the blocklist from the current state.
     */
    private fun confirmDelete() {
        AlertDialog.Builder(this)
            .setTitle(R.string.blocklists_dialog_delete_title)
            .setMessage(getString(R.string.blocklists_dialog_delete_message, state.name))
            .setPositiveButton(R.string.blocklists_action_delete) { _, _ -> presenter.deleteBlocklist() }
            .setNegativeButton(R.string.common_action_cancel, null)
            .show()
    }

    override fun onDomainInvalid(input: String, issue: FreedomException) {
        // The message comes from the issue alone, mapped by BlocklistDetailsFragment.
        Toast.makeText(this, BlocklistDetailsFragment.domainErrorMessageId(issue), Toast.LENGTH_SHORT).show()
    }

    override fun onDomainAdded() {
        // After a successful add, the field is cleared and the list redrawn to show it empty.
        domainText = ""
        render()
    }

    /**
     * Shown when the presenter refuses a removal.
     */
    override fun onItemsRemovalNotAllowed() {
        AlertDialog.Builder(this)
            .setTitle(R.string.blocklist_details_locked_mode_title)
            .setMessage(R.string.blocklist_details_locked_mode_message)
            .setPositiveButton(R.string.common_action_ok_caps, null)
            .show()
    }

    override fun showHint() {
        // The tag lookup keeps repeated calls from stacking hint dialogs.
        if (supportFragmentManager.findFragmentByTag(BlocklistDetailsHintDialogFragment.TAG) == null) {
            BlocklistDetailsHintDialogFragment().show(supportFragmentManager, BlocklistDetailsHintDialogFragment.TAG)
        }
    }

    override fun onFinish() {
        // Called by the presenter to close the screen.
        finish()
    }

    override fun handleOnBackPressed() {
        // Unsaved changes count only in SELECTION status; discarding finishes the screen, and
        // cancelling keeps it open.
        if (state.status == BlocklistViewState.Status.SELECTION && state.draftBlocklist.hasChanges) {
            AlertDialog.Builder(this)
                .setTitle(R.string.blocklist_details_discard_title)
                .setMessage(R.string.blocklist_details_discard_message)
                .setPositiveButton(R.string.blocklist_details_action_discard) { _, _ -> finish() }
                .setNegativeButton(R.string.common_action_cancel, null)
                .show()
        } else {
            // Otherwise BaseActivity passes the press to the next handler.
            super.handleOnBackPressed()
        }
    }
}
