/*
 * Wraps one action so the view model can post it as an event.
 */
package to.freedom.android2.ui.screen.time_zone

import to.freedom.android2.ui.core.EventContract

class TimeZoneViewEvent(action: TimeZoneViewAction) : EventContract.Single<TimeZoneViewAction>(action)
