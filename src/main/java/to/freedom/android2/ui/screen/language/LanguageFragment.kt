/*
 * Shows the language list, asks the user to confirm a choice and passes the confirmed language tag
 * back to the view model. Layout inflation and toolbar inset padding happen in onCreateView, then
 * onViewCreated wires the toolbar and adapter and starts observing state and events. State updates
 * refill the adapter. Events either open the confirmation dialog or restart the app. The selected
 * tag travels through the dialog's params bundle to onPositiveButtonClicked, which sends
 * ChangeLanguage to the model.
 */
package to.freedom.android2.ui.screen.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import to.freedom.android2.R
import to.freedom.android2.android.NavigationManager
import to.freedom.android2.databinding.FragmentLanguageBinding
import to.freedom.android2.ui.activity.MainActivity
import to.freedom.android2.ui.dialog.AlertDialogFragment
import to.freedom.android2.ui.fragment.MainScreenTab
import to.freedom.android2.utils.LogHelper

/**
 * View Layer is responsible for rendering current ViewState and notifying the ViewModel about user actions.
 * Also it may react on such users' actions as click, gestures, etc. by calling the appropriate user actions.
 * It shall not have any business logic and it shall be responsible only for UI element management, clicks and gestures handling.
 */
@AndroidEntryPoint
class LanguageFragment : Hilt_LanguageFragment(), MainScreenTab, AlertDialogFragment.AlertDialogListener {

    // region Variables

    @Inject
    lateinit var navigationManager: NavigationManager

    private val model: LanguageViewModel by viewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView, so code that may run without a view uses
     * safe calls.
     */
    private var binding: FragmentLanguageBinding? = null

    override var isTabOpened: Boolean = false

    // endregion

    // region Fragment Life Cycle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureUi()
        // Both observers are bound to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed.
        model.observeState(viewLifecycleOwner) { applyViewState(it, binding) }
        model.observeEvent(viewLifecycleOwner) { handleViewEvent(it) }
    }

    override fun onResume() {
        super.onResume()
        // Runs each action queued by addPendingAction once and then empties the queue; being a
        // HashSet, the same lambda instance queued twice runs only once, in no fixed order.
        viewActions.forEach { action -> action(this) }
        viewActions.clear()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLanguageBinding.inflate(inflater, container, false)
        // Takes the top system-bar inset and applies it as the toolbar's top padding, returning
        // the insets unconsumed.
        binding!!.root.setOnApplyWindowInsetsListener { v, insets ->
            val top = WindowInsetsCompat.toWindowInsetsCompat(insets)
                .getInsets(WindowInsetsCompat.Type.systemBars()).top
            v.findViewById<View>(R.id.toolbar)?.setPadding(0, top, 0, 0)
            insets
        }
        return binding!!.root
    }

    // endregion

    // region Helper Methods

    private fun configureUi() {
        binding?.let { viewBinding ->
            viewBinding.toolbarFrame.apply {
                toolbarTitle.text = getString(R.string.dialog_select_language_title)
                toolbar.setNavigationIcon(R.drawable.ic_chevron_left)
                toolbar.setNavigationOnClickListener { onBackPressed() }
            }

            // Item actions from the adapter go straight to the view model.
            viewBinding.recyclerView.adapter = LanguageAdapter(model::onViewAction)
        }
    }

    private fun applyViewState(viewState: LanguageViewState, binding: FragmentLanguageBinding?) {
        binding?.apply {
            (recyclerView.adapter as? LanguageAdapter)?.loadItems(viewState.languageList)
        }
    }

    private fun handleViewEvent(viewEvent: LanguageViewEvent?) {
        // A null event, or a null from handle(), ends processing here.
        val action = viewEvent?.handle() ?: return
        when (action) {
            is LanguageViewAction.Dialog.ConfirmLanguageChange -> {
                showLanguageChangeConfirmDialog(action.languageTitle, action.languageTag)
            }

            is LanguageViewAction.RestartApp -> {
                restartApp()
            }

            is LanguageViewAction.ItemClick,
            LanguageViewAction.LoadLanguageList ->
                LogHelper.i("BlocklistsFragment", "Ignore events with action $action")

            else ->
                Toast.makeText(requireContext(), "Action is not supported by UI yet $action", Toast.LENGTH_SHORT).show()
        }
    }

    private fun restartApp() {
        navigationManager.restartApp(activity)
    }

    private fun showLanguageChangeConfirmDialog(languageTitle: String, languageTag: String) {
        if (!isAdded) return
        // Skips showing a second dialog when one with this tag already exists, e.g. when a confirm
        // event is emitted twice.
        if (parentFragmentManager.findFragmentByTag("CHANGE_LANGUAGE") != null) return
        activity?.let {
            val alertDialog = AlertDialogFragment.AlertDialogBuilder(it)
                .setTitle(getString(R.string.dialog_select_language_confirm_title))
                .setMessage(getString(R.string.dialog_select_language_message, languageTitle))
                .setPositiveButtonText(getString(R.string.common_action_change))
                .setNegativeButtonText(getString(R.string.common_action_cancel_no_thanks))
                .setTargetFragment(this@LanguageFragment)
                .setParams(Bundle().apply {
                    // Carries the tag through the dialog so the positive-button callback knows
                    // which language was confirmed.
                    putString(DIALOG_PARAM_LANGUAGE_TAG, languageTag)
                })
                .setRequestCode(DIALOG_REQUEST_CODE_LANGUAGE_CHANGE)
                .build()
            // Checked again because the fragment may have been detached while the dialog was being
            // built.
            if (isAdded) {
                alertDialog.show(parentFragmentManager, "CHANGE_LANGUAGE")
            }
        }
    }

    // endregion

    // region Listeners

    override fun onPositiveButtonClicked(requestCode: Int, params: Bundle?) {
        // The request code is not checked; a missing bundle or missing tag does nothing.
        params?.getString(DIALOG_PARAM_LANGUAGE_TAG)?.let { languageTag ->
            model.onViewAction(LanguageViewAction.ChangeLanguage(languageTag))
        }
    }

    /**
     * Cancelling closes the language selection through the host activity, the same way back
     * navigation does.
     */
    override fun onNegativeButtonClicked(requestCode: Int, params: Bundle?) {
        (activity as MainActivity).toggleLanguageSelection(false)
    }

    // endregion

    // region Fragment Tab Handling

    override val viewActions = HashSet<MainScreenTab.() -> Unit>()

    override fun addPendingAction(action: MainScreenTab.() -> Unit) {
        viewActions.add(action)
    }

    override fun onBackPressed(): Boolean {
        (activity as MainActivity).toggleLanguageSelection(false)
        // Returning true reports the back press as handled.
        return true
    }

    override fun onTabOpened() {
        // The first open only sets the flag and refreshes the options menu; a later call while the
        // flag is still set reloads the list. For example, open, open gives one menu refresh and
        // then one LoadLanguageList.
        if (isTabOpened) {
            model.onViewAction(LanguageViewAction.LoadLanguageList)
        } else {
            isTabOpened = true
            activity?.invalidateOptionsMenu()
        }
    }

    override fun onTabClosed() {
        // Resetting the flag makes the next onTabOpened take the first-open branch again.
        isTabOpened = false
    }

    // endregion

    // region Static Definitions

    companion object {
        const val TAG: String = "LanguageFragment"
        private const val DIALOG_PARAM_LANGUAGE_TAG = "LANGUAGE_TAG"
        private const val DIALOG_REQUEST_CODE_LANGUAGE_CHANGE = 1

        /**
         * Returns a new instance with no arguments.
         */
        fun getSelectionInstance(): Fragment = LanguageFragment()
    }

    // endregion

}
