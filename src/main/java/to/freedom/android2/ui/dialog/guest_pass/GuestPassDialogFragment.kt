/*
 * Shows a bottom-sheet dialog for sharing a guest pass URL. The fragment inflates its binding in
 * onCreateView, and onViewCreated then uses it to wire the buttons and expand the sheet. The close
 * button dismisses the sheet, and the share button sends a Share action to GuestPassViewModel.
 * State updates switch between the spinner and the share button. A Share action that comes back in
 * a view event opens the system share sheet through NavigationManager.
 */
package to.freedom.android2.ui.dialog.guest_pass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import to.freedom.android2.R
import to.freedom.android2.android.NavigationManager
import to.freedom.android2.databinding.DialogGuestPassBinding
import to.freedom.android2.utils.LogHelper
import to.freedom.android2.utils.supportBottomSheetEdgeToEdge

@AndroidEntryPoint
class GuestPassDialogFragment : Hilt_GuestPassDialogFragment() {
    private val model: GuestPassViewModel by viewModels()

    @Inject
    lateinit var navigationManager: NavigationManager

    /**
     * Set in onCreateView; every later use goes through safe calls, so each one does nothing while
     * this is null.
     */
    private var binding: DialogGuestPassBinding? = null

    override fun getTheme(): Int {
        return R.style.AppTransparentBottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        val binding = DialogGuestPassBinding.inflate(inflater, container, false)
            .also { this.binding = it }

        // The cast matches the declared return type and throws ClassCastException if the helper
        // returns any other view type.
        return binding.root.supportBottomSheetEdgeToEdge() as ConstraintLayout
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.actionClose?.setOnClickListener { dismiss() }
        // This Share carries a null url; openShareDialog reads the url from the Share that returns
        // inside a view event.
        binding?.actionShare?.setOnClickListener { model.onViewAction(GuestPassViewAction.Share()) }

        model.observeState(viewLifecycleOwner) { applyViewState(it) }
        // The cast throws if the model emits any event that is not a GuestPassViewEvent.
        model.observeEvent(viewLifecycleOwner) { onViewEvent(it as GuestPassViewEvent) }

        val bottomSheetBehavior = (dialog as? BottomSheetDialog)
            ?.let {
                // getBehavior() builds the container and behavior when they are not there yet.
                return@let it.behavior
            }

        // Opens the sheet fully instead of at its peek height; this is skipped when the dialog is
        // not a BottomSheetDialog.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun applyViewState(viewState: GuestPassViewState) {
        when (viewState.status) {
            GuestPassViewState.Status.IDLE -> {
                binding?.progress?.isVisible = false
                binding?.actionShare?.isVisible = true
            }

            GuestPassViewState.Status.LOADING -> {
                binding?.progress?.isVisible = true
                // INVISIBLE keeps the button's space, so the layout does not shift while loading.
                binding?.actionShare?.isInvisible = true
            }

            GuestPassViewState.Status.ERROR -> {
                // ERROR restores the same views as IDLE, so the share button can be tapped again.
                binding?.progress?.isVisible = false
                binding?.actionShare?.isVisible = true
            }

            else -> Unit
        }
    }

    private fun onViewEvent(event: GuestPassViewEvent) {
        // When handle() returns null, no action runs.
        val action = event.handle() ?: return
        when (action) {
            is GuestPassViewAction.Share -> {
                openShareDialog(action.url)
            }

            else -> {
                LogHelper.w(TAG, "Not expected action $action arrived in ViewEvent")
            }
        }
    }

    private fun openShareDialog(url: String?) {
        val title = getString(R.string.guest_pass_share_title)
        // A null url fills the template with an empty string.
        val text = getString(R.string.guest_pass_share_message_template, url ?: "")

        navigationManager.shareText(activity, title, text)
    }

    companion object {
        const val TAG = "GuestPassDialogFragment"

        fun show(supportFragmentManager: FragmentManager) {
            // Calling this again while the dialog is already added does nothing, so no second copy
            // is stacked.
            if (supportFragmentManager.findFragmentByTag(GuestPassDialogFragment.TAG) != null) {
                return
            }

            val dialog = GuestPassDialogFragment()
            dialog.show(supportFragmentManager, GuestPassDialogFragment.TAG)
        }
    }
}
