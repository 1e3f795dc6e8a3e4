package to.freedom.android2.domain.api.retrofit

import retrofit2.http.GET

import rx.Observable

import to.freedom.android2.domain.api.dto.AccountInfoDto
import to.freedom.android2.domain.api.dto.DeviceSettingsListDto

/**
 * Read-only GET calls for account and device state.
 */
interface PollingApiService {
    @GET("device/info")
    fun getDeviceInfo(): Observable<AccountInfoDto>

    @GET("devices")
    fun getDevices(): Observable<DeviceSettingsListDto>
}
