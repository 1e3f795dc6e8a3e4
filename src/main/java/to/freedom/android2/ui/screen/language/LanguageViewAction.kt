/*
 * Actions the language screen sends to LanguageViewModel, plus RestartApp and Dialog actions the
 * view model posts back wrapped in events.
 */
package to.freedom.android2.ui.screen.language

import to.freedom.android2.ui.core.ActionContract

sealed class LanguageViewAction : ActionContract {
    data object LoadLanguageList : LanguageViewAction()
    data class ItemClick(val item: LanguageViewState.Item) : LanguageViewAction()
    data class ChangeLanguage(val languageTag: String) : LanguageViewAction()
    data object RestartApp : LanguageViewAction()

    sealed class Dialog : LanguageViewAction() {
        /**
         * languageTitle names the target language in the current language, and languageTag is the
         * tag to apply.
         */
        data class ConfirmLanguageChange(val languageTitle: String, val languageTag: String) : Dialog()
    }
}
