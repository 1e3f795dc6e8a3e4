package to.freedom.android2.ui.screen.time_zone

import to.freedom.android2.ui.core.LiveDataViewModelContract

/**
 * Ties the time zone screen to its state, action and event types.
 */
interface TimeZoneContract : LiveDataViewModelContract<TimeZoneViewState, TimeZoneViewAction, TimeZoneViewEvent>
