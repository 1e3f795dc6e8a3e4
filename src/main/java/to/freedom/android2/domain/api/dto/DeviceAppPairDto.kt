/*
 * Links an app's package name to a device ID under snake_case JSON keys.
 */
package to.freedom.android2.domain.api.dto

import com.google.gson.annotations.SerializedName

data class DeviceAppPairDto(
        @SerializedName("app_name") val packageName: String,
        @SerializedName("device_id") val deviceId: Long
)
