package to.freedom.android2.mvp.view

import to.freedom.android2.android.integration.LaunchIntentHandler.LaunchIntent

/**
 * The launch screen: it waits while the launch checks run, then opens the screen they lead to.
 */
interface SplashView : MvpView {

    /**
     * Shown while the launch checks run.
     */
    fun showProgress()

    /**
     * The checks stopped on [throwable] (a redemption link that could not sign in); the user may
     * retry.
     */
    fun showError(throwable: Throwable)

    /**
     * Opens [screen]: [LaunchIntent.Screen.Auth] for a signed-out user, else the main screen, or
     * the screen a launch intent named on top of it.
     */
    fun openScreen(screen: LaunchIntent.Screen)
}
