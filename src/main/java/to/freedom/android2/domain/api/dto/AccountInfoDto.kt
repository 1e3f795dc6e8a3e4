package to.freedom.android2.domain.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Account and current-device info; trialSessionsLeft and timezone may be absent.
 */
data class AccountInfoDto(
    val email: String,
    @SerializedName("account_type") val accountType: String,
    @SerializedName("trial_sessions_left") val trialSessionsLeft: Int?,
    val timezone: String?,
    val device: DeviceInfoDto
)
