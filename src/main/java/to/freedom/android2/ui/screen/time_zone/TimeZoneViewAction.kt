/*
 * Lists the actions the time zone screen sends to its view model, plus the results the view model
 * posts back as events.
 */
package to.freedom.android2.ui.screen.time_zone

import to.freedom.android2.ui.core.ActionContract

sealed class TimeZoneViewAction : ActionContract {
	data object LoadTimeZoneList : TimeZoneViewAction()
	data class SetSearchActive(val value: Boolean) : TimeZoneViewAction()
	data class UpdateFilter(val value: String) : TimeZoneViewAction()
	/**
	 * Carries the id of the chosen zone, which the view model tries to apply.
	 */
	data class ItemClick(val id: String) : TimeZoneViewAction()
	data class TimeZoneChangeFailed(val throwable: Throwable) : TimeZoneViewAction()
	data object TimeZoneSet : TimeZoneViewAction()
	data object ShowLoadingDialog : TimeZoneViewAction()
}
