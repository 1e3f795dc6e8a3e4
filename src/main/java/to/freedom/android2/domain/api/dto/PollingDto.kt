/*
 * Holds a polling response read by Gson from snake_case keys; every field but pollInterval has a
 * default, so Kotlin callers need supply only the interval.
 */
package to.freedom.android2.domain.api.dto

import com.google.gson.annotations.SerializedName

data class PollingDto(
        @SerializedName("block_apps") val blockApps: Boolean = false,
        @SerializedName("block_everything") val blockEverything: Boolean = false,
        @SerializedName("debug_logging") val debugLogging: Boolean = false,
        @SerializedName("enabled_uris") val enabledUris: List<String> = emptyList(),
        @SerializedName("poll_interval") val pollInterval: Int,
        @SerializedName("time_left") val timeLeft: Float = 0f
)
