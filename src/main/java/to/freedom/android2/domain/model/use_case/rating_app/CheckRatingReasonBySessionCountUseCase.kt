package to.freedom.android2.domain.model.use_case.rating_app

import to.freedom.android2.domain.model.preferences.AppPrefs
import to.freedom.android2.domain.model.preferences.AppPrefs.RatingReason
import to.freedom.android2.domain.model.preferences.SessionPrefs

/**
 * A reason to ask for a rating: the user has had 3, 7 and then 20 sessions. The reason is stored
 * in [appPrefs] as each count is reached; after 20 the count gives no more reasons. [sessionPrefs]
 * is not read here.
 */
class CheckRatingReasonBySessionCountUseCase(
    sessionPrefs: SessionPrefs,
    private val appPrefs: AppPrefs
) {
    /**
     * Nothing is stored once the user rated the app, or once the count of 20 was reached.
     *
     * @param sessionsCount how many sessions the user has had
     * @return the reason stored by this call, else null
     */
    operator fun invoke(sessionsCount: Int): Int? {
        if (appPrefs.isRatingDialogCommitted() || appPrefs.isRatingBySessionFinished()) return null
        val reason = when {
            // A count that jumps past a threshold skips it: going from 2 to 25 sessions gives
            // SESSIONS_COUNT_20 directly.
            sessionsCount >= 20 -> RatingReason.SESSIONS_COUNT_20
            sessionsCount >= 7 -> RatingReason.SESSIONS_COUNT_7
            sessionsCount >= 3 -> RatingReason.SESSIONS_COUNT_3
            else -> return null
        }
        // This is set before the duplicate check, so reaching 20 ends the count even when that
        // reason is already stored.
        if (reason == RatingReason.SESSIONS_COUNT_20) appPrefs.setRatingBySessionFinished()
        // The same reason is not returned twice. With SESSIONS_COUNT_7 stored, a call at 9
        // sessions returns null.
        if (appPrefs.getRatingDialogReason() == reason) return null
        appPrefs.setRatingDialogReason(reason)
        return reason
    }
}
