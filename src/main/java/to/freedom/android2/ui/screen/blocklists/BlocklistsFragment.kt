/*
 * Shows the account's blocklists as a list, or, when opened with selection on, lets the user tick
 * the ones for a session instead of editing them. User input goes to BlocklistsViewModel as
 * BlocklistsViewAction values. The model answers in two ways: with view states, drawn by
 * applyViewState and BlocklistsAdapter, and with one-time events, which onViewEvent turns into
 * dialogs, the details screen or an error toast. The rename, copy and delete dialogs carry the
 * blocklist id and name in a Bundle. Their answers come back through onPromptDialogPositive or
 * onPositiveButtonClicked, which send the matching Confirm action to the model. The arguments set
 * by getInstance decide the selection mode and the session id.
 */
package to.freedom.android2.ui.screen.blocklists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import to.freedom.android2.R
import to.freedom.android2.android.NavigationManager
import to.freedom.android2.databinding.ComponentBlocklistsEmptyStateBinding
import to.freedom.android2.databinding.ComponentBlocklistsListItemBinding
import to.freedom.android2.databinding.FragmentTabBlocklistsBinding
import to.freedom.android2.domain.model.FreedomException
import to.freedom.android2.ui.dialog.AlertDialogFragment
import to.freedom.android2.ui.dialog.PromptDialogFragment
import to.freedom.android2.ui.dialog.blocklist_details_hint.BlocklistDetailsHintDialogFragment
import to.freedom.android2.ui.fragment.MainScreenTab
import to.freedom.android2.ui.screen.blocklist_details.BlocklistDetailsFragment
import to.freedom.android2.ui.widgets.SimpleRecyclerViewAdapter
import to.freedom.android2.ui.widgets.decorator.SimpleListDecorator
import to.freedom.android2.ui.widgets.viewholder.SimpleRecyclerViewHolder
import to.freedom.android2.utils.openChildFragment

/**
 * The blocklists tab, and the blocklist picker of a session when opened with selection on.
 */
@AndroidEntryPoint
class BlocklistsFragment : Hilt_BlocklistsFragment(), MainScreenTab,
    PromptDialogFragment.PromptDialogListener, AlertDialogFragment.AlertDialogListener {

    /**
     * Both bindings exist only between view creation and onDestroyView and are null outside that
     * span, which is why every user of them returns early on null.
     */
    private var binding: FragmentTabBlocklistsBinding? = null
    private var emptyState: ComponentBlocklistsEmptyStateBinding? = null
    override var isTabOpened: Boolean = false
    /**
     * Tab actions queued by addPendingAction run once on the next onResume and are then dropped;
     * because this is a set, the same lambda instance queued twice runs only once.
     */
    override val viewActions: HashSet<(MainScreenTab) -> Unit> = hashSetOf()

    /**
     * Scoped to this fragment, so each fragment instance has its own model, selection mode and
     * session id.
     */
    private val model: BlocklistsViewModel by viewModels()

    @Inject
    lateinit var navigationManager: NavigationManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
        binding = FragmentTabBlocklistsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * configureUi runs first so the adapter exists before any state is applied. The model is then
     * given the selection mode and session id from the arguments, followed by a load request.
     * LiveData hands its latest value to a new observer, so a state set by these actions is still
     * drawn once observing starts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureUi()
        model.onViewAction(BlocklistsViewAction.Selection(enabled = isSelection(), sessionId = getSessionId()))
        model.onViewAction(BlocklistsViewAction.LoadData)
        model.observeState(viewLifecycleOwner) { applyViewState(it) }
        // handle() may give null, and then the event is dropped; otherwise its action goes to
        // onViewEvent.
        model.observeEvent(viewLifecycleOwner) { event -> event.handle()?.let { onViewEvent(it) } }
    }

    override fun onResume() {
        super.onResume()
        // Each queued action receives this tab, and the queue is then emptied so that no action
        // runs twice.
        viewActions.forEach { action -> action(this) }
        viewActions.clear()
    }

    override fun onDestroyView() {
        // Releasing the bindings lets the old views be freed while the fragment object itself
        // stays alive.
        binding = null
        emptyState = null
        super.onDestroyView()
    }

    override fun addPendingAction(action: (MainScreenTab) -> Unit) {
        // Nothing runs here, even when the tab is already resumed; the action waits for the next
        // onResume.
        viewActions.add(action)
    }

    override fun onTabOpened() {
        isTabOpened = true
    }

    override fun onTabClosed() {
        isTabOpened = false
    }

    override fun getTabTitle(): String = getString(R.string.main_screen_tab_blocklists_title)

    private fun configureUi() {
        val binding = binding ?: return
        binding.recyclerView.addItemDecoration(
            SimpleListDecorator(
                separatorHeight = resources.getDimensionPixelSize(R.dimen.default_separator_height),
                separatorColor = ContextCompat.getColor(requireContext(), R.color.list_separator_day_night),
                listBottomPadding = resources.getDimensionPixelSize(R.dimen.blocklistBottomPadding),
            )
        )
        // Row taps and menu choices go straight to the model as actions.
        binding.recyclerView.adapter = BlocklistsAdapter { model.onViewAction(it) }
        binding.actionCreateNew.setImageResource(R.drawable.ic_add)
        binding.actionCreateNew.contentDescription = getString(R.string.layout_action_create)
        binding.actionCreateNew.setOnClickListener { model.onViewAction(BlocklistsViewAction.CreateNewBlocklist) }
        // In selection mode the user only picks blocklists, so the create button is hidden.
        binding.actionCreateNew.visibility = if (isSelection()) View.GONE else View.VISIBLE
        // The empty state is inflated into statesContainer once per view, and applyViewState only
        // toggles its visibility. Its create button sends the same CreateNewBlocklist as the
        // floating button.
        emptyState = ComponentBlocklistsEmptyStateBinding.inflate(layoutInflater, binding.statesContainer, true).apply {
            blocklistEmptyStateActionCreate.setOnClickListener { model.onViewAction(BlocklistsViewAction.CreateNewBlocklist) }
            blocklistEmptyStateActionLearnMore.setOnClickListener {
                // The hint dialog is owned by this fragment's child manager.
                BlocklistDetailsHintDialogFragment().show(childFragmentManager, BlocklistDetailsHintDialogFragment.TAG)
            }
        }
    }

    private fun applyViewState(state: BlocklistsViewState) {
        val binding = binding ?: return
        (binding.recyclerView.adapter as? BlocklistsAdapter)?.applyState(state)
        // Shown only after a successful load that returned no items, so it stays hidden while
        // loading and on error.
        emptyState?.root?.visibility =
            if (state.status == BlocklistsViewState.Status.SUCCESS && state.items.isEmpty()) View.VISIBLE else View.GONE
        // The toast appears each time an ERROR state with an exception is applied, including the
        // state that is re-sent to a new view after the view is recreated.
        if (state.status == BlocklistsViewState.Status.ERROR) {
            state.exception?.let { showError(it) }
        }
    }

    private fun onViewEvent(action: BlocklistsViewAction) {
        // Events carry actions back from the model. Create and Edit mean the draft is already
        // selected, so the details screen opens. Rename, Copy and Delete mean their dialog should
        // open with the name the model filled in. Failure, which is itself a BlocklistsViewAction,
        // shows a toast, and everything else is ignored.
        when (action) {
            is BlocklistsViewAction.CreateNewBlocklist, is BlocklistsViewAction.Edit -> openDetails()
            is BlocklistsViewAction.Rename -> prompt(REQUEST_RENAME, R.string.blocklists_dialog_rename_title, action.id, action.name ?: "")
            is BlocklistsViewAction.Copy -> prompt(
                REQUEST_COPY, R.string.blocklists_dialog_copy_title, action.id,
                getString(R.string.blocklists_copy_name_template, action.name ?: "")
            )
            is BlocklistsViewAction.Delete -> AlertDialogFragment.AlertDialogBuilder(requireContext())
                .setTitle(R.string.blocklists_dialog_delete_title)
                .setMessage(getString(R.string.blocklists_dialog_delete_message, action.name ?: ""))
                .setPositiveButtonText(R.string.blocklists_action_delete)
                .setNegativeButtonText(R.string.common_action_cancel)
                .setParams(params(action.id, action.name))
                .setRequestCode(REQUEST_DELETE)
                .setTargetFragment(this)
                .build()
                .show(parentFragmentManager, DIALOG_TAG)
            is BlocklistsViewEvent.Failure -> showError(action.throwable)
            else -> Unit
        }
    }

    /** Opens the details of the draft blocklist over this screen, in the container it is shown in. */
    private fun openDetails() {
        // The details screen goes into the container that holds this fragment's view; with no
        // parent view, or a parent without an id, nothing opens.
        val containerId = (view?.parent as? View)?.id?.takeIf { it != View.NO_ID } ?: return
        // This fragment's tag, or TAG when it has none, is passed along with the details screen's
        // tag.
        activity?.openChildFragment(containerId, tag ?: TAG, BlocklistDetailsFragment.TAG) { BlocklistDetailsFragment() }
    }

    /**
     * A null name is stored as null and read back as null.
     */
    private fun params(id: Long, name: String?) = Bundle().apply {
        putLong(PARAM_ID, id)
        putString(PARAM_NAME, name)
    }

    /**
     * Only copy requests pass true for keeping an unchanged value. The params hold the prefilled
     * value, so for a copy PARAM_NAME is the template text, not the source blocklist's name.
     */
    private fun prompt(requestCode: Int, titleId: Int, id: Long, value: String) {
        PromptDialogFragment.PromptDialogBuilder(requireContext())
            .setTitle(titleId)
            .setInitialValue(value)
            .setIsAllowedSameValue(requestCode == REQUEST_COPY)
            .setPositiveButtonText(R.string.common_action_save)
            .setNegativeButtonText(R.string.common_action_cancel)
            .setParams(params(id, value))
            .setRequestCode(requestCode)
            .setTargetFragment(this)
            .build()
            .show(parentFragmentManager, DIALOG_TAG)
    }

    override fun onPromptDialogPositive(requestCode: Int, value: String?, params: Bundle?) {
        // getLong gives 0 when the id key is missing from a non-null bundle; only a null bundle
        // stops here.
        val id = params?.getLong(PARAM_ID) ?: return
        // A null or blank name sends nothing. Trimming is left to the model, which turns "  Work "
        // into "Work".
        val name = value?.takeIf { it.isNotBlank() } ?: return
        when (requestCode) {
            // The model reads only the source id and the new name; the old name just rides along
            // in the source action.
            REQUEST_RENAME -> model.onViewAction(BlocklistsViewAction.ConfirmRename(BlocklistsViewAction.Rename(id, params.getString(PARAM_NAME)), name))
            REQUEST_COPY -> model.onViewAction(BlocklistsViewAction.ConfirmCopy(BlocklistsViewAction.Copy(id, params.getString(PARAM_NAME)), name))
        }
    }

    override fun onPositiveButtonClicked(requestCode: Int, params: Bundle?) {
        // A confirmation is acted on only for REQUEST_DELETE; any other request code is ignored.
        val id = params?.getLong(PARAM_ID) ?: return
        if (requestCode == REQUEST_DELETE) {
            model.onViewAction(BlocklistsViewAction.ConfirmDelete(BlocklistsViewAction.Delete(id, params.getString(PARAM_NAME))))
        }
    }

    override fun onNegativeButtonClicked(requestCode: Int, params: Bundle?) = Unit

    private fun showError(throwable: Throwable) {
        // No toast is shown once the fragment is detached.
        val context = context ?: return
        Toast.makeText(context, errorMessageId(throwable), Toast.LENGTH_SHORT).show()
    }

    /**
     * -1 marks a missing id: getInstance(true, 42) gives 42, getInstance(true) gives null, and a
     * stored -1 would also read as null.
     */
    private fun getSessionId(): Long? = arguments?.getLong(EXTRA_SESSION_ID, -1L)?.takeIf { it != -1L }

    /**
     * With no arguments, or no flag in them, the screen is the normal list rather than a picker.
     */
    private fun isSelection() = arguments?.getBoolean(EXTRA_SELECTION, false) ?: false

    companion object {
        const val TAG = "BlocklistsFragment"

        private const val EXTRA_SELECTION = "EXTRA_SELECTION"
        private const val EXTRA_SESSION_ID = "EXTRA_SESSION_ID"
        private const val PARAM_ID = "id"
        private const val PARAM_NAME = "name"
        private const val DIALOG_TAG = "BlocklistsFragmentDialog"
        /**
         * The request codes tell the dialog callbacks which kind of dialog answered.
         */
        private const val REQUEST_RENAME = 1
        private const val REQUEST_COPY = 2
        private const val REQUEST_DELETE = 3

        /**
         * The session id is stored only when one is given; when it is absent, getSessionId reads
         * back null.
         */
        fun getInstance(isSelection: Boolean = false, sessionId: Long? = null): Fragment =
            BlocklistsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(EXTRA_SELECTION, isSelection)
                    sessionId?.let { putLong(EXTRA_SESSION_ID, it) }
                }
            }

        /** The message that tells the user why a blocklist request failed. */
        fun errorMessageId(throwable: Throwable): Int = when ((throwable as? FreedomException)?.code) {
            // A throwable that isn't a FreedomException has no code, so it falls to the generic
            // message. -1011 is the code the view model raises when the user tries to delete a
            // blocklist that is in the active set.
            FreedomException.CODE_NO_NETWORK -> R.string.common_error_no_network
            -1011 -> R.string.blocklists_error_used_by_running_session
            else -> R.string.common_error_something_went_wrong
        }
    }

    /**
     * Renders one row per blocklist and reports row taps and menu choices through onViewAction.
     */
    class BlocklistsAdapter(
        val onViewAction: (BlocklistsViewAction) -> Unit,
    ) : SimpleRecyclerViewAdapter() {

        /**
         * A per-row copy of what the row shows, flattened from BlocklistsViewState so that binding
         * a row needs no outside lookup.
         */
        data class Item(
            val id: Long,
            val name: String,
            val summary: List<Pair<BlocklistsViewState.BlockContentType, Int>>,
            val isSelection: Boolean,
            val isSelected: Boolean,
            val isLocked: Boolean,
            val isEditable: Boolean,
        )

        private var items: List<Item> = emptyList()
            set(value) {
                /**
                 * The diff is taken against the old list before it is replaced, and the updates
                 * are dispatched afterwards, so the RecyclerView sees the new item count when it
                 * asks.
                 */
                val diffResult = DiffUtil.calculateDiff(DiffCallback(field, value))
                field = value
                diffResult.dispatchUpdatesTo(this)
            }

        class DiffCallback(from: List<Item>, to: List<Item>) : SimpleDiffCallback<Item>(from, to) {
            /**
             * Rows match by id, so a renamed or re-sorted blocklist is updated or moved in place
             * rather than removed and reinserted.
             */
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                from[oldItemPosition].id == to[newItemPosition].id
        }

        fun applyState(state: BlocklistsViewState) {
            // isLocked needs both lock mode on and the id in the active set; with lock mode off,
            // every row is unlocked, even one that is active.
            items = state.items.map { item ->
                Item(
                    id = item.id,
                    name = item.name,
                    summary = item.getBlocksSummaryOrdered(),
                    isSelection = state.isSelection,
                    isSelected = item.id in state.selectedSet,
                    isLocked = state.isLockModeActive && item.id in state.activeSet,
                    isEditable = item.isEditable,
                )
            }
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder =
            ViewHolder(ComponentBlocklistsListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        /**
         * An inner class, so its listeners can read the adapter's current items.
         */
        inner class ViewHolder(val binding: ComponentBlocklistsListItemBinding) : SimpleRecyclerViewHolder(binding.root) {

            init {
                binding.lockedIcon.setImageResource(R.drawable.ic_lock)
                binding.moreButton.setImageResource(R.drawable.ic_more)
                // Listeners are set once per holder and look up the position at click time, so
                // they stay correct after the holder is rebound; a holder without a position
                // ignores the tap.
                itemView.setOnClickListener {
                    adapterPositionOrNull?.let { onViewAction(BlocklistsViewAction.ItemClick(items[it].id)) }
                }
                binding.moreButton.setOnClickListener { anchor ->
                    val item = adapterPositionOrNull?.let { items[it] } ?: return@setOnClickListener
                    PopupMenu(anchor.context, anchor).apply {
                        // The menu item ids 0 to 3 are matched in the listener below; 3 falls to
                        // the else branch, which means delete.
                        menu.add(0, 0, 0, R.string.blocklists_action_edit)
                        menu.add(0, 1, 1, R.string.blocklists_action_rename)
                        menu.add(0, 2, 2, R.string.blocklists_action_copy)
                        menu.add(0, 3, 3, R.string.blocklists_action_delete)
                        setOnMenuItemClickListener { menuItem ->
                            onViewAction(
                                when (menuItem.itemId) {
                                    0 -> BlocklistsViewAction.Edit(item.id)
                                    1 -> BlocklistsViewAction.Rename(item.id, item.name)
                                    2 -> BlocklistsViewAction.Copy(item.id, item.name)
                                    else -> BlocklistsViewAction.Delete(item.id, item.name)
                                }
                            )
                            // Returning true marks the click as handled.
                            true
                        }
                    }.show()
                }
            }

            override fun applyPosition(position: Int) {
                val item = items[position]
                val context = itemView.context
                binding.title.text = item.name
                // Joins one phrase per summary entry. For example, APPS=2 and SITES=5 give the
                // apps phrase for 2, a comma, then the sites phrase for 5. OTHER shows the
                // all-sites text whatever its count, and an empty summary falls back to the empty
                // text.
                binding.description.text = item.summary.joinToString(", ") { (type, count) ->
                    when (type) {
                        BlocklistsViewState.BlockContentType.APPS -> context.resources.getQuantityString(R.plurals.blocklists_summary_apps, count, count)
                        BlocklistsViewState.BlockContentType.SITES -> context.resources.getQuantityString(R.plurals.blocklists_summary_sites, count, count)
                        BlocklistsViewState.BlockContentType.FILTERS -> context.resources.getQuantityString(R.plurals.blocklists_summary_filters, count, count)
                        BlocklistsViewState.BlockContentType.OTHER -> context.getString(R.string.common_block_all_web_sites)
                    }
                }.ifEmpty { context.getString(R.string.blocklists_summary_empty) }
                binding.checkbox.visibility = if (item.isSelection) View.VISIBLE else View.GONE
                binding.checkbox.setImageResource(if (item.isSelected) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_unchecked)
                binding.checkbox.isSelected = item.isSelected
                binding.lockedIcon.visibility = if (item.isLocked) View.VISIBLE else View.GONE
                // The logo is never shown in this list.
                binding.logo.visibility = View.GONE
                // The menu button appears only outside selection mode, and only for editable
                // blocklists.
                binding.moreButton.visibility = if (!item.isSelection && item.isEditable) View.VISIBLE else View.GONE
            }
        }
    }
}
