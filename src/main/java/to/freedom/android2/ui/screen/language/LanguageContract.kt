/*
 * Binds the language screen's view state, actions and events into one view-model contract.
 */
package to.freedom.android2.ui.screen.language

import to.freedom.android2.ui.core.LiveDataViewModelContract

interface LanguageContract : LiveDataViewModelContract<LanguageViewState, LanguageViewAction, LanguageViewEvent>
