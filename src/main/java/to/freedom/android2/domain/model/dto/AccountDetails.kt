package to.freedom.android2.domain.model.dto

/**
 * The signed-in account: accountType is "trial" for trial accounts, and timeZoneName the account's
 * time zone id (e.g. "Europe/Paris").
 */
data class AccountDetails(
    val email: String,
    val accountType: String,
    val trialSessionsLeft: Int = 0,
    val timeZoneName: String
) {
    /**
     * Exact, case-sensitive match on the server's text; any other value, empty included, is not
     * trial.
     */
    val isTrialAccount: Boolean get() = accountType == ACCOUNT_TYPE_TRIAL

    /** A known account type other than trial; an empty (not yet loaded) type is neither. */
    val isPremiumAccount: Boolean get() = accountType.isNotEmpty() && !isTrialAccount

    companion object {
        /**
         * The accountType value of trial accounts.
         */
        const val ACCOUNT_TYPE_TRIAL = "trial"
    }
}
