package to.freedom.android2.domain.api.retrofit

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable

import to.freedom.android2.domain.api.dto.AuthDto
import to.freedom.android2.domain.api.dto.AuthRequestDto
import to.freedom.android2.domain.api.dto.CuratedFiltersDto
import to.freedom.android2.domain.api.dto.DebugMetadataDto
import to.freedom.android2.domain.api.dto.DeviceAppPairDto
import to.freedom.android2.domain.api.dto.DeviceDto
import to.freedom.android2.domain.api.dto.DeviceInfoDto
import to.freedom.android2.domain.api.dto.PollingDto
import to.freedom.android2.domain.api.dto.ProfileDto

/**
 * Paths starting with "/" resolve from the host root under Retrofit, dropping any base URL path;
 * the others are relative to it.
 */
interface AuthApiService {
    @POST("/auth/oauth/token")
    fun authenticate(@Body dto: AuthRequestDto): Observable<AuthDto>

    /**
     * Same endpoint and body type as authenticate; only the contents of the request DTO
     * distinguish registering from signing in.
     */
    @POST("/auth/oauth/token")
    fun register(@Body dto: AuthRequestDto): Observable<AuthDto>

    /**
     * Sent as a form body, so the email goes under the bracketed field name rather than as JSON.
     */
    @FormUrlEncoded
    @POST("profile/password")
    fun resetPassword(
        @Field("password[email]") email: String
    ): Observable<Void>

    @GET("/filters/curated")
    fun getCuratedFilters(): Observable<CuratedFiltersDto>

    /**
     * The receipt JSON travels as a query parameter, not the body; provider defaults to "google",
     * so callers normally pass receipt by name.
     */
    @POST("profile/iap_receipts")
    fun registerPurchase(@Query("provider") provider: String = "google",
                         @Query("receipt") json: String): Observable<Void>

    @POST("devices/enabled/")
    fun statusCheck(): Observable<PollingDto>

    /**
     * Same endpoint as statusCheck, with debug metadata added as the body.
     */
    @POST("devices/enabled/")
    fun statusCheckWithMetadata(@Body dto: DebugMetadataDto): Observable<PollingDto>

    @POST("/app_device_pairs")
    fun blockAppOnDevice(@Body pair: DeviceAppPairDto): Observable<Void>

    /**
     * Both path segments are filled in from the arguments, so the package name goes into the URL
     * path.
     */
    @DELETE("/app_device_pairs/app/{packageName}/device/{deviceId}")
    fun unblockAppOnDevice(@Path("packageName") packageName: String, @Path("deviceId") deviceId: Long): Observable<Void>

    @PATCH("devices/{id}")
    fun updateDevice(@Path("id") deviceId: String, @Body deviceDto: DeviceDto):
            Observable<DeviceInfoDto>

    @PATCH("profile")
    fun updateProfile(@Body dto: ProfileDto): Observable<ProfileDto>
}
