package to.freedom.android2.domain.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Token response of the auth endpoint; the token may be missing or empty in a broken response.
 */
data class AuthDto(
    @SerializedName("access_token") val accessToken: String?
)
