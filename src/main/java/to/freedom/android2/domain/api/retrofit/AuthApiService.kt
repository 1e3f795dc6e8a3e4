/*
 * Declares the Retrofit HTTP calls for sign-in, password reset, purchase receipts, device status
 * checks, per-device app blocking, and device and profile updates. Retrofit builds the
 * implementation from the annotations. Many calls appear twice, once returning an RxJava 1
 * Observable and once an RxJava 3 type, so the Retrofit instance that creates this service needs a
 * call adapter for each. Paths with a leading slash resolve from the host root and drop any path
 * the base URL has; the others resolve under the base URL's path.
 */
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

import io.reactivex.rxjava3.core.Completable
import rx.Observable

import to.freedom.android2.domain.api.dto.AuthDto
import to.freedom.android2.domain.api.dto.AuthRequestDto
import to.freedom.android2.domain.api.dto.CuratedFiltersDto
import to.freedom.android2.domain.api.dto.DebugMetadataDto
import to.freedom.android2.domain.api.dto.DeviceAppPairDto
import to.freedom.android2.domain.api.dto.DeviceStatusPollingResultDto
import to.freedom.android2.domain.api.dto.FocusSoundsResponseDto
import to.freedom.android2.domain.api.dto.UpgradeCodeResponseDto
import to.freedom.android2.domain.api.dto.DeviceDto
import to.freedom.android2.domain.api.dto.DeviceInfoDto
import to.freedom.android2.domain.api.dto.PollingDto
import to.freedom.android2.domain.api.dto.ProfileDto

interface AuthApiService {
    /**
     * Same endpoint and same request type as register, so at the HTTP level the two calls differ
     * only in the AuthRequestDto they are given.
     */
    @POST("/auth/oauth/token")
    fun authenticate(@Body dto: AuthRequestDto): Observable<AuthDto>

    @POST("/auth/oauth/token")
    fun register(@Body dto: AuthRequestDto): Observable<AuthDto>

    @FormUrlEncoded
    @POST("profile/password")
    fun resetPassword(
        @Field("password[email]") email: String
    ): Observable<Void>

    @GET("/filters/curated")
    fun getCuratedFilters(): Observable<CuratedFiltersDto>

    /**
     * provider comes first and has a default, so a caller that keeps the default must pass the
     * receipt by name (json = ...); Retrofit URL-encodes both values into the query string.
     */
    @POST("profile/iap_receipts")
    fun registerPurchase(@Query("provider") provider: String = "google",
                         @Query("receipt") json: String): Observable<Void>

    @POST("devices/enabled/")
    fun statusCheck(): Observable<PollingDto>

    /**
     * Same path as statusCheck but sends the DebugMetadataDto as the body;
     * statusCheckWithMetadataRx3 reads the same endpoint's answer as DeviceStatusPollingResultDto
     * instead of PollingDto.
     */
    @POST("devices/enabled/")
    fun statusCheckWithMetadata(@Body dto: DebugMetadataDto): Observable<PollingDto>

    @POST("/app_device_pairs")
    fun blockAppOnDevice(@Body pair: DeviceAppPairDto): Observable<Void>

    /**
     * Retrofit URL-encodes both path values before substituting them, and deviceId is written as
     * its decimal string.
     */
    @DELETE("/app_device_pairs/app/{packageName}/device/{deviceId}")
    fun unblockAppOnDevice(@Path("packageName") packageName: String, @Path("deviceId") deviceId: Long): Observable<Void>

    @PATCH("devices/{id}")
    fun updateDevice(@Path("id") deviceId: String, @Body deviceDto: DeviceDto):
            Observable<DeviceInfoDto>

    @PATCH("profile")
    fun updateProfile(@Body dto: ProfileDto): Observable<ProfileDto>

    /**
     * RxJava 3 forms of the calls above (suffix Rx3), and the calls that exist only in that form;
     * a void answer is a Completable.
     */
    @POST("/auth/oauth/token")
    fun authenticateRx3(@Body dto: AuthRequestDto): io.reactivex.rxjava3.core.Observable<AuthDto>

    @FormUrlEncoded
    @POST("profile/password")
    fun resetPasswordRx3(@Field("password[email]") email: String): Completable

    @GET("/filters/curated")
    fun getCuratedFiltersRx3(): io.reactivex.rxjava3.core.Observable<CuratedFiltersDto>

    @POST("profile/iap_receipts")
    fun registerPurchaseRx3(@Query("provider") provider: String = "google",
                            @Query("receipt") json: String): Completable

    @POST("devices/enabled/")
    fun statusCheckWithMetadataRx3(@Body dto: DebugMetadataDto): io.reactivex.rxjava3.core.Observable<DeviceStatusPollingResultDto>

    /**
     * The body holds "push_token"; the same path as updateDevice, which sends "name".
     */
    @PATCH("devices/{id}")
    fun updatePushToken(@Path("id") deviceId: String, @Body body: Map<String, String>): Observable<DeviceInfoDto>

    @PATCH("devices/{id}")
    fun updatePushTokenRx3(@Path("id") deviceId: String, @Body body: Map<String, String>):
            io.reactivex.rxjava3.core.Observable<DeviceInfoDto>

    @GET("profile")
    fun getProfileRx3(): io.reactivex.rxjava3.core.Observable<ProfileDto>

    @PATCH("profile")
    fun updateProfileRx3(@Body dto: ProfileDto): io.reactivex.rxjava3.core.Observable<ProfileDto>

    @GET("profile/guest_pass")
    fun getGuestPassRx3(): io.reactivex.rxjava3.core.Observable<UpgradeCodeResponseDto>

    /**
     * Each question id maps to the answers chosen for it.
     */
    @POST("profile/survey_answers")
    fun sendSurveyAnswersRx3(@Body answers: Map<String, @JvmSuppressWildcards List<String>>): Completable

    @GET("focus_sounds")
    fun getFocusSoundsRx3(): io.reactivex.rxjava3.core.Observable<FocusSoundsResponseDto>
}
