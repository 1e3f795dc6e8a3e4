/*
 * Holds one blocked app from the API, mapping JSON keys such as name and os to clearer Kotlin
 * fields.
 */
package to.freedom.android2.domain.api.dto

import com.google.gson.annotations.SerializedName

data class BlockedAppDto(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val packageName: String,
    @SerializedName("display_name") val displayName: String,
    @SerializedName("os") val platform: String,
    @SerializedName("created_at") val createdAt: String
)
