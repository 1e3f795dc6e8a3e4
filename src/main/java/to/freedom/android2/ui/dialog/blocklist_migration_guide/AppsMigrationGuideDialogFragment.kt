/*
 * Renders the migration guide dialog from the state held in AppsMigrationViewModel. The view model
 * owns the current page and the migration result, and the dialog only forwards button taps to it.
 * For each state it observes, the dialog selects an indicator tab, shows or hides the buttons, and
 * swaps a child page into fragment_container. retryMigration and finishMigration let those child
 * pages call back into the view model.
 */
package to.freedom.android2.ui.dialog.blocklist_migration_guide

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import to.freedom.android2.R
import to.freedom.android2.databinding.DialogAppsMigrationGuideBinding
import to.freedom.android2.ui.dialog.blocklist_migration_guide.AppsMigrationViewModel.State

/**
 * Tells the user that the apps blocked on this device now live in the account's blocklists, page
 * by page, then checks the migration and shows its result.
 */
@AndroidEntryPoint
class AppsMigrationGuideDialogFragment : Hilt_AppsMigrationGuideDialogFragment(R.layout.dialog_apps_migration_guide) {

    private val viewModel: AppsMigrationViewModel by viewModels()

    /**
     * Set in onViewCreated and cleared in onDestroyView so the dialog never holds a destroyed
     * view; applyState does nothing while it is null.
     */
    private var binding: DialogAppsMigrationGuideBinding? = null

    /**
     * The last state whose page went into the container. Because the states are data classes, a
     * second Guide(1) after Guide(1) compares equal and skips the transaction.
     */
    private var shownState: State? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DialogAppsMigrationGuideBinding.bind(view).also { this.binding = it }
        // Adds one tab per guide page plus one shared by Progress, Success and Error, so 4 tabs
        // when GUIDE_PAGES is 3.
        repeat(AppsMigrationViewModel.GUIDE_PAGES + 1) {
            binding.pageIndicators.addTab(binding.pageIndicators.newTab())
        }
        binding.actionNext.setOnClickListener { viewModel.onNext() }
        binding.actionPrevious.setOnClickListener { viewModel.onPrevious() }
        // Steps back a page and closes the dialog only on the first page, where onPrevious returns
        // false.
        binding.back.setOnClickListener { if (!viewModel.onPrevious()) dismiss() }
        // Cleared so that the first state observed for this view always replaces the container's
        // page, even if it equals the state shown before.
        shownState = null
        viewModel.observeState(viewLifecycleOwner) { applyState(it) }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun applyState(state: State) {
        val binding = binding ?: return
        // States other than Guide select the extra last tab; with GUIDE_PAGES = 3, Progress
        // selects tab 3.
        val page = (state as? State.Guide)?.page ?: AppsMigrationViewModel.GUIDE_PAGES
        binding.pageIndicators.getTabAt(page)?.select()
        binding.actionNext.isVisible = state is State.Guide
        binding.actionPrevious.isVisible = state is State.Guide && state.page > 0
        binding.back.isVisible = state is State.Guide
        // Each state shows its page once per view
        if (state == shownState) return
        shownState = state
        val fragment: Fragment = when (state) {
            is State.Guide -> AppMigrationGuideStepFragment.getInstance(state.page)
            State.Progress -> AppMigrationGuideProgressFragment()
            is State.Success -> AppMigrationGuideSuccessFragment.getInstance(state.isLockedModeEnabled)
            is State.Error -> AppMigrationGuideErrorFragment.getInstance(state.message)
        }
        // replace removes the previous child, so only one page sits in the container.
        childFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
    }

    /** Called by the error page. */
    fun retryMigration() {
        viewModel.migrate()
    }

    /** Called by the success page. */
    fun finishMigration() {
        viewModel.finish()
        dismiss()
    }
}
