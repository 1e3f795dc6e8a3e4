package to.freedom.android2.domain.api.dto

import com.google.gson.annotations.SerializedName

/**
 * User profile settings. As a request body only the non-null fields are sent, so the server keeps
 * the rest.
 */
data class ProfileDto(
    val timezone: String? = null,
    @SerializedName("focus_sound_id") val focusSoundId: Long? = null,
    @SerializedName("clock_24h") val is24HoursFormat: Boolean? = null,
    @SerializedName("store_session_history") val sessionHistoryStored: Boolean? = null
)
