package to.freedom.android2.domain.model.dto

import to.freedom.android2.domain.api.dto.BlockedAppDto

/**
 * A device of the account.
 */
data class DeviceInfo(
    val id: Long,
    val name: String,
    val os: String,
    val userId: Long,
    val hash: String,
    val lastSeen: String?,
    val blockedApps: List<BlockedAppDto>
)
