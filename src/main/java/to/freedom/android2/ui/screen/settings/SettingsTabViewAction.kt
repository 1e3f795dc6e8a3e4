/*
 * Defines the closed set of actions the settings tab can emit: a data class when the action
 * carries input, a data object when it needs none. Because the hierarchy is sealed, an exhaustive
 * `when` over SettingsTabViewAction must cover every subclass, so adding one forces each such
 * `when` to handle it. Dialog actions sit in the nested sealed Dialog, which extends
 * SettingsTabViewAction, so a handler can match Dialog as one branch or its subtypes one by one.
 */
package to.freedom.android2.ui.screen.settings

import to.freedom.android2.android.integration.FentenoManager
import to.freedom.android2.ui.core.ActionContract

sealed class SettingsTabViewAction : ActionContract {

    data class TryToggleLockedMode(val enable: Boolean) : SettingsTabViewAction()

    data class SetLockedMode(val value: Boolean) : SettingsTabViewAction()

    data class StartUpgradeAccount(val placement: FentenoManager.Placement) : SettingsTabViewAction()

    /**
     * The Boolean? allows true, false and null, so handlers must treat null as its own case rather
     * than as false.
     */
    data class OnThemeSelected(val isNightTheme: Boolean?) : SettingsTabViewAction()

    data class SetBlockNotificationsEnabled(val enable: Boolean) : SettingsTabViewAction()

    data class SetNotificationAboutBlockPerformedEnabled(val enable: Boolean) : SettingsTabViewAction()

    /**
     * One action type covers both values of isStart.
     */
    data class SetNotificationAboutSessionStateEnabled(val isStart: Boolean, val enable: Boolean) : SettingsTabViewAction()

    data class SetSessionHistoryStoredEnabled(val enable: Boolean) : SettingsTabViewAction()

    data class SetShowBlogPostOnSessionsTab(val enable: Boolean) : SettingsTabViewAction()

    data class OnUpdateFailed(val throwable: Throwable) : SettingsTabViewAction()

    data class OpenOptimisationHints(val url: String? = null) : SettingsTabViewAction()

    data class SetDeviceName(val name: String? = null) : SettingsTabViewAction()

    data class SetHoursFormat(val is24Hours: Boolean? = null) : SettingsTabViewAction()

    data class SetTheme(val isNightTheme: Boolean? = null) : SettingsTabViewAction()

    data object EnableBatteryOptimisation : SettingsTabViewAction()

    data object OpenOptimisationInstructions : SettingsTabViewAction()

    /**
     * confirmed defaults to false, so OptOutEndingSessionCredits() equals
     * OptOutEndingSessionCredits(false).
     */
    data class OptOutEndingSessionCredits(val confirmed: Boolean = false) : SettingsTabViewAction()

    data object OnThemeOptionClicked : SettingsTabViewAction()

    data class SetDndEnabled(val enabled: Boolean) : SettingsTabViewAction()

    data class SetDndModeLevel(val level: Int? = null) : SettingsTabViewAction()

    sealed class Dialog : SettingsTabViewAction() {

        data object Dismiss : Dialog()

        data class Show(val dialogId: SettingsTabViewState.DialogId) : Dialog()

        data object GuestPass : Dialog()

        data class GiftFreedom(val url: String? = null) : Dialog()

        data class ChangeDeviceName(val currentName: String) : Dialog()

        data class ChangeHourFormat(val is24HoursFormat: Boolean) : Dialog()

        data class ChangeTheme(val isNightTheme: Boolean?) : Dialog()

        data object ShareWithFriend : Dialog()

        data object EnableLockedMode : Dialog()

        data class DndLevelBottomSheet(val dndModeLevel: Int) : Dialog()
    }
}
