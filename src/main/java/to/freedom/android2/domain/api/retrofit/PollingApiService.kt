package to.freedom.android2.domain.api.retrofit

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url

import rx.Observable

import to.freedom.android2.domain.api.dto.AccountInfoDto
import to.freedom.android2.domain.api.dto.DeviceSettingsListDto
import to.freedom.android2.domain.api.dto.DontKillMyAppInstructionsDto
import to.freedom.android2.domain.api.dto.WorldTimeDto

/**
 * Read-only GET calls for account and device state, world time and battery instructions.
 */
interface PollingApiService {
    @GET("device/info")
    fun getDeviceInfo(): Observable<AccountInfoDto>

    @GET("devices")
    fun getDevices(): Observable<DeviceSettingsListDto>

    @GET("device/info")
    fun getDeviceInfoRx3(): io.reactivex.rxjava3.core.Observable<AccountInfoDto>

    @GET("devices")
    fun getDevicesRx3(): io.reactivex.rxjava3.core.Observable<DeviceSettingsListDto>

    /**
     * The current date and time in a time zone (an IANA id such as "Europe/Paris").
     */
    @GET("/time/{zone}")
    fun getWorldTimeRx3(@Path("zone", encoded = true) zone: String): io.reactivex.rxjava3.core.Observable<WorldTimeDto>

    /**
     * A relative url resolves under the base URL.
     */
    @GET
    fun getBatteryOptimizationInstructions(@Url url: String): Observable<DontKillMyAppInstructionsDto>
}
