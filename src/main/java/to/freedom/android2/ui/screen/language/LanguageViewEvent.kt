/*
 * Wraps a LanguageViewAction in the event type LanguageViewModel posts to the screen.
 */
package to.freedom.android2.ui.screen.language

import to.freedom.android2.ui.core.EventContract

class LanguageViewEvent(action: LanguageViewAction) : EventContract.Single<LanguageViewAction>(action)
