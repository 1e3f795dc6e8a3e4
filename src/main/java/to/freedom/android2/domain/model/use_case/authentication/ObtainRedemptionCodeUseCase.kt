package to.freedom.android2.domain.model.use_case.authentication

import io.reactivex.rxjava3.core.Maybe

import to.freedom.android2.android.integration.InstallReferrerManager
import to.freedom.android2.android.integration.LaunchIntentHandler
import to.freedom.android2.android.integration.LaunchIntentHandler.LaunchIntent
import to.freedom.android2.domain.model.preferences.AppPrefs

/**
 * Finds the session token of a redemption link to sign in with: the link the app was launched
 * with, else the install referrer when it is read for the first time (the store hands the link
 * the app was installed from as the referrer). The link is parsed by [launchIntentHandler], as
 * any launch link. [appPrefs] is not read here: the referrer manager records each referrer in it.
 */
class ObtainRedemptionCodeUseCase(
    private val installReferrerManager: InstallReferrerManager,
    private val launchIntentHandler: LaunchIntentHandler,
    appPrefs: AppPrefs
) {
    /** Takes the token of a pending redemption launch intent, which is then cleared. */
    private fun takeRedemptionToken(): String? {
        // Any other kind of launch intent stays pending. Only a redemption intent is taken and
        // cleared.
        val launchIntent = launchIntentHandler.getLatestLaunchIntent()
            as? LaunchIntent.Action.Redemption ?: return null
        launchIntentHandler.clearLaunchIntent()
        return launchIntent.token
    }

    /**
     * @return the token, or nothing when there is none; a referrer that can't be read counts as
     * none
     */
    operator fun invoke(): Maybe<String> {
        // A launch link wins over the referrer, and the referrer is then not read at all.
        takeRedemptionToken()?.let { return Maybe.just(it) }
        return installReferrerManager.checkForReferrerUrl()
            .firstElement()
            .flatMap { result ->
                val info = result.getOrNull()
                // Only a referrer seen for the first time is registered, so a link already seen on
                // an earlier start is not registered again.
                if (info != null && info.isNew) launchIntentHandler.register(info.url)
                // The link is read back as the launch intent. A referrer that isn't a redemption
                // link, or none, gives an empty Maybe because the callable returns null.
                Maybe.fromCallable<String> { takeRedemptionToken() }
            }
    }
}
