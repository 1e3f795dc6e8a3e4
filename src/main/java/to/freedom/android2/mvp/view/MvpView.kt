package to.freedom.android2.mvp.view

/**
 * What every MVP screen offers its presenter.
 */
interface MvpView {

    /**
     * A failure the presenter does not handle itself; the view decides how to show it.
     */
    fun onError(throwable: Throwable)

    /**
     * The app came back to the foreground while the screen was shown.
     */
    fun onForeground()

    /**
     * The server no longer accepts the user's session.
     */
    fun onNotAuthenticated()

    /**
     * Blocks the screen with a loading dialog; a null [message] shows the default loading text.
     */
    fun showLoadingDialog(message: String?)

    fun dismissLoadingDialog()
}
