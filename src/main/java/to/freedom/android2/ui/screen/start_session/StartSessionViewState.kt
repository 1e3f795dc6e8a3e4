package to.freedom.android2.ui.screen.start_session

import org.joda.time.LocalTime
import to.freedom.android2.domain.model.enums.SessionType
import to.freedom.android2.ui.core.StateContract

/**
 * Everything the start-session tab shows. The default is the state before the session model, the
 * account and the prefs have been read: a start-now template and no notices shown.
 */
data class StartSessionViewState(
    val template: Template = Template(),
    val showUpgradeAccountButton: Boolean = false,
    val showAccessibilityIssue: Boolean = false,
    val showTimeZoneIssue: Boolean = false,
    val languageTag: String? = null,
    val is24HourFormat: Boolean = false,
) : StateContract {

    /**
     * The session being set up, as text ready for the form: blocklists and devices are the
     * comma-joined names of the selected ones, and the length is in whole minutes.
     */
    data class Template(
        val type: SessionType = SessionType.NOW,
        val name: String = "",
        val localStartTime: LocalTime? = null,
        val lengthMinutes: Int = 0,
        val repeatDays: List<Int> = emptyList(),
        val blocklists: String = "",
        val devices: String = "",
    ) {
        /**
         * Every type except RECURRING runs for a fixed length; a recurring one is set by its end
         * time.
         */
        val isByLength: Boolean
            get() = type != SessionType.RECURRING

        /**
         * The start plus the length; it wraps past midnight, and is null while no start time is
         * set.
         */
        val localEndTime: LocalTime?
            get() = localStartTime?.plusMinutes(lengthMinutes)
    }
}
