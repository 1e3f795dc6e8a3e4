package to.freedom.android2.domain.api.dto

import com.google.gson.annotations.SerializedName

/**
 * One row of the device's system info sent with a status poll: its label, its value and whether
 * the value is a problem (null when not judged).
 */
data class SystemInfoItemDto(
    val name: String,
    val value: String,
    @SerializedName("is_critical") val isCritical: Boolean?
)
