/*
 * Shows and edits the draft blocklist held by BlocklistsDetailsViewModel. The view model's state
 * is copied into a Compose state holder, and each change to it recomposes BlocklistDetailsScreen.
 * That screen hosts an inflated toolbar and RecyclerView through AndroidView, rebuilds the adapter
 * rows from the state and draws the dialog named by visibleDialogId. Toolbar clicks, back presses,
 * dialog buttons and adapter callbacks become BlocklistDetailsViewAction calls to the view model.
 * One-off events come back through onViewEvent as toasts, closing the screen or opening the
 * blocked apps activity.
 */
package to.freedom.android2.ui.screen.blocklist_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog as PlatformAlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import to.freedom.android2.R
import to.freedom.android2.android.NavigationManager
import to.freedom.android2.databinding.FragmentBlocklistDetailsBinding
import to.freedom.android2.databinding.ToolbarBaseBinding
import to.freedom.android2.domain.model.FreedomException
import to.freedom.android2.domain.model.dto.CuratedFilter as CuratedFilterDto
import to.freedom.android2.domain.model.database.entity.NativeApp
import to.freedom.android2.ui.activity.BlockedAppsActivity
import to.freedom.android2.ui.compose.component.AlertDialog
import to.freedom.android2.ui.compose.component.DialogButtonInfo
import to.freedom.android2.ui.compose.theme.FreedomTheme
import to.freedom.android2.ui.compose.utils.stringRes
import to.freedom.android2.ui.dialog.blocklist_details_hint.BlocklistDetailsHintDialogFragment
import to.freedom.android2.ui.screen.blocklist_details.BlocklistDetailsViewState.DialogId
import to.freedom.android2.ui.screen.blocklists.BlocklistsFragment
import to.freedom.android2.ui.widgets.adapter.BlocklistDetailsAdapter
import to.freedom.android2.ui.widgets.adapter.BlocklistDetailsAdapter.Item

/**
 * The draft blocklist (chosen on the blocklists screen) being created or edited. The screen is a
 * Compose view: the rows are a list of views inside it, the dialogs are composables.
 */
@AndroidEntryPoint
class BlocklistDetailsFragment : Hilt_BlocklistDetailsFragment() {

    @Inject
    lateinit var navigationManager: NavigationManager

    /**
     * Scoped to this fragment, so the draft state survives configuration changes while the
     * fragment stays.
     */
    private val model: BlocklistsDetailsViewModel by viewModels()
    private var binding: FragmentBlocklistDetailsBinding? = null
    /**
     * Compose reads this in setContent, so assigning a new state value is what triggers
     * recomposition and, through AndroidView's update, applyState.
     */
    private val uiState = mutableStateOf(BlocklistDetailsViewState())
    /**
     * Every row callback goes straight to the view model as an action; the adapter keeps no state
     * of its own beyond its items.
     */
    private val adapter = BlocklistDetailsAdapter { model.onViewAction(it) }
    private var toolbar: ToolbarBaseBinding? = null
    /**
     * Kept so applyState can enable or disable saving on each state change.
     */
    private var saveItem: MenuItem? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        binding = FragmentBlocklistDetailsBinding.inflate(inflater, container, false)
        val composeView = binding!!.composeView
        // The composition ends with the view's lifecycle rather than on window detach, which
        // matches the view-lifecycle observers set in onViewCreated.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            FreedomTheme {
                BlocklistDetailsScreen(uiState.value)
            }
        }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner, so updates stop after onDestroyView and a recreated
        // view subscribes again.
        model.observeState(viewLifecycleOwner) { uiState.value = it }
        // An event whose handle() gives null is dropped, so each pushed action is acted on at most
        // once.
        model.observeEvent(viewLifecycleOwner) { event -> event.handle()?.let { onViewEvent(it) } }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // An unconfirmed discard: the view model either closes at once when nothing changed or
            // shows the confirm-discard dialog.
            model.onViewAction(BlocklistDetailsViewAction.DiscardChanges())
        }
        // The hint dialog reports its closing as a fragment result. The explicit hint id makes the
        // view model store that the hint was seen, even when another dialog id is current.
        childFragmentManager.setFragmentResultListener(BlocklistDetailsHintDialogFragment.REQUEST_KEY, viewLifecycleOwner) { _, _ ->
            model.onViewAction(BlocklistDetailsViewAction.Dialog.Dismiss(DialogId.BLOCKLIST_DETAILS_HINT))
        }
    }

    override fun onDestroyView() {
        // Releases view references so they do not outlive the view; applyState's safe calls then
        // do nothing until createContent runs again.
        binding = null
        toolbar = null
        saveItem = null
        super.onDestroyView()
    }

    private fun onViewEvent(action: BlocklistDetailsViewAction) {
        // Only the actions the view model pushes as events land here; any other action is ignored.
        when (action) {
            is BlocklistDetailsViewAction.DomainValidationFailed -> toast(domainErrorMessageId(action.issue))
            is BlocklistDetailsViewAction.FinishWithSuccess -> {
                toast(R.string.blocklist_details_saved)
                // FinishWithSuccess arrives after commit succeeded, so the screen closes only once
                // the draft is saved.
                close()
            }
            is BlocklistDetailsViewAction.DiscardChanges -> close()
            is BlocklistDetailsViewAction.Dropdown.App.Manage -> activity?.let {
                // Opens the blocked apps screen whatever platform the dropdown belonged to.
                startActivity(BlockedAppsActivity.createIntent(it))
            }
            is BlocklistDetailsViewEvent.Failure -> toast(BlocklistsFragment.errorMessageId(action.throwable))
            else -> Unit
        }
    }

    private fun toast(messageId: Int) {
        // No toast once the fragment has lost its context.
        context?.let { Toast.makeText(it, messageId, Toast.LENGTH_SHORT).show() }
    }

    /** Back to the screen this one was opened over. */
    private fun close() {
        // Pops this screen when it sits on the back stack; when it is the only content, it
        // finishes the host activity instead.
        if (parentFragmentManager.backStackEntryCount > 0) parentFragmentManager.popBackStack() else activity?.finish()
    }

    private fun createContent(): View {
        // Inflated without a parent, because AndroidView adds it to the Compose hierarchy itself.
        val root = layoutInflater.inflate(R.layout.component_blocklist_details_content, null, false)
        toolbar = ToolbarBaseBinding.bind(root.findViewById(R.id.toolbar_frame)).apply {
            toolbar.setNavigationIcon(R.drawable.ic_chevron_left)
            // The toolbar's back arrow follows the same discard path as the system back button.
            toolbar.setNavigationOnClickListener { model.onViewAction(BlocklistDetailsViewAction.DiscardChanges()) }
            saveItem = toolbar.menu.add(R.string.common_action_save).apply {
                setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                // Returning true marks the click as consumed.
                setOnMenuItemClickListener { model.onViewAction(BlocklistDetailsViewAction.CommitChanges); true }
            }
            toolbar.menu.add(R.string.blocklist_details_action_hint).setOnMenuItemClickListener {
                // Shows the hint through state, so the DisposableEffect in BlocklistDetailsScreen
                // opens the dialog fragment.
                model.onViewAction(BlocklistDetailsViewAction.Dialog.Show(DialogId.BLOCKLIST_DETAILS_HINT))
                true
            }
        }
        // Created once per factory call, so the same adapter instance keeps receiving new item
        // lists.
        root.findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        return root
    }

    private fun applyState(state: BlocklistDetailsViewState) {
        val draft = state.draftBlocklist
        val changed = draft.changedProperties
        toolbar?.toolbarTitle?.setText(if (state.isCreateMode) R.string.blocklist_details_title_new else R.string.blocklist_details_title_edit)
        // Saving needs a loaded state, permission to commit and a real change. During PROGRESS,
        // while a commit runs, the button stays off, so a second commit cannot start.
        saveItem?.isEnabled = state.status == BlocklistDetailsViewState.Status.LOADED && state.isCommitAllowed && draft.hasChanges
        if (state.status == BlocklistDetailsViewState.Status.LOADING) {
            // While loading, the list is empty and nothing else is shown.
            adapter.items = emptyList()
            return
        }
        // Domains taken from the source blocklist show their stored title; a domain added in this
        // draft has no entry and falls back to the domain text itself.
        val sourceTitles = draft.source?.domains?.toMap().orEmpty()
        // Rows are rebuilt in a fixed order: name, websites section, block-all-web switch, the add
        // field when allowed, domains, one section per filter type, then apps.
        adapter.items = buildList {
            add(Item.Name(changed.name))
            add(Item.Section(R.string.blocklist_details_section_websites))
            add(Item.BlockAllWeb(changed.blockAllWeb))
            if (state.domainAddingAllowed) add(Item.AddDomain(state.domainText, true))
            changed.domains.forEach { add(Item.Domain(it, sourceTitles[it] ?: it)) }
            // Walks groups in the map's order. SERVICE gets the services header and any other type
            // gets the categories header, e.g. {SERVICE:[a,b], CATEGORY:[c]} gives services, a, b,
            // categories, c.
            state.filtersByType.forEach { (type, filters) ->
                add(
                    Item.Section(
                        if (type == CuratedFilterDto.Type.SERVICE) R.string.blocklist_details_section_services
                        else R.string.blocklist_details_section_categories
                    )
                )
                // A row is selected when its id is in the draft's filters, and expanded only when
                // its id matches the single expanded id in the state.
                filters.forEach { filter ->
                    add(
                        Item.Curated(
                            id = filter.id,
                            name = filter.name,
                            selected = filter.id in changed.filters,
                            expanded = filter.id == state.expandedCuratedFilterDetailsId,
                            webPreview = BlocklistDetailsAdapter.preview(
                                filter.platformInfoMap[NativeApp.Platform.WEB]?.titles, BlocklistDetailsViewState.WEB_SUMMARY_URI_LIMIT
                            ),
                            androidPreview = BlocklistDetailsAdapter.preview(
                                filter.platformInfoMap[NativeApp.Platform.ANDROID]?.titles, BlocklistDetailsViewState.WEB_SUMMARY_URI_LIMIT
                            ),
                            hiddenBlocks = filter.hiddenBlocks,
                        )
                    )
                }
            }
            // The apps section appears only after the apps migration, as set in the view model's
            // initial state.
            if (state.isAppsSectionShown) {
                add(Item.Section(R.string.blocklist_details_section_apps))
                add(Item.AppsSummary(state.appsCountPerPlatform))
            }
        }
    }

    @Composable
    fun BlocklistDetailsScreen(state: BlocklistDetailsViewState) {
        // factory runs once per composition entry; update reruns applyState with the captured
        // state on every recomposition.
        AndroidView(factory = { createContent() }, update = { applyState(state) })
        // A dismiss with no id closes whichever dialog the state currently names.
        val dismiss = { model.onViewAction(BlocklistDetailsViewAction.Dialog.Dismiss()) }
        val ok = DialogButtonInfo(R.string.common_action_ok_caps.stringRes(), dismiss)
        // Exactly one dialog at a time, chosen by visibleDialogId; null shows none.
        when (state.visibleDialogId) {
            DialogId.LOCKED_MODE -> AlertDialog(
                title = R.string.blocklist_details_locked_mode_title.stringRes(),
                message = R.string.blocklist_details_locked_mode_message.stringRes(),
                positiveButton = ok,
                onDismiss = dismiss,
            )
            // Confirming sends a confirmed discard, which the view model turns into a close event.
            // Cancel or an outside tap only hides the dialog.
            DialogId.CONFIRM_DISCARD_CHANGES -> AlertDialog(
                title = R.string.blocklist_details_discard_title.stringRes(),
                message = R.string.blocklist_details_discard_message.stringRes(),
                positiveButton = DialogButtonInfo(
                    R.string.blocklist_details_action_discard.stringRes(),
                    { model.onViewAction(BlocklistDetailsViewAction.DiscardChanges(confirmed = true)) },
                    DialogButtonInfo.State.NEGATIVE
                ),
                negativeButton = DialogButtonInfo(R.string.common_action_cancel.stringRes(), dismiss),
                onDismiss = dismiss,
            )
            // Searches every type group for the chosen filter. If no filter has that id, no dialog
            // is drawn even though the state still names one.
            DialogId.CURATED_FILTER_VIEW_ALL_BLOCKS -> state.filtersByType.values.flatten()
                .firstOrNull { it.id == state.showAllCuratedFilterBlocksId }
                ?.let { filter ->
                    AlertDialog(
                        title = filter.name,
                        message = filter.platformInfoTitles.flatMap { it.second }.joinToString("\n"),
                        warning = filter.description,
                        positiveButton = ok,
                        onDismiss = dismiss,
                    )
                }
            DialogId.CHANGE_DOMAIN -> ChangeDomainDialog(state.changeDomainDialogDefaultValue, dismiss)
            // Keyed on Unit, so the effect runs once while this branch stays composed and does not
            // reopen the fragment on each recomposition.
            DialogId.BLOCKLIST_DETAILS_HINT -> DisposableEffect(Unit) {
                val fragmentManager = childFragmentManager
                // Skips showing when the dialog is already added, and after state is saved, when a
                // fragment transaction would throw IllegalStateException.
                if (fragmentManager.findFragmentByTag(BlocklistDetailsHintDialogFragment.TAG) == null && !fragmentManager.isStateSaved) {
                    BlocklistDetailsHintDialogFragment().show(fragmentManager, BlocklistDetailsHintDialogFragment.TAG)
                }
                // The dialog fragment closes itself; its result listener, not disposal, reports
                // the dismissal.
                onDispose { }
            }
            null -> Unit
        }
    }

    /** Asks for the domain to put in place of [domain], in a platform dialog with a text field. */
    @Composable
    fun ChangeDomainDialog(domain: String, onDismiss: () -> Unit) {
        // Resolved during composition, because the strings and context cannot be read inside the
        // effect.
        val context = LocalContext.current
        val title = R.string.blocklist_details_change_domain_title.stringRes()
        val save = R.string.common_action_save.stringRes()
        val cancel = R.string.common_action_cancel.stringRes()
        // Keyed on context and domain, so editing a different domain builds a fresh dialog with
        // that value.
        DisposableEffect(context, domain) {
            val field = EditText(context).apply {
                setText(domain)
                // Places the cursor after the existing text.
                setSelection(text.length)
            }
            val dialog = PlatformAlertDialog.Builder(context)
                .setTitle(title)
                .setView(field)
                .setPositiveButton(save) { _, _ ->
                    model.onViewAction(BlocklistDetailsViewAction.Dialog.UpdateDomain(domain, field.text.toString()))
                }
                .setNegativeButton(cancel) { _, _ -> onDismiss() }
                .setOnCancelListener { onDismiss() }
                .show()
            // Runs when the state no longer names this dialog. It detaches the cancel listener so
            // the closed dialog no longer reaches onDismiss, then dismisses it.
            onDispose {
                dialog.setOnCancelListener(null)
                dialog.dismiss()
            }
        }
    }

    companion object {
        const val TAG = "BlocklistDetailsFragment"

        /** The message that tells why a typed domain was refused (ValidateDomainUseCase's codes). */
        fun domainErrorMessageId(issue: FreedomException): Int = when (issue.code) {
            -1201 -> R.string.blocklist_details_error_domain_empty
            -1203 -> R.string.blocklist_details_error_domain_too_long
            else -> R.string.blocklist_details_error_domain_invalid
        }
    }
}
