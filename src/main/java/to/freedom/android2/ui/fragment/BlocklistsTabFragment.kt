/*
 * Lists the account's blocklists, with the apps blocklist (when the model has one) in the first
 * row. Each row shows a name and a summary of what it blocks. The presenter loads the data and
 * calls back onDataLoaded, which swaps in the whole model and redraws the list. Row menus open a
 * prompt or an alert dialog that targets this fragment. The dialog returns the request code and
 * the blocklist id, and the listener callbacks turn these into rename, copy or delete calls on the
 * presenter. The create button and row taps open the details activity, passing a null id for a new
 * blocklist.
 */
package to.freedom.android2.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import dagger.hilt.android.AndroidEntryPoint
import to.freedom.android2.R
import to.freedom.android2.databinding.ComponentListItemBlocklistBinding
import to.freedom.android2.databinding.FragmentTabBlocklistsBinding
import to.freedom.android2.mvp.presenter.BlocklistsTabPresenter
import to.freedom.android2.mvp.view.BlocklistsTabView
import to.freedom.android2.mvp.viewmodel.BlocklistsTabViewModel
import to.freedom.android2.ui.activity.BlocklistDetailsActivity
import to.freedom.android2.ui.dialog.AlertDialogFragment
import to.freedom.android2.ui.dialog.PromptDialogFragment
import to.freedom.android2.ui.screen.blocklists.BlocklistsFragment
import to.freedom.android2.ui.widgets.BlocklistsDecorator
import to.freedom.android2.ui.widgets.SimpleRecyclerViewAdapter
import to.freedom.android2.ui.widgets.viewholder.SimpleRecyclerViewHolder

/**
 * The blocklists tab in its MVP form: the blocklists with what each blocks; a tap opens a
 * blocklist's details, its menu renames, copies or deletes it, the button creates a new one.
 */
@AndroidEntryPoint
class BlocklistsTabFragment : Hilt_BlocklistsTabFragment<BlocklistsTabView, BlocklistsTabPresenter>(), BlocklistsTabView,
    PromptDialogFragment.PromptDialogListener, AlertDialogFragment.AlertDialogListener {

    /**
     * Held only between onCreateView and onDestroyView; onViewCreated returns early when it is
     * null.
     */
    private var binding: FragmentTabBlocklistsBinding? = null
    /**
     * Starts as a default model and is replaced whole by each onDataLoaded; the adapter reads it
     * on every bind.
     */
    private var model = BlocklistsTabViewModel()
    private val adapter = BlocklistsTabAdapter()

    override fun getTabTitle(): String = getString(R.string.main_screen_tab_blocklists_title)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
        binding = FragmentTabBlocklistsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        val padding = resources.getDimensionPixelSize(R.dimen.default_separator_height)
        binding.recyclerView.addItemDecoration(
            BlocklistsDecorator(padding, resources.getDimensionPixelSize(R.dimen.blocklistBottomPadding))
        )
        binding.recyclerView.adapter = adapter
        binding.actionCreateNew.setImageResource(R.drawable.ic_add)
        binding.actionCreateNew.contentDescription = getString(R.string.layout_action_create)
        binding.actionCreateNew.setOnClickListener { openDetails(null) }
        // Requests data only on a fresh start, not when state is restored.
        if (savedInstanceState == null) presenter.loadData()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onDataLoaded(model: BlocklistsTabViewModel) {
        this.model = model
        // The whole model is swapped, so every row is rebound rather than diffed.
        adapter.notifyDataSetChanged()
    }

    override fun onError(throwable: Throwable) {
        context?.let { Toast.makeText(it, BlocklistsFragment.errorMessageId(throwable), Toast.LENGTH_SHORT).show() }
    }

    private fun openDetails(id: Long?) {
        activity?.let { startActivity(BlocklistDetailsActivity.createIntent(it, id)) }
    }

    /**
     * The id travels in the dialog's params and comes back in the listener callbacks, which is how
     * a result finds its blocklist.
     */
    private fun params(item: BlocklistsTabViewModel.BlocklistItem) = Bundle().apply { putLong(PARAM_ID, item.id) }

    private fun prompt(requestCode: Int, titleId: Int, item: BlocklistsTabViewModel.BlocklistItem, value: String) {
        // Only copy may confirm the initial value unchanged; rename passes false.
        PromptDialogFragment.PromptDialogBuilder(requireContext())
            .setTitle(titleId)
            .setInitialValue(value)
            .setIsAllowedSameValue(requestCode == REQUEST_COPY)
            .setPositiveButtonText(R.string.common_action_save)
            .setNegativeButtonText(R.string.common_action_cancel)
            .setParams(params(item))
            .setRequestCode(requestCode)
            .setTargetFragment(this)
            .build()
            .show(parentFragmentManager, DIALOG_TAG)
    }

    /**
     * Menu item ids are also request codes, so one constant picks the action here and routes the
     * dialog's result back.
     */
    private fun onMenuAction(itemId: Int, item: BlocklistsTabViewModel.BlocklistItem) {
        when (itemId) {
            REQUEST_RENAME -> prompt(REQUEST_RENAME, R.string.blocklists_dialog_rename_title, item, item.name)
            REQUEST_COPY -> prompt(
                REQUEST_COPY, R.string.blocklists_dialog_copy_title, item,
                getString(R.string.blocklists_copy_name_template, item.name)
            )
            REQUEST_DELETE -> AlertDialogFragment.AlertDialogBuilder(requireContext())
                .setTitle(R.string.blocklists_dialog_delete_title)
                .setMessage(getString(R.string.blocklists_dialog_delete_message, item.name))
                .setPositiveButtonText(R.string.blocklists_action_delete)
                .setNegativeButtonText(R.string.common_action_cancel)
                .setParams(params(item))
                .setRequestCode(REQUEST_DELETE)
                .setTargetFragment(this)
                .build()
                .show(parentFragmentManager, DIALOG_TAG)
        }
    }

    override fun onPromptDialogPositive(requestCode: Int, value: String?, params: Bundle?) {
        // Returns only when params is null; a bundle without the key yields 0.
        val id = params?.getLong(PARAM_ID) ?: return
        // Null or blank names are dropped, so an empty rename or copy sends nothing.
        val name = value?.takeIf { it.isNotBlank() } ?: return
        when (requestCode) {
            REQUEST_RENAME -> presenter.renameBlocklist(id, name)
            REQUEST_COPY -> presenter.copyBlocklist(id, name)
        }
    }

    override fun onPositiveButtonClicked(requestCode: Int, params: Bundle?) {
        val id = params?.getLong(PARAM_ID) ?: return
        if (requestCode == REQUEST_DELETE) presenter.deleteBlocklist(id)
    }

    /**
     * Nothing to do when the dialog is cancelled.
     */
    override fun onNegativeButtonClicked(requestCode: Int, params: Bundle?) = Unit

    /** The apps blocklist first, when there is one, then the others. */
    inner class BlocklistsTabAdapter : SimpleRecyclerViewAdapter() {

        /**
         * With an apps blocklist, position 0 is that blocklist and position n maps to items[n-1];
         * for example, position 2 gives items[1]. Without one, positions index items directly.
         */
        private fun itemAt(position: Int): BlocklistsTabViewModel.BlocklistItem =
            model.appsBlocklist?.let { if (position == 0) it else model.items[position - 1] } ?: model.items[position]

        /**
         * For example, 3 items plus an apps blocklist gives 4 rows.
         */
        override fun getItemCount(): Int = model.items.size + if (model.appsBlocklist != null) 1 else 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder =
            ViewHolder(ComponentListItemBlocklistBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        inner class ViewHolder(val binding: ComponentListItemBlocklistBinding) : SimpleRecyclerViewHolder(binding.root) {

            init {
                // The position is read at tap time, so the tap resolves to the current model's
                // entry.
                itemView.setOnClickListener { adapterPositionOrNull?.let { openDetails(itemAt(it).id) } }
                binding.blocklistPopupAction.setImageResource(R.drawable.ic_more)
                binding.blocklistPopupAction.setOnClickListener { anchor ->
                    val item = adapterPositionOrNull?.let { itemAt(it) } ?: return@setOnClickListener
                    PopupMenu(anchor.context, anchor).apply {
                        menu.add(0, REQUEST_RENAME, 0, R.string.blocklists_action_rename)
                        menu.add(0, REQUEST_COPY, 1, R.string.blocklists_action_copy)
                        menu.add(0, REQUEST_DELETE, 2, R.string.blocklists_action_delete)
                        // Returning true marks the click as handled.
                        setOnMenuItemClickListener { onMenuAction(it.itemId, item); true }
                    }.show()
                }
            }

            override fun applyPosition(position: Int) {
                val item = itemAt(position)
                binding.blocklistTitle.text = item.name
                // Shows one line for each non-empty part (apps, then filters, then domains). For
                // example, apps and domains alone give two lines. If all three are empty, the
                // empty-summary text is shown instead.
                binding.blocklistHint.text = listOf(item.appNames, item.filterNames, item.domainNames)
                    .filter { it.isNotEmpty() }
                    .joinToString("\n")
                    .ifEmpty { getString(R.string.blocklists_summary_empty) }
            }
        }
    }

    /**
     * Codes 1 to 3 also serve as the popup menu item ids.
     */
    private companion object {
        const val PARAM_ID = "id"
        const val DIALOG_TAG = "BlocklistsTabFragmentDialog"
        const val REQUEST_RENAME = 1
        const val REQUEST_COPY = 2
        const val REQUEST_DELETE = 3
    }
}
