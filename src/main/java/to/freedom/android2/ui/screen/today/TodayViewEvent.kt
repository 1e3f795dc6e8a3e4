package to.freedom.android2.ui.screen.today

import to.freedom.android2.ui.core.EventContract

/**
 * Wraps one action as a one-shot event for the today tab.
 */
class TodayViewEvent(action: TodayViewAction) : EventContract.Single<TodayViewAction>(action)
