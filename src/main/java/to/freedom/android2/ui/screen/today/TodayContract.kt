package to.freedom.android2.ui.screen.today

import to.freedom.android2.ui.core.LiveDataViewModelContract

/**
 * Binds the today tab's state, action and event types into one view-model contract.
 */
interface TodayContract : LiveDataViewModelContract<TodayViewState, TodayViewAction, TodayViewEvent>
