package to.freedom.android2.ui.dialog.rate_app

import androidx.lifecycle.ViewModel
import to.freedom.android2.android.integration.Analytics
import to.freedom.android2.domain.model.preferences.AppPrefs
import to.freedom.android2.domain.model.preferences.RemotePrefs

/**
 * The rate-app dialog. The rating use cases store the reason to ask (premium account, other
 * devices, session counts) in [AppPrefs]; a rating at or above the remote minimum leads to the
 * store page, a lower one to the feedback form.
 */
class RateAppViewModel(
    private val analytics: Analytics,
    private val remotePrefs: RemotePrefs,
    private val appPrefs: AppPrefs
) : ViewModel() {

    enum class Destination { STORE, FEEDBACK }

    /** Why the dialog is shown, one of AppPrefs.RatingReason. */
    private val reason: Int? = appPrefs.getRatingDialogReason()

    val minimumRatingForReview: Int
        get() = remotePrefs.getMinimumRatingForReview()

    fun onShown() = analytics.ratingOnSessionsTabShown(reason)

    fun onMarkSelected(mark: Int) = analytics.ratingOnSessionsTabSelected(reason, mark)

    fun onCommitted(mark: Int) {
        // Records the commit before logging, so onLater no longer postpones.
        appPrefs.setRatingDialogCommitted()
        analytics.ratingOnSessionsTabCommitted(reason, mark)
    }

    /** Put off without a rating: this reason doesn't bring the dialog back. */
    fun onLater() {
        // Skipped after a commit or when there is no reason, so a committed rating is never
        // postponed.
        if (!appPrefs.isRatingDialogCommitted()) reason?.let { appPrefs.setRatingDialogPostponed(it) }
    }

    /** Where a committed [mark] (1 to 5) leads. */
    fun onForward(mark: Int): Destination =
        if (mark >= minimumRatingForReview) {
            analytics.ratingOnSessionsTabForwarded(reason, mark)
            Destination.STORE
        } else {
            analytics.ratingOnSessionsTabReview(reason, mark)
            Destination.FEEDBACK
        }
}
