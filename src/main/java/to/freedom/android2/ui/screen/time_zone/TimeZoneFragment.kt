/*
 * Shows a searchable list of time zones inside the main screen's tabs and forwards user input to
 * TimeZoneViewModel as TimeZoneViewAction objects. State from the model flows through
 * applyViewState into the toolbar and the TimeZoneAdapter. One-shot events drive the loading
 * dialog and error reporting, and close the screen through MainActivity.toggleTimeZone(false). The
 * search menu can be built from configureUi or from the window-insets listener, and a guard
 * inflates it only once per toolbar. Actions queued with addPendingAction run on the next onResume
 * and are then cleared, and binding exists only between onCreateView and onDestroyView.
 */
package to.freedom.android2.ui.screen.time_zone

import android.content.Context
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import to.freedom.android2.R
import to.freedom.android2.android.integration.Analytics
import to.freedom.android2.databinding.FragmentTimeZoneBinding
import to.freedom.android2.domain.model.FreedomException
import to.freedom.android2.ui.activity.MainActivity
import to.freedom.android2.ui.dialog.AlertDialogFragment
import to.freedom.android2.ui.dialog.ProgressDialogFragment
import to.freedom.android2.ui.fragment.MainScreenTab
import to.freedom.android2.ui.widgets.styling.SimpleTextWatcher
import to.freedom.android2.utils.LogHelper

/**
 * A fragment used in [to.freedom.android2.ui.activity.MainActivity]
 * to display a list of available time zones and provide user means to choose one.
 */
@AndroidEntryPoint
class TimeZoneFragment : Hilt_TimeZoneFragment(), MainScreenTab, AlertDialogFragment.AlertDialogListener {

    @Inject lateinit var analytics: Analytics

    /**
     * Holds actions queued until the next onResume; being a HashSet, adding the same lambda
     * instance twice runs it once, and run order is not guaranteed.
     */
    override val viewActions: HashSet<(MainScreenTab.() -> Unit)> = HashSet()

    override fun addPendingAction(action: MainScreenTab.() -> Unit) {
        viewActions.add(action)
    }

    private val model: TimeZoneViewModel by viewModels()
    private var binding: FragmentTimeZoneBinding? = null

    /**
     * Holds the text the watcher saw last, so the watcher can tell when the field moves between
     * empty and non-empty.
     */
    private var localFilter: String = ""
    /**
     * Stays null until createMenuOptions inflates the menu, so updateToolbarState leaves the icon
     * alone before that.
     */
    private var searchAction: MenuItem? = null

    override var isTabOpened: Boolean = false

    override fun onPositiveButtonClicked(requestCode: Int, params: Bundle?) = Unit

    override fun onNegativeButtonClicked(requestCode: Int, params: Bundle?) = Unit

    /**
     * The first call only marks the tab open and refreshes the menu; a further call while still
     * open reloads the list, e.g. open, open again without close, and the second call sends
     * LoadTimeZoneList.
     */
    override fun onTabOpened() {
        if (isTabOpened) {
            model.onViewAction(TimeZoneViewAction.LoadTimeZoneList)
        } else {
            isTabOpened = true
            activity?.invalidateOptionsMenu()
        }
    }

    override fun onTabClosed() {
        isTabOpened = false
    }

    override fun onBackPressed(): Boolean {
        // A visible search field is the signal for search mode, as set by updateToolbarState.
        val fieldIsActive = binding?.toolbarFrame?.toolbarSearchField?.visibility == View.VISIBLE
        return if (fieldIsActive) {
            model.onViewAction(TimeZoneViewAction.SetSearchActive(false))
            // Clearing the text also fires the text watcher, which sends UpdateFilter("").
            binding?.toolbarFrame?.toolbarSearchField?.setText("")
            requireActivity().invalidateOptionsMenu()
            true
        } else {
            // Leaving this way reports false, while the selection paths report true; both branches
            // claim the back press.
            analytics.leaveSelectTimeZoneActivity(false)
            (activity as MainActivity).toggleTimeZone(false)

            super.onBackPressed()
            true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
        binding = FragmentTimeZoneBinding.inflate(inflater, container, false).apply {
            // Runs whenever insets are dispatched; it pads the toolbar top by the system bar inset
            // and returns the insets unchanged.
            root.setOnApplyWindowInsetsListener { view, windowInsets ->
                val insets = WindowInsetsCompat.toWindowInsetsCompat(windowInsets)
                    .getInsets(WindowInsetsCompat.Type.systemBars())
                val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
                createMenuOptions(toolbar)
                toolbar.setPadding(0, insets.top, 0, 0)
                windowInsets
            }
        }
        return binding!!.root
    }

    private fun createMenuOptions(toolbar: Toolbar) {
        // Guards against a second inflation, which would add duplicate search items when both
        // configureUi and the insets listener call this.
        if (toolbar.menu.findItem(R.id.action_search) == null) {
            toolbar.inflateMenu(R.menu.simple_search)
            searchAction = toolbar.menu?.findItem(R.id.action_search)
            // Routes toolbar menu clicks through onOptionsItemSelected, so the search and home
            // handling is shared.
            toolbar.setOnMenuItemClickListener { onOptionsItemSelected(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureUi()

        // Both observers are bound to viewLifecycleOwner and stop with the view.
        model.observeState(viewLifecycleOwner) {
            applyViewState(it, binding)
        }

        model.observeEvent(viewLifecycleOwner) {
            handleViewEvent(it)
        }
    }

    private fun applyViewState(
        state: TimeZoneViewState,
        binding: FragmentTimeZoneBinding?
    ) {
        updateSearchFieldText(state.filter)
        updateToolbarState(state.isSearchActive)

        binding?.recyclerView?.let {
            // Hidden only when search is off and nothing matches; while searching the list stays
            // visible, e.g. search active with 0 items gives VISIBLE, search off with 0 items
            // gives GONE.
            it.visibility = if (!state.isSearchActive && state.filteredTimeZones.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            (binding.recyclerView.adapter as? TimeZoneAdapter)?.loadItems(state)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each queued action runs with this fragment as receiver, and clearing afterwards makes
        // each run at most once.
        viewActions.forEach {
            this.it()
        }
        viewActions.clear()
    }

    private fun handleViewEvent(viewEvent: TimeZoneViewEvent?) {
        // A null event, or a null result from handle(), does nothing.
        when (val action = viewEvent?.handle()) {
            null -> Unit
            is TimeZoneViewAction.TimeZoneSet -> onTimeZoneSet()
            is TimeZoneViewAction.TimeZoneChangeFailed -> onTimeZoneChangeFailed(action.throwable)
            is TimeZoneViewAction.LoadTimeZoneList,
            is TimeZoneViewAction.SetSearchActive,
            is TimeZoneViewAction.UpdateFilter,
            is TimeZoneViewAction.ItemClick ->
                LogHelper.i(TAG, "Ignore events with action $action")
            is TimeZoneViewAction.ShowLoadingDialog -> showLoadingDialog()
            else -> {
                // Fallback for any action type without UI handling yet.
                Toast.makeText(
                    requireContext(),
                    "Action is not supported by UI yet $action",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun onTimeZoneSet() {
        dismissLoadingDialog()
        analytics.leaveSelectTimeZoneActivity(true)
        (activity as MainActivity).toggleTimeZone(false)
    }

    private fun onTimeZoneChangeFailed(throwable: Throwable) {
        dismissLoadingDialog()
        // -1401: the time zone can't be changed while a session is active
        if (throwable is FreedomException && throwable.code == -1401) {
            // Any other failure, including a throwable that is not a FreedomException, ends in the
            // network error toast.
            AlertDialogFragment.AlertDialogBuilder(requireContext())
                .setMessage(R.string.error_change_time_zone_with_active_session_message)
                .setPositiveButtonText(R.string.common_action_ok_caps)
                .build()
                .show(parentFragmentManager, "TIME_ZONE_CHANGE_ERROR")
        } else {
            Toast.makeText(
                requireContext(),
                R.string.common_error_no_network,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /** Shows loading dialog */
    private fun showLoadingDialog() {
        // parentFragmentManager requires the fragment to be attached, so an unattached fragment
        // skips the dialog.
        if (!isAdded) return
        val tag = LOADING_DIALOG_TAG

        val loadingDialog = ProgressDialogFragment.newInstance(
            getString(R.string.common_message_loading)
        )

        loadingDialog.show(parentFragmentManager, tag)
    }

    /** Dismisses loading dialog */
    private fun dismissLoadingDialog() {
        if (!isAdded) return
        // Uses the same tag as showLoadingDialog to find the dialog it shows.
        val tag = LOADING_DIALOG_TAG
        (parentFragmentManager.findFragmentByTag(tag) as? ProgressDialogFragment)?.dismiss()
    }

    private fun updateSearchFieldText(filter: String) {
        binding?.toolbarFrame?.toolbarSearchField?.let {
            // Writing only on a difference keeps the model's echo of the user's own typing from
            // re-triggering the watcher and resetting the cursor.
            if (filter != it.text.toString()) {
                it.setText(filter)
            }
        }
    }

    private fun updateToolbarState(isSearchActive: Boolean) {
        // The search icon and title hide while the search field shows, and the reverse.
        searchAction?.isVisible = !isSearchActive
        binding?.toolbarFrame?.toolbarTitle?.visibility = if (!isSearchActive) View.VISIBLE else View.GONE
        binding?.toolbarFrame?.toolbarSearchField?.visibility = if (isSearchActive) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        // Dropping the binding here keeps destroyed views from being held while the fragment
        // instance survives.
        binding = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home and search both return true; other ids go to the superclass.
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.action_search -> {
                startSearching()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    private fun startSearching() {
        // Order: enter search mode, reset both the local and model filter, scroll to the top, then
        // focus the field and show the keyboard.
        model.onViewAction(TimeZoneViewAction.SetSearchActive(true))
        analytics.searchTimeZoneTapped()
        localFilter = ""
        model.onViewAction(TimeZoneViewAction.UpdateFilter(""))
        binding?.recyclerView?.scrollToPosition(0)

        binding?.toolbarFrame?.toolbarSearchField?.requestFocus()
        val inputMethodManager =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(binding?.toolbarFrame?.toolbarSearchField, 0)
        requireActivity().invalidateOptionsMenu()
    }

    private fun configureUi() {
        // Does nothing if the view has not been inflated.
        val binding = this.binding ?: return

        binding.toolbarFrame.toolbarTitle.text = getString(R.string.time_zone_activity_title)
        binding.toolbarFrame.toolbar.setNavigationIcon(R.drawable.ic_chevron_left)
        binding.toolbarFrame.toolbar.setNavigationOnClickListener { onBackPressed() }
        // Also built here: over the main screen's tabs no insets may reach this screen
        createMenuOptions(binding.toolbarFrame.toolbar)

        binding.recyclerView.setHasFixedSize(true)

        // The adapter sends its own actions straight to the model, and an item click closes the
        // screen, reporting a selection.
        val adapter = TimeZoneAdapter(
            onSearchAction = model::onViewAction,
            onItemClick = {
                analytics.leaveSelectTimeZoneActivity(true)
                (activity as MainActivity).toggleTimeZone(false)
            }
        )
        binding.recyclerView.adapter = adapter
        // Only the model filter is reset; updateSearchFieldText then empties the field because its
        // text differs.
        binding.toolbarFrame.toolbarSearchActionClear.setOnClickListener {
            model.onViewAction(TimeZoneViewAction.UpdateFilter(""))
        }
        binding.toolbarFrame.toolbarSearchField.addTextChangedListener(SimpleTextWatcher { str ->
            val currentFilter =
                this@TimeZoneFragment.binding?.toolbarFrame?.toolbarSearchField?.text?.toString().orEmpty()
            // The clear button animates only on an empty/non-empty change, e.g. "" to "a" shows
            // it, "ab" to "a" does nothing, "a" to "" hides it.
            if (currentFilter.isEmpty() != localFilter.isEmpty()) {
                toggleClearSearch(currentFilter.isNotEmpty())
            }

            localFilter = str
            model.onViewAction(TimeZoneViewAction.UpdateFilter(str))
        })
    }

    private fun toggleClearSearch(show: Boolean) {
        val animRes = if (show) {
            R.drawable.svg_anim_clear_show
        } else {
            R.drawable.svg_anim_clear_hide
        }

        binding?.toolbarFrame?.toolbarSearchActionClear?.let {
            it.setImageResource(animRes)
            // Stopping first makes a running animation restart from the beginning.
            val drawable = (it.drawable as Animatable)
            if (drawable.isRunning) drawable.stop()
            drawable.start()
        }
    }

    companion object {
        /**
         * Shared by showLoadingDialog and dismissLoadingDialog to find the same dialog.
         */
        const val LOADING_DIALOG_TAG = "loading_dialog"
        const val TAG = "TimeZoneFragment"
    }
}
