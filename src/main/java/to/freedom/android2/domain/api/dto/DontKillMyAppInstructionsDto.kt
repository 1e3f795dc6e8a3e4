package to.freedom.android2.domain.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Background-stability instructions for one device maker, in the dontkillmyapp.com API format; the
 * solution fields hold HTML.
 */
data class DontKillMyAppInstructionsDto(
    val name: String?,
    val manufacturer: List<String>?,
    val url: String?,
    val award: Int?,
    val position: Int?,
    val explanation: String?,
    @SerializedName("user_solution") val userSolution: String?,
    @SerializedName("developer_solution") val developerSolution: String?
)
