/*
 * Defines the closed set of actions the start-session screen can emit: field edits, a create
 * request and its success signal, and requests to open one of five dialogs. Because the hierarchy
 * is sealed, a `when` over it can be exhaustive, so a new subtype must be handled wherever such a
 * `when` exists.
 */
package to.freedom.android2.ui.screen.start_session

import org.joda.time.LocalTime
import to.freedom.android2.ui.core.ActionContract

sealed class StartSessionViewAction : ActionContract {

    sealed class ChangeField : StartSessionViewAction() {
        data class Name(val name: String) : ChangeField()
        data class Type(val type: Int) : ChangeField()
        data object Blocklists : ChangeField()
        /**
         * With no argument, items is null, which is a different value from an empty list.
         */
        data class Devices(val items: List<Long>? = null) : ChangeField()
        data class StartTime(val localTime: LocalTime? = null) : ChangeField()
        data class EndTime(val localTime: LocalTime? = null) : ChangeField()
        data class RepeatDays(val days: List<Int>) : ChangeField()
        data class Length(val length: Int? = null) : ChangeField()
    }

    data class CreateSession(val defaultTitle: String) : StartSessionViewAction()
    data object CreateSuccess : StartSessionViewAction()

    sealed class Dialog : StartSessionViewAction() {

        data class StartTime(
                val currentValue: LocalTime?,
                val is24HourFormat: Boolean,
        ) : Dialog()

        data class EndTime(
                val currentValue: LocalTime?,
                val is24HourFormat: Boolean,
        ) : Dialog()

        /**
         * Unlike ChangeField.Length, this value can't be null, so a dialog always opens with a
         * concrete number.
         */
        data class Length(
                val currentValue: Int,
        ) : Dialog()

        data class Devices(val options: List<Item>) : Dialog() {
            /**
             * isCurrent and selected are independent flags, so any combination of the two is
             * possible.
             */
            data class Item(
                    val id: Long,
                    val name: String,
                    val isCurrent: Boolean,
                    val selected: Boolean,
            )
        }

        data object Blocklists : Dialog()
    }
}
