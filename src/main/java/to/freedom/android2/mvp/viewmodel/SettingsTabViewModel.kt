package to.freedom.android2.mvp.viewmodel

import to.freedom.android2.android.PermissionsStateModel
import to.freedom.android2.domain.model.dto.LockedModeState
import to.freedom.android2.domain.model.entity.AccountInfoModel
import to.freedom.android2.domain.model.entity.ProfileInfoModel

/**
 * What the settings tab shows; each part stays null until it is first loaded.
 */
data class SettingsTabViewModel(
    val accountInfo: AccountInfoModel? = null,
    val lockedModeState: LockedModeState? = null,
    val profileInfo: ProfileInfoModel? = null,
    val permissions: PermissionsStateModel? = null,
)
