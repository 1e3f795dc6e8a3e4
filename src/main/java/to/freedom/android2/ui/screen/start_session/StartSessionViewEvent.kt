package to.freedom.android2.ui.screen.start_session

import to.freedom.android2.ui.core.EventContract

/**
 * Wraps one action, a dialog to open, so the view handles it once.
 */
class StartSessionViewEvent(action: StartSessionViewAction) : EventContract.Single<StartSessionViewAction>(action)
