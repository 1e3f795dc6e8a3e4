package to.freedom.android2.domain.api.dto

import com.google.gson.annotations.SerializedName

/**
 * A device of the account; lastSeen and the blocked apps may be absent.
 */
data class DeviceInfoDto(
    val id: Long,
    val name: String,
    val os: String,
    @SerializedName("user_id") val userId: Long,
    val hash: String,
    @SerializedName("last_seen") val lastSeen: String?,
    @SerializedName("apps") val blockedApps: List<BlockedAppDto>?
)
