package to.freedom.android2.domain.model.entity

import to.freedom.android2.domain.model.dto.AccountDetails
import to.freedom.android2.domain.model.dto.DeviceInfo

/**
 * The account together with the current device.
 */
data class AccountInfoModel(
    val device: DeviceInfo,
    val account: AccountDetails
)
