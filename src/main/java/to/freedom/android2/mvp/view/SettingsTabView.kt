package to.freedom.android2.mvp.view

import to.freedom.android2.domain.model.dto.BlogPostPreview
import to.freedom.android2.mvp.viewmodel.SettingsTabViewModel

interface SettingsTabView : MvpView {
    fun onDataLoaded(model: SettingsTabViewModel)

    /**
     * [isEndReached] true means no further page of posts is left to load.
     */
    fun onBlogPostsLoaded(data: List<BlogPostPreview>, isEndReached: Boolean)

    fun onBlogPostsHistoryLoaded(data: List<BlogPostPreview>, isEndReached: Boolean)

    /**
     * [languageTitle] is shown to the user, and [languageTag] is the language the user would
     * switch to.
     */
    fun showLanguageChangeConfirmDialog(languageTitle: String, languageTag: String)

    fun restartApp()

    /** Opens the web page with the hints for keeping the app running. */
    fun openOptimisationHints(url: String)

    /** Opens the in-app instructions for keeping the app running. */
    fun openOptimisationInstructions()

    fun onUpdateFailed()

    fun onTimeZoneChangeFailed()
}
