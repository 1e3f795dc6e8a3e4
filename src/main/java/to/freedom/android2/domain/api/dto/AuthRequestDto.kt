/*
 * Defines the JSON request bodies for each way of signing in, one subclass per method. Each
 * subclass passes its AuthOption to the base constructor, and Gson renames fields through
 * SerializedName.
 */
package to.freedom.android2.domain.api.dto

import com.google.gson.annotations.SerializedName
import to.freedom.android2.domain.model.enums.AuthOption

/**
 * Because source is transient, Gson leaves it out of the JSON. It only tells callers which
 * AuthOption a request belongs to.
 */
sealed class AuthRequestDto(@Transient val source: AuthOption) {
    /**
     * Every subclass inherits this field, so each body carries "os".
     */
    open val os = "android"

    /**
     * Email is a login by default, since register is false.
     */
    data class Email(
        val hash: String,
        val username: String,
        val password: String,
        val register: Boolean = false,
        @SerializedName("grant_type") val grantType: String = "password",
        val scope: String = "email"
    ) : AuthRequestDto(AuthOption.EMAIL)

    /**
     * Register also reports AuthOption.EMAIL. deviceName has no default, so callers must supply
     * it.
     */
    data class Register(
        val hash: String,
        val username: String,
        val password: String,
        @SerializedName("skip_filter_lists_initialization") val skipFilterListsInit : Boolean = true,
        val register: Boolean = true,
        @SerializedName("device_name") val deviceName: String
    ) : AuthRequestDto(AuthOption.EMAIL)

    data class Exchange(
        @SerializedName("session_token") val sessionToken: String,
        @SerializedName("hash") val deviceHash: String,
        @SerializedName("device_name") val deviceName: String
    ) : AuthRequestDto(AuthOption.EXCHANGE)

    data class GoogleSso(
        @SerializedName("id_token") val idToken: String,
        @SerializedName("hash") val deviceHash: String,
        @SerializedName("device_name") val deviceName: String,
        @SerializedName("skip_filter_lists_initialization") val skipFilterListsInit : Boolean
    ) : AuthRequestDto(AuthOption.GOOGLE)

    /**
     * Apple sign-in sends an authorization code and user_name.
     */
    data class AppleSso(
        val code: String,
        @SerializedName("user_name") val userName: String,
        @SerializedName("hash") val deviceHash: String,
        @SerializedName("device_name") val deviceName: String
    ) : AuthRequestDto(AuthOption.APPLE)
}
