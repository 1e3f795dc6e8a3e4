/*
 * Shows the devices as a list of rows with a switch each, either as a main-screen tab or in a
 * selection mode tied to a session, with DevicesViewModel holding the state. onViewCreated builds
 * the toolbar and list, sends the model a Selection action built from the fragment arguments, then
 * observes state. Each state is mapped by DeviceListAdapter into Items, diffed against the
 * previous list and bound to rows. Toggling a row's switch goes back to the model as an ItemClick
 * action. Actions queued through addPendingAction wait until the next onResume.
 */
package to.freedom.android2.ui.screen.devices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import to.freedom.android2.R
import to.freedom.android2.android.NavigationManager
import to.freedom.android2.databinding.ComponentCommonTextItemWithSwitchBinding
import to.freedom.android2.databinding.FragmentDevicesBinding
import to.freedom.android2.ui.fragment.MainScreenTab
import to.freedom.android2.ui.widgets.SimpleRecyclerViewAdapter
import to.freedom.android2.ui.widgets.decorator.SimpleListDecorator
import to.freedom.android2.ui.widgets.viewholder.SimpleRecyclerViewHolder

@AndroidEntryPoint
class DevicesFragment : Hilt_DevicesFragment(), MainScreenTab {

    /**
     * Set in onCreateView and cleared in onDestroyView, so view work after the view is gone goes
     * through let and does nothing.
     */
    private var binding: FragmentDevicesBinding? = null
    override var isTabOpened: Boolean = false
    /**
     * A HashSet, so adding the same lambda instance twice before a resume still runs it only once.
     */
    override val viewActions: HashSet<(MainScreenTab) -> Unit> = hashSetOf()

    private val model: DevicesViewModel by viewModels()

    @Inject
    lateinit var navigationManager: NavigationManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        binding = FragmentDevicesBinding.inflate(inflater, container, false)

        val viewRoot = binding!!.root
        // Pads the toolbar by the status bar height; returning CONSUMED keeps these insets from
        // reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(viewRoot) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())

            val toolbar: View? = view.findViewById(R.id.toolbar)
            toolbar?.let {
                it.updatePadding(top = insets.top)
            }

            WindowInsetsCompat.CONSUMED
        }

        return viewRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before observing state: applyViewState finds the adapter by a cast and drops
        // any state that arrives before the adapter is set.
        configureUi()
        model.onViewAction(
            DevicesViewAction.Selection(
                enabled = isSelection(),
                sessionId = getSessionId(),
            ),
        )
        model.observeState(viewLifecycleOwner) {
            applyViewState(it)
        }
    }

    override fun onResume() {
        super.onResume()

        // Queued actions run once on the next resume; clearing afterwards stops them running again
        // on later resumes.
        viewActions.forEach { action ->
            action(this)
        }
        viewActions.clear()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun addPendingAction(action: (MainScreenTab) -> Unit) {
        viewActions.add(action)
    }

    override fun onTabOpened() = Unit

    override fun onTabClosed() = Unit

    private fun configureUi() {
        binding?.let { binding ->
            if (isSelection()) {
                binding.toolbarFrame.toolbarTitle.setText(getString(R.string.dialog_select_session_devices_title))
                // Only selection mode gets a back chevron, which routes through the activity's
                // back dispatcher.
                binding.toolbarFrame.toolbar.setNavigationIcon(R.drawable.ic_chevron_left)
                binding.toolbarFrame.toolbar.setNavigationOnClickListener {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            } else {
                binding.toolbarFrame.toolbarTitle.setText(getString(R.string.dialog_select_session_devices_title))
            }

            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.addItemDecoration(
                SimpleListDecorator(
                    separatorHeight = resources.getDimensionPixelSize(R.dimen.default_separator_height),
                    separatorColor = ContextCompat.getColor(requireContext(), R.color.list_separator_day_night),
                    listBottomPadding = resources.getDimensionPixelSize(R.dimen.blocklistBottomPadding),
                )
            )
            // Row toggles are passed straight to the model, which is how a switch change reaches
            // the state.
            binding.recyclerView.adapter = DeviceListAdapter { action ->
                model.onViewAction(action)
            }
        }
    }

    private fun applyViewState(viewState: DevicesViewState) {
        binding?.let {
            // A safe cast, so a missing or different adapter leaves the state unapplied without an
            // error.
            val adapter = it.recyclerView.adapter as? DeviceListAdapter
            adapter?.applyState(viewState)
        }
    }

    // -1 marks a missing session id
    private fun getSessionId(): Long? {
        // getLong falls back to -1 when the key is absent, and id is null only when there are no
        // arguments. getInstance(sessionId = null) stores no key, so this reads -1 and returns
        // null; sessionId = 5 reads back 5. An explicit -1 also comes back as null.
        val id = arguments?.getLong(EXTRA_SESSION_ID, -1L)

        return if (id != null && id == -1L) null else id
    }

    private fun isSelection() = arguments?.getBoolean(EXTRA_SELECTION, false) ?: false

    companion object {
        const val TAG = "DevicesFragment"

        private const val EXTRA_SELECTION = "EXTRA_SELECTION"
        private const val EXTRA_SESSION_ID = "EXTRA_SESSION_ID"

        /**
         * sessionId is written only when non-null, which is what lets getSessionId treat an absent
         * key as no session.
         */
        fun getInstance(isSelection: Boolean = false, sessionId: Long? = null): Fragment =
            DevicesFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(EXTRA_SELECTION, isSelection)
                    sessionId?.let {
                        putLong(EXTRA_SESSION_ID, it)
                    }
                }
            }
    }

    class DeviceListAdapter(
        val onViewAction: (DevicesViewAction) -> Unit,
    ) : SimpleRecyclerViewAdapter() {

        /**
         * The diff is computed from the old field and the new list before the field is replaced,
         * and updates are dispatched only after, so rebinding rows reads the new items.
         */
        private var items: List<Item> = emptyList()
            set(value) {
                val diffResult = DiffUtil.calculateDiff(DiffCallback(field, value))
                field = value
                diffResult.dispatchUpdatesTo(this)
            }

        /**
         * isSelected is null when the state carries no selected set.
         */
        data class Item(
            val id: Long,
            val title: String,
            val isSelected: Boolean?,
            val isCurrent: Boolean,
        )

        class DiffCallback(
            from: List<Item>,
            to: List<Item>,
        ) : SimpleDiffCallback<Item>(from, to) {

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return from[oldItemPosition].id == to[newItemPosition].id
            }

            /**
             * Returning the new item makes the payload non-empty for changed rows, so
             * onBindViewHolder sends them to applyUpdate instead of the full bind.
             */
            override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Item {
                return to[newItemPosition]
            }
        }

        override fun getItemCount(): Int = items.size

        fun applyState(state: DevicesViewState) {
            // With items 1 and 2 and selectedSet {2}, the rows get isSelected false and true; with
            // selectedSet null both get null.
            items = state.items.map { item ->
                Item(item.id, item.name, state.selectedSet?.contains(item.id), item.isCurrent)
            }
        }

        override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int, payloads: List<Any?>) {
            if (payloads.isEmpty()) {
                super.onBindViewHolder(holder, position, payloads)
            } else {
                holder.applyUpdate(position, payloads)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemView = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.component_common_text_item_with_switch, parent, false)

            // The id is looked up in items at click time by the holder's position, not captured at
            // creation.
            return ViewHolder(itemView) { layoutPos, newValue ->
                onViewAction.invoke(DevicesViewAction.ItemClick(items[layoutPos].id, newValue))
            }
        }

        inner class ViewHolder(
            view: View,
            onItemCLick: (itemPosition: Int, newValue: Boolean) -> Unit,
        ) : SimpleRecyclerViewHolder(view) {

            val binding = ComponentCommonTextItemWithSwitchBinding.bind(itemView)

            init {
                // A tap on the row only toggles the switch, so row and switch taps both report
                // through the change listener below.
                view.setOnClickListener {
                    binding.selectionItemSwitch.toggle()
                }

                // This listener also fires when applyPosition sets isChecked, and it then reports
                // that value to the model as well.
                binding.selectionItemSwitch.setOnCheckedChangeListener { _, value ->
                    val adapterPosition = adapterPositionOrNull
                    // The callback is skipped when the holder has no position.
                    if (adapterPosition != null) {
                        onItemCLick(adapterPosition, value)
                    }
                }
            }

            override fun applyPosition(position: Int) {
                super.applyPosition(position)

                val dataItem = items[position]

                itemView.tag = dataItem.id
                // The current device's name is wrapped in a template string; other names are shown
                // as they are.
                binding.selectionItemTitle.text = if (dataItem.isCurrent) {
                    itemView.context.getString(R.string.dialog_select_session_device_current_device_template, dataItem.title)
                } else {
                    dataItem.title
                }

                // The switch is written only on a mismatch with a known value. With isChecked true
                // and isSelected null the values differ, but let skips the write and the switch
                // keeps its state.
                if (binding.selectionItemSwitch.isChecked != dataItem.isSelected) {
                    dataItem.isSelected?.let {
                        binding.selectionItemSwitch.isChecked = it
                    }
                }
            }

        }
    }
}
