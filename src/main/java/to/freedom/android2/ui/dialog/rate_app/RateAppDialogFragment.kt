/*
 * Shows the rate-app bottom sheet and connects its card to RateAppViewModel. Star selections and
 * commits go to the view model for analytics and prefs. "Later" records the postponement and
 * closes the sheet. Forwarding asks the view model for a destination, opens it through
 * NavigationManager, then closes.
 */
package to.freedom.android2.ui.dialog.rate_app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import to.freedom.android2.R
import to.freedom.android2.android.NavigationManager
import to.freedom.android2.databinding.DialogRateAppBinding
import to.freedom.android2.ui.widgets.viewholder.SessionsRatingViewHolder
import to.freedom.android2.utils.supportBottomSheetEdgeToEdge

/**
 * Asks the user to rate the app with one to five stars, then forwards to the store page or to the
 * feedback form, as [RateAppViewModel] decides.
 */
@AndroidEntryPoint
class RateAppDialogFragment : Hilt_RateAppDialogFragment() {

    private val viewModel: RateAppViewModel by viewModels()

    @Inject
    lateinit var navigationManager: NavigationManager

    /**
     * Uses a transparent bottom sheet theme, so the card layout draws its own background.
     */
    override fun getTheme(): Int = R.style.AppTransparentBottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogRateAppBinding.inflate(inflater, container, false)
        binding.ratingTitle.setText(R.string.today_alert_rating_title)
        binding.ratingMessage.setText(R.string.today_alert_rating_message)
        // The card holds the same views as the rating row of the older sessions tab
        SessionsRatingViewHolder(
            view = binding.root,
            minimumRateForSuccess = viewModel.minimumRatingForReview,
            onMarkSelectedListener = viewModel::onMarkSelected,
            onCommitListener = viewModel::onCommitted,
            onDismissListener = {
                viewModel.onLater()
                dismiss()
            },
            onOpenGooglePlayListener = ::forward,
        )
        // Only on first creation, so a dialog recreated after a configuration change does not
        // report being shown again.
        if (savedInstanceState == null) viewModel.onShown()
        return binding.root.supportBottomSheetEdgeToEdge()
    }

    /**
     * With a remote minimum of 4, for example, a mark of 5 opens the store's app details and a
     * mark of 3 opens the feedback form; the dialog closes in both cases.
     */
    private fun forward(mark: Int) {
        when (viewModel.onForward(mark)) {
            RateAppViewModel.Destination.STORE -> navigationManager.openGooglePlayAppDetails(activity)
            RateAppViewModel.Destination.FEEDBACK -> navigationManager.startFeedback(activity)
        }
        dismiss()
    }
}
