package to.freedom.android2.domain.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Result of a device status poll: what this device must block now. pollInterval is when to poll
 * next, timeLeft the seconds left in the running session, endAt its end (ISO-8601) when one runs.
 */
data class DeviceStatusPollingResultDto(
    @SerializedName("block_apps") val blockApps: Boolean = false,
    @SerializedName("block_everything") val blockEverything: Boolean = false,
    @SerializedName("debug_logging") val debugLogging: Boolean = false,
    @SerializedName("enabled_uris") val enabledUris: List<String> = emptyList(),
    @SerializedName("blocked_apps") val blockedApps: List<String> = emptyList(),
    @SerializedName("poll_interval") val pollInterval: Long,
    @SerializedName("time_left") val timeLeft: Long = 0,
    @SerializedName("end_at") val endAt: String? = null
)
