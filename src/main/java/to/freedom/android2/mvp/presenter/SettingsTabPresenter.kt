package to.freedom.android2.mvp.presenter

import to.freedom.android2.mvp.presenter.core.Presenter
import to.freedom.android2.mvp.view.SettingsTabView

/**
 * The older settings tab: account, device and interface settings, and the blog list it shows in
 * place of the settings.
 */
interface SettingsTabPresenter : Presenter<SettingsTabView> {
    /**
     * Loads the first page of blog posts, the newest ones.
     */
    fun loadLatestBlogPosts()

    /** The page of posts after the post with [id]. */
    fun loadOlderBlogPosts(id: Int)

    fun onLanguageChanged(languageTag: String)

    /**
     * Applies the language with [languageTag] once the user has confirmed it.
     */
    fun onLanguageChangeConfirmed(languageTag: String)

    fun onOptimisationClicked()

    fun setDeviceName(name: String)

    fun setDndEnabled(enabled: Boolean)

    fun setDndModeLevel(level: Int)

    fun setHoursFormat(is24Hours: Boolean)

    fun setNetworkBasedTimeZone()

    fun setSessionHistoryStoredEnabled(isEnabled: Boolean)

    fun setLockedMode(value: Boolean)

    fun isTrialUser(): Boolean
}
