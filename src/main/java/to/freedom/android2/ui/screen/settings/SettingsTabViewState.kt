/*
 * Holds the settings tab's screen state as one immutable value that implements StateContract.
 * Every field has a default, so a bare SettingsTabViewState() gives nulls, false flags, zero for
 * the Int fields and OptOutState.NONE. Changes are made by copying with new values.
 */
package to.freedom.android2.ui.screen.settings

import to.freedom.android2.android.PermissionsStateModel
import to.freedom.android2.domain.model.dto.LockedModeState
import to.freedom.android2.domain.model.entity.AccountInfoModel
import to.freedom.android2.domain.model.entity.ProfileInfoModel
import to.freedom.android2.ui.core.StateContract

/**
 * Nullable fields such as isNightTheme and languageTag can hold null as well as real values, while
 * the plain Boolean flags always have a value and start at false.
 */
data class SettingsTabViewState(
    val accountInfo: AccountInfoModel? = null,
    val permissions: PermissionsStateModel? = null,
    val lockedModeState: LockedModeState? = null,
    val profileInfo: ProfileInfoModel? = null,
    val showNotificationsPermissionRequiredNotice: Boolean = false,
    val showDndLevel: Boolean = false,
    val showDndNotice: Boolean = false,
    val isNightTheme: Boolean? = null,
    val accessibilityHintsState: Int = 0,
    val languageTag: String? = null,
    val isGuestPassEnabled: Boolean = false,
    val isGiftFreedomVisible: Boolean = false,
    val isBlogPostsOnSessionsTabEnabled: Boolean = false,
    val isNotificationAboutStartSessionStateEnabled: Boolean = false,
    val isNotificationAboutEndSessionStateEnabled: Boolean = false,
    val isNotificationAboutBlockPerformedEnabled: Boolean = false,
    val isNotificationsBlockingEnabled: Boolean = false,
    val isNotifyAboutBlockingVisible: Boolean = false,
    val dndModeLevel: Int = 0,
    val isBlogPostsEnabled: Boolean = false,
    val optOutEndingLockedSessionsState: OptOutState = OptOutState.NONE,
    val isSessionHistoryStored: Boolean = false,
    val visibleDialogId: DialogId? = null,
) : StateContract {

    /**
     * visibleDialogId holds a single DialogId, so at most one of these dialogs can be selected at
     * a time, and null selects none.
     */
    enum class DialogId {
        DISABLE_STOP_LOCKED_SESSION_CONFIRMATION,
        END_LOCKED_MODE_SESSION_INFORMATION,
    }

    /**
     * Three-valued type for optOutEndingLockedSessionsState, which starts at NONE when not given.
     */
    enum class OptOutState {
        NONE,
        AVAILABLE,
        DONE
    }
}
