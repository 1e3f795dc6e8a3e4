package to.freedom.android2.domain.model.use_case.rating_app

import to.freedom.android2.domain.model.dto.AccountDetails
import to.freedom.android2.domain.model.preferences.AppPrefs.RatingReason
import to.freedom.android2.domain.model.preferences.SessionPrefs

/**
 * A reason to ask for a rating: the account has just become premium.
 */
class CheckRatingReasonByAccountTypeUseCase(
    private val sessionPrefs: SessionPrefs
) {
    /**
     * Call it with freshly fetched details before they are stored.
     *
     * @return [RatingReason.ACCOUNT_TYPE] when the stored account is a trial one and [newDetails]
     * is premium, else null
     */
    operator fun invoke(newDetails: AccountDetails): Int? {
        // The check compares against the stored details. Once the new premium details are stored,
        // later calls return null, so the reason is given once.
        val becamePremium = sessionPrefs.getAccountDetails().isTrialAccount && newDetails.isPremiumAccount
        return if (becamePremium) RatingReason.ACCOUNT_TYPE else null
    }
}
