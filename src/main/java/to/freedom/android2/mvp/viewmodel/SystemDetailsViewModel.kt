/*
 * Groups user, device, clock, permission, push token and service availability details into one
 * state object, which starts as loading with empty defaults.
 */
package to.freedom.android2.mvp.viewmodel

import org.joda.time.DateTime
import to.freedom.android2.android.PermissionsStateModel

data class SystemDetailsViewModel(
	val isLoading: Boolean = true,
	val userId: String = "",
	val userEmail: String = "",
	val deviceId: String = "",
	val localDateTime: DateTime? = null,
	val serverDateTime: DateTime? = null,
	val permissionsState: PermissionsStateModel = PermissionsStateModel(),
	val pushTokenState: Int = 0,
	val isDetailedEventsEnabled: Boolean = false,
	val platformServicesAvailability: Int? = null,
	val accessibilityServiceShortcutState: Int? = null,
)
{
	/**
	 * Only code 1 counts as success, and the default 0 shows as Unknown in the label.
	 */
	val isPushTokenSuccess: Boolean
		get() = pushTokenState == 1

	// Push token state codes: 1 success, -1 can't send, -2 can't get
	val pushTokenStateLabel: String
		get() = when (pushTokenState)
		{
			1 -> "Success"
			-2 -> "Can't get"
			-1 -> "Can't send"
			else -> "Unknown"
		}
}
