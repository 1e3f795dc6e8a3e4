/*
 * Turns a snapshot of permission, service, session and scanner state into readable labels, one per
 * SystemInfoPreference, and a matching "needs attention" flag. getInfoValueLabel picks a field for
 * each preference and formats it through the private helpers and the shared constants.
 * isValueCritical reads the same fields and returns true, false or null for undetermined. The time
 * zone label calls isValueCritical to decide how much to show. A null field means the value was
 * not collected and usually renders as "Unknown". The instance is an immutable data class, so its
 * methods can be called in any order.
 */
package to.freedom.android2.domain.model.entity

import java.util.Locale
import org.joda.time.DateTime
import to.freedom.android2.android.PermissionsStateModel
import to.freedom.android2.domain.model.dto.ForegroundStatusInfo
import to.freedom.android2.domain.model.dto.ScanningStatistics
import to.freedom.android2.domain.model.dto.TimeDifference
import to.freedom.android2.domain.model.enums.SystemInfoPreference

/**
 * Nullable fields use null for "not available". The last three fields have defaults, so callers
 * may omit them.
 */
data class SystemInfoModel(
    val permissionsStateModel: PermissionsStateModel?,
    val accessibilityShortcutState: Int?,
    val googleServicesAvailability: Int?,
    val pushTokenState: Int?,
    val timeDifference: TimeDifference?,
    val lockedModeEnabled: Boolean?,
    val dndEnabled: Boolean?,
    val isAppBlockingMigrationFinished: Boolean?,
    val foregroundStatusInfo: ForegroundStatusInfo? = null,
    val scanningStatistics: ScanningStatistics = ScanningStatistics(),
    val sessionInfoModel: SessionInfoModel = SessionInfoModel(),
) {

    /**
     * The when has no else branch, so a new SystemInfoPreference constant will not compile until
     * it gets a branch here.
     */
    fun getInfoValueLabel(info: SystemInfoPreference): String = when (info) {
        SystemInfoPreference.PERMISSION_ADMIN ->
            asValueString(permissionsStateModel?.admin)
        SystemInfoPreference.PERMISSION_ACCESSIBILITY ->
            asValueString(permissionsStateModel?.accessibility)
        SystemInfoPreference.PERMISSION_READ_NOTIFICATIONS ->
            asValueString(permissionsStateModel?.readNotifications)
        SystemInfoPreference.PERMISSION_DO_NOT_DISTURB ->
            asValueString(permissionsStateModel?.dnd)
        // A missing postNotifications value is shown as "Enabled" rather than "Unknown", unlike
        // the other permission rows.
        SystemInfoPreference.PERMISSION_POST_NOTIFICATIONS ->
            asValueString(permissionsStateModel?.postNotifications ?: true)
        SystemInfoPreference.SESSION_DO_NOT_DISTURB ->
            asValueString(dndEnabled)
        SystemInfoPreference.SESSION_LOCKED_MODE ->
            asValueString(lockedModeEnabled)
        SystemInfoPreference.TIME_ZONE_DIFFERENCE -> {
            val deviceTimeZone = asTimeZoneValueString(timeDifference?.deviceDateTime)
            // The expected zone is added only when the offsets differ. If timeDifference is null,
            // the check gives null and the label is just "Unknown".
            if (isValueCritical(info) == true)
                "Expected: ${asTimeZoneValueString(timeDifference?.accountDateTime)}.\nDetected: $deviceTimeZone"
            else
                deviceTimeZone
        }
        // Push token states: 1 success, -1 can't deliver, -2 can't get, 0 not requested
        SystemInfoPreference.PUSH_TOKEN_STATE ->
            when (pushTokenState) {
                1 -> "Success"
                -1 -> "Can't deliver"
                -2 -> "Can't get"
                0 -> "Didn't try to get"
                else -> VALUE_UNKNOWN
            }
        // Google services states: 0 up-to-date, 1 requires update, 2 broken
        SystemInfoPreference.GOOGLE_SERVICES_STATE ->
            when (googleServicesAvailability) {
                0 -> "Up-to-date"
                1 -> "Requires update"
                2 -> "Broken"
                else -> VALUE_UNKNOWN
            }
        SystemInfoPreference.PERMISSION_BATTERY_OPTIMIZATION ->
            when (permissionsStateModel?.ignoreBattery) {
                true -> "Best performance"
                false -> "Battery optimised"
                null -> VALUE_UNKNOWN
            }
        SystemInfoPreference.PERMISSION_ROOT_ACCESS ->
            when (permissionsStateModel?.rootGranted) {
                true -> "Full access for malware"
                false -> "Secure"
                null -> VALUE_UNKNOWN
            }
        SystemInfoPreference.APP_MIGRATION_STATUS ->
            when (isAppBlockingMigrationFinished != false) {
                true -> "Finished"
                false -> "Not finished"
            }
        // Accessibility shortcut states: 0 off, 1..3 some shortcut enabled
        SystemInfoPreference.ACCESSIBILITY_SHORTCUT ->
            when (accessibilityShortcutState) {
                0 -> VALUE_DISABLED
                // Any other code, including null, falls through to "Unknown".
                1, 2, 3 -> VALUE_ENABLED
                else -> VALUE_UNKNOWN
            }
        SystemInfoPreference.RECENT_FOREGROUND_STATUS ->
            foregroundStatusInfo?.asValueString() ?: VALUE_UNKNOWN
        SystemInfoPreference.RECENT_SCANNER_ACTIVITY ->
            scanningStatistics.printForSystemInfo()
        SystemInfoPreference.RECENT_SESSION_STATUS ->
            buildSessionInfoString()
    }

    /**
     * True means the row needs attention, false means it is fine, and null means it cannot be
     * judged or the row has no rule. Because of the != true checks, a null permissionsStateModel
     * makes the accessibility and battery rows critical.
     */
    fun isValueCritical(info: SystemInfoPreference): Boolean? =
        when (info) {
            SystemInfoPreference.PERMISSION_ACCESSIBILITY -> permissionsStateModel?.accessibility != true
            SystemInfoPreference.PERMISSION_BATTERY_OPTIMIZATION -> permissionsStateModel?.ignoreBattery != true
            SystemInfoPreference.TIME_ZONE_DIFFERENCE ->
                timeDifference?.let {
                    // Compares the UTC offsets in effect at each instant, not the zone ids. For
                    // example, two different zones that are both at +01:00 at that moment give
                    // false.
                    it.deviceDateTime.zone.getOffset(it.deviceDateTime.millis) !=
                            it.accountDateTime.zone.getOffset(it.accountDateTime.millis)
                }
            SystemInfoPreference.PUSH_TOKEN_STATE ->
                when (pushTokenState) {
                    // Every known state except success (1) is flagged.
                    0, -2, -1 -> true
                    1 -> false
                    else -> null
                }
            SystemInfoPreference.GOOGLE_SERVICES_STATE ->
                when (googleServicesAvailability) {
                    1, 2 -> true
                    0 -> false
                    else -> null
                }
            SystemInfoPreference.APP_MIGRATION_STATUS ->
                isAppBlockingMigrationFinished == false
            SystemInfoPreference.ACCESSIBILITY_SHORTCUT ->
                when (accessibilityShortcutState) {
                    // Any enabled shortcut state (1 to 3) is flagged, and 0 is not.
                    1, 2, 3 -> true
                    0 -> false
                    else -> null
                }
            else -> null
        }

    private fun asValueString(value: Boolean?): String =
        when (value) {
            null -> VALUE_UNKNOWN
            true -> VALUE_ENABLED
            false -> VALUE_DISABLED
        }

    private fun asTimeZoneValueString(dateTime: DateTime?): String =
        if (dateTime == null)
            VALUE_UNKNOWN
        else
            dateTime.run {
                "${zone.getName(millis, Locale.US)} (${zone.getShortName(millis, Locale.US)})"
            }

    private fun ForegroundStatusInfo.asValueString() = buildString {
        // The this@asValueString qualifier points at the ForegroundStatusInfo rather than the
        // StringBuilder that buildString supplies as receiver. With both timestamps null, the
        // result is "Not running, without notification".
        append(if (this@asValueString.isRunning) "Running" else "Not running")
        this@asValueString.updatedAt?.let { append(" updated at ${it.toString(DATE_TIME_PATTERN)}") }
        append(", ${if (this@asValueString.isNotificationPresent) "with" else "without"} notification")
        this@asValueString.notificationUpdatedAt?.let { append(" updated at ${it.toString(DATE_TIME_PATTERN)}") }
    }

    private fun buildSessionInfoString(): String {
        val infoString = StringBuilder()
        infoString.append(if (sessionInfoModel.isActive) "Active" else "Not active")
        // An inactive session returns only "Not active". An active one produces three lines:
        // status, blocked app and site counts, and the end time.
        if (!sessionInfoModel.isActive)
            return infoString.toString()

        infoString.append('\n')
            .append(
                "Blocking ${sessionInfoModel.blockedAppsSet.size} apps, " +
                        "${sessionInfoModel.blockUris.size} sites"
            )
            .append('\n')
            .append("Ends at ${DateTime(sessionInfoModel.endTimeMillis).toString(DATE_TIME_PATTERN)}")

        return infoString.toString()
    }

    companion object {
        private const val VALUE_DISABLED = "Disabled"
        private const val VALUE_ENABLED = "Enabled"
        private const val VALUE_UNKNOWN = "Unknown"
        /**
         * This Joda pattern is shared by the foreground status and session end time labels.
         */
        private const val DATE_TIME_PATTERN = "yyyy.MM.dd HH:mm:ss"
    }
}
