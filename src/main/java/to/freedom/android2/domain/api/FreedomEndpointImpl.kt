/*
 * Implements FreedomEndpoint by forwarding each call to one of the Retrofit services and passing
 * the result through mapErrors. Sign-in, sign-up, social sign-in and password reset go through
 * publicApi; the other calls go through authApi, mainApi, pollingApi or blogApi. Calls come in two
 * stream types, RxJava 3 Observable and RxJava 1 rx.Observable, and each has its own mapErrors
 * overload. Completable endpoints become an Observable that emits true once. toAppError does the
 * error conversion for both.
 */
package to.freedom.android2.domain.api

import android.os.Build
import com.google.gson.Gson
import com.google.gson.JsonParseException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.io.IOException
import java.net.HttpURLConnection
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import retrofit2.HttpException
import to.freedom.android2.dagger.api.FreedomEndpoint
import to.freedom.android2.domain.api.dto.AccountInfoDto
import to.freedom.android2.domain.api.dto.AuthDto
import to.freedom.android2.domain.api.dto.AuthRequestDto
import to.freedom.android2.domain.api.dto.BlocklistDto
import to.freedom.android2.domain.api.dto.BlocklistUpdateDto
import to.freedom.android2.domain.api.dto.BlocklistsDto
import to.freedom.android2.domain.api.dto.BlogPostAuthorDto
import to.freedom.android2.domain.api.dto.BlogPostDto
import to.freedom.android2.domain.api.dto.ConcludedSessionDto
import to.freedom.android2.domain.api.dto.CreateScheduleDto
import to.freedom.android2.domain.api.dto.CuratedFiltersDto
import to.freedom.android2.domain.api.dto.DebugMetadataDto
import to.freedom.android2.domain.api.dto.DeleteScheduleDto
import to.freedom.android2.domain.api.dto.DeviceDto
import to.freedom.android2.domain.api.dto.DeviceInfoDto
import to.freedom.android2.domain.api.dto.DeviceStatusPollingResultDto
import to.freedom.android2.domain.api.dto.DontKillMyAppInstructionsDto
import to.freedom.android2.domain.api.dto.FocusSoundsResponseDto
import to.freedom.android2.domain.api.dto.ProfileDto
import to.freedom.android2.domain.api.dto.ScheduleListResponseDto
import to.freedom.android2.domain.api.dto.ScheduleResponseDto
import to.freedom.android2.domain.api.dto.SessionHistoryResponseDto
import to.freedom.android2.domain.api.dto.SystemInfoItemDto
import to.freedom.android2.domain.api.dto.UpgradeCodeResponseDto
import to.freedom.android2.domain.api.retrofit.AuthApiService
import to.freedom.android2.domain.api.retrofit.BlogApiService
import to.freedom.android2.domain.api.retrofit.MainApiService
import to.freedom.android2.domain.api.retrofit.PollingApiService
import to.freedom.android2.domain.model.FreedomException
import to.freedom.android2.domain.model.preferences.RemotePrefs

/**
 * The backend calls over the Retrofit services. [publicApi] serves the calls made while signed
 * out (NetModule builds it on the client that sends no token); [remotePrefs] gives the address
 * of the battery-optimisation instructions. A failed call reaches the caller as an
 * [ApiException] (HTTP error, with the server's error entries), a [FreedomException] with
 * [FreedomException.CODE_NO_NETWORK] (no connection) or -1003 (an answer that can't be read).
 */
@Suppress("TooManyFunctions")
class FreedomEndpointImpl @JvmOverloads constructor(
    private val blogApi: BlogApiService,
    private val authApi: AuthApiService,
    private val mainApi: MainApiService,
    private val pollingApi: PollingApiService,
    private val publicApi: AuthApiService = authApi,
    private val remotePrefs: RemotePrefs? = null,
) : FreedomEndpoint {

    /* GENERAL */
    override fun auth(deviceHash: String, login: String, password: String): Observable<AuthDto> =
        authenticate(AuthRequestDto.Email(hash = deviceHash, username = login, password = password))

    /**
     * The same request path as auth, but the Register body also carries deviceName.
     */
    override fun register(deviceHash: String, login: String, password: String): Observable<AuthDto> =
        authenticate(AuthRequestDto.Register(hash = deviceHash, username = login, password = password, deviceName = deviceName()))

    /**
     * Any AuthRequestDto subtype is passed through unchanged, so one path serves every sign-in
     * kind.
     */
    override fun socialAuth(dto: AuthRequestDto): Observable<AuthDto> = authenticate(dto)

    /**
     * publicApi falls back to authApi when the constructor is called without it.
     */
    override fun authenticate(dto: AuthRequestDto): Observable<AuthDto> =
        publicApi.authenticateRx3(dto).mapErrors()

    /**
     * The response is replaced by true before mapErrors, so callers get only success or a
     * converted error.
     */
    override fun sendFcmToken(token: String, deviceId: String): rx.Observable<Boolean> =
        authApi.updatePushToken(deviceId, mapOf(PUSH_TOKEN to token)).map { true }.mapErrors()

    override fun sendFcmTokenRx3(token: String, deviceId: String): Observable<Boolean> =
        authApi.updatePushTokenRx3(deviceId, mapOf(PUSH_TOKEN to token)).map { true }.mapErrors()

    override fun updateProfileFocusSound(id: Long): Observable<Boolean> =
        authApi.updateProfileRx3(ProfileDto(focusSoundId = id)).map { true }.mapErrors()

    /**
     * Completes with no value upstream; asTrue turns completion into a single true.
     */
    override fun resetPassword(login: String): Observable<Boolean> =
        publicApi.resetPasswordRx3(login).asTrue()

    /** UPGRADE */
    override fun getGuestPass(): Observable<UpgradeCodeResponseDto> = authApi.getGuestPassRx3().mapErrors()

    /**
     * The RxJava 1 variant maps each response to true, while the RxJava 3 variant wraps a
     * Completable with asTrue; both end in mapErrors.
     */
    override fun verifyPurchase(json: String): rx.Observable<Boolean> =
        authApi.registerPurchase(json = json).map { true }.mapErrors()

    override fun verifyPurchaseRx3(json: String): Observable<Boolean> =
        authApi.registerPurchaseRx3(json = json).asTrue()

    /** BLOCKLISTS */
    override fun getBlocklists(): Observable<BlocklistsDto> = mainApi.getBlocklistsRx3().mapErrors()

    override fun createBlocklist(dto: BlocklistUpdateDto): Observable<BlocklistDto> =
        mainApi.createBlocklistRx3(dto).mapErrors()

    override fun updateBlocklist(id: Long, dto: BlocklistUpdateDto): Observable<BlocklistDto> =
        mainApi.updateBlocklistRx3(id, dto).mapErrors()

    /**
     * Emits true once, when the delete request completes.
     */
    override fun deleteBlocklist(id: Long): Observable<Boolean> = mainApi.deleteBlocklistRx3(id).asTrue()

    /**
     * The body is a map with the single key device_id.
     */
    override fun migrateAppsBlocking(deviceId: Long): Observable<Boolean> =
        mainApi.migrateAppsBlockingRx3(mapOf(DEVICE_ID to deviceId)).asTrue()

    override fun getCuratedFilters(): Observable<CuratedFiltersDto> = authApi.getCuratedFiltersRx3().mapErrors()

    /** PROFILE */
    override fun getProfile(): Observable<ProfileDto> = authApi.getProfileRx3().mapErrors()

    /** HISTORY ACTIVITY */
    override fun getConcludedSessions(page: Int): rx.Observable<SessionHistoryResponseDto> =
        mainApi.getConcludedSessions(page).mapErrors()

    /**
     * Null when no instructions address is configured or the server has none for this maker.
     */
    override fun getDeviceBatteryOptimization(manufacturer: String): rx.Observable<DontKillMyAppInstructionsDto?> {
        // With no RemotePrefs, template is null and is handled by the blank check next.
        val template = remotePrefs?.getDontKillMyAppApiTemplate()
        // A null, empty or blank template returns a null item at once, with no request made;
        // RxJava 1 allows null items, unlike RxJava 3.
        if (template.isNullOrBlank()) return rx.Observable.just(null)
        // The lowercased maker is put into the template through String.format; for example, a
        // template of "x/%s.json" and manufacturer "Acme" give "x/acme.json".
        return pollingApi.getBatteryOptimizationInstructions(template.format(manufacturer.lowercase()))
            .map<DontKillMyAppInstructionsDto?> { it }
            .mapErrors()
            .onErrorResumeNext { e ->
                if (e is ApiException && e.code == HttpURLConnection.HTTP_NOT_FOUND) rx.Observable.just(null)
                else rx.Observable.error(e)
            }
    }

    /** USAGE STATS */
    override fun getSchedules(): rx.Observable<ScheduleListResponseDto> = mainApi.getSchedules().mapErrors()

    /**
     * The RxJava 3 form of getSchedules, with the same conversion of errors.
     */
    override fun getSchedulesRx3(): Observable<ScheduleListResponseDto> = mainApi.getSchedulesRx3().mapErrors()

    /** BLOGGER API **/
    override fun getBlogPosts(date: String?, excludedTags: List<Int>, count: Int): rx.Observable<List<BlogPostDto>> =
        blogApi.getPosts(date, excludedTags.joinedOrNull(), count).mapErrors()

    /**
     * Identical to getBlogPosts except for the RxJava 3 stream type.
     */
    override fun getBlogPostsRx3(date: String?, excludedTags: List<Int>, count: Int): Observable<List<BlogPostDto>> =
        blogApi.getPostsRx3(date, excludedTags.joinedOrNull(), count).mapErrors()

    override fun getBlogPost(id: Int): rx.Observable<BlogPostDto> = blogApi.getPost(id).mapErrors()

    /**
     * Unlike the tag list, ids are joined directly, so an empty list sends an empty string rather
     * than leaving the value out.
     */
    override fun getAuthors(ids: List<Int>): rx.Observable<List<BlogPostAuthorDto>> =
        blogApi.getAuthors(ids.joinToString(",")).mapErrors()

    override fun getAuthorsRx3(ids: List<Int>): Observable<List<BlogPostAuthorDto>> =
        blogApi.getAuthorsRx3(ids.joinToString(",")).mapErrors()

    override fun getAuthor(id: Int): rx.Observable<BlogPostAuthorDto> = blogApi.getAuthor(id).mapErrors()

    /** TIME ZONE */
    override fun getWorldDateTime(accountTimeZoneId: String): Observable<DateTime> =
        pollingApi.getWorldTimeRx3(accountTimeZoneId)
            .map { DateTime.parse(it.datetime).withZone(DateTimeZone.forID(accountTimeZoneId)) }
            .mapErrors()

    /**
     * Only the timezone field of the ProfileDto is set; the server's updated profile is returned.
     */
    override fun updateUserTimezone(timeZoneName: String): rx.Observable<ProfileDto> =
        authApi.updateProfile(ProfileDto(timezone = timeZoneName)).mapErrors()

    /** SURVEY */
    override fun sendSurveyAnswers(questionAnswerMap: Map<String, List<String>>): Observable<Boolean> =
        authApi.sendSurveyAnswersRx3(questionAnswerMap).asTrue()

    /** Account */
    override fun getDeviceAccountPair(): rx.Observable<AccountInfoDto> = pollingApi.getDeviceInfo().mapErrors()

    /**
     * The RxJava 3 form of getDeviceAccountPair.
     */
    override fun getDeviceAccountPairRx3(): Observable<AccountInfoDto> = pollingApi.getDeviceInfoRx3().mapErrors()

    /**
     * Unwraps the response so callers get the device list itself.
     */
    override fun getDeviceInfoList(): rx.Observable<List<DeviceInfoDto>> =
        pollingApi.getDevices().map { it.devices }.mapErrors()

    override fun getDeviceInfoListRx3(): Observable<List<DeviceInfoDto>> =
        pollingApi.getDevicesRx3().map { it.devices }.mapErrors()

    /**
     * The numeric id goes to the service as a string.
     */
    override fun updateDeviceName(id: Long, name: String): rx.Observable<DeviceInfoDto> =
        authApi.updateDevice(id.toString(), DeviceDto(name)).mapErrors()

    override fun updateProfile(profileDto: ProfileDto): rx.Observable<ProfileDto> =
        authApi.updateProfile(profileDto).mapErrors()

    override fun updateProfileRx3(profileDto: ProfileDto): Observable<ProfileDto> =
        authApi.updateProfileRx3(profileDto).mapErrors()

    /** DEVICE REGISTRATION */
    override fun getFocusSounds(): Observable<FocusSoundsResponseDto> = authApi.getFocusSoundsRx3().mapErrors()

    /**
     * metadata and the optional item list are sent in one DebugMetadataDto; deviceInfoList may be
     * null.
     */
    override fun pollDeviceStatus(
        metadata: Map<String, String>,
        deviceInfoList: List<SystemInfoItemDto>?,
    ): Observable<DeviceStatusPollingResultDto> =
        authApi.statusCheckWithMetadataRx3(DebugMetadataDto(metadata, deviceInfoList)).mapErrors()

    /** START SESSION */
    override fun getConcludedSession(id: Long): rx.Observable<ConcludedSessionDto> =
        mainApi.getConcludedSession(id).mapErrors()

    /**
     * A single id is wrapped in a one-element list for the delete body.
     */
    override fun deleteSchedule(id: Long): Observable<Boolean> =
        mainApi.deleteScheduleRx3(DeleteScheduleDto(listOf(id))).asTrue()

    /**
     * The body is a map with the single key credit_used.
     */
    override fun endActiveSchedules(isCreditUsed: Boolean): Observable<Boolean> =
        mainApi.endActiveSchedulesRx3(mapOf(CREDIT_USED to isCreditUsed)).asTrue()

    override fun endSession(id: Long, isCreditUsed: Boolean): Observable<ScheduleResponseDto> =
        mainApi.endScheduleRx3(id, mapOf(CREDIT_USED to isCreditUsed)).mapErrors()

    /**
     * Emits true once the request completes.
     */
    override fun disableEndLockedSessionCredits(): Observable<Boolean> =
        mainApi.disableEndLockedSessionCreditsRx3().asTrue()

    /**
     * Rewraps the response's schedule in a ScheduleResponseDto, so create and update callers get
     * the same type as endSession.
     */
    override fun createSchedule(dto: CreateScheduleDto): rx.Observable<ScheduleResponseDto> =
        mainApi.createSchedule(dto).map { ScheduleResponseDto(it.schedule) }.mapErrors()

    override fun createScheduleRx3(dto: CreateScheduleDto): Observable<ScheduleResponseDto> =
        mainApi.createScheduleRx3(dto).map { ScheduleResponseDto(it.schedule) }.mapErrors()

    override fun updateSchedule(id: Long, dto: CreateScheduleDto): rx.Observable<ScheduleResponseDto> =
        mainApi.updateSchedule(id, dto).map { ScheduleResponseDto(it.schedule) }.mapErrors()

    override fun updateScheduleRx3(id: Long, dto: CreateScheduleDto): Observable<ScheduleResponseDto> =
        mainApi.updateScheduleRx3(id, dto).map { ScheduleResponseDto(it.schedule) }.mapErrors()

    /**
     * Joins Build.MANUFACTURER and Build.MODEL with one space, for example "Acme X1".
     */
    private fun deviceName(): String = "${Build.MANUFACTURER} ${Build.MODEL}"

    /**
     * [3, 7] becomes "3,7"; an empty list becomes null, which Retrofit treats as leaving the query
     * parameter out.
     */
    private fun List<Int>.joinedOrNull(): String? = if (isEmpty()) null else joinToString(",")

    /**
     * Items pass through untouched; only the error is replaced, by the result of toAppError.
     */
    private fun <T : Any> Observable<T>.mapErrors(): Observable<T> =
        onErrorResumeNext { e: Throwable -> Observable.error(e.toAppError()) }

    /**
     * The same conversion for RxJava 1 streams, so both styles of call fail with the same
     * exception types.
     */
    private fun <T> rx.Observable<T>.mapErrors(): rx.Observable<T> =
        onErrorResumeNext { e: Throwable -> rx.Observable.error(e.toAppError()) }

    /**
     * toSingleDefault(true) makes completion emit one true, and errors still go through mapErrors.
     */
    private fun Completable.asTrue(): Observable<Boolean> = toSingleDefault(true).toObservable().mapErrors()

    /**
     * The body of a failed call: its message, the user-facing details and the per-field errors.
     */
    private class ErrorBody(val message: String?, val details: String?, val errors: List<ExceptionInfo>?)

    /**
     * Errors that match none of the three branches, such as an IllegalArgumentException thrown
     * inside a map step, are passed on unchanged.
     */
    private fun Throwable.toAppError(): Throwable = when (this) {
        is HttpException -> {
            val body = runCatching {
                // Gson matches the JSON keys message, details and errors to ErrorBody's fields by
                // name; a missing, empty or unreadable body gives null through getOrNull, or
                // through Gson's null return for null input.
                gson.fromJson(response()?.errorBody()?.string(), ErrorBody::class.java)
            }.getOrNull()
            // For example, a 422 whose body is
            // {"message":"Invalid","errors":[{"code":"email_invalid"}]} becomes ApiException(422,
            // "Invalid", null, [email_invalid]); with no readable body, the message is the HTTP
            // status message and errors is empty. The HttpException is kept as the cause.
            ApiException(code(), body?.message ?: message(), body?.details, body?.errors.orEmpty(), this)
        }
        is IOException -> FreedomException(FreedomException.CODE_NO_NETWORK, message, this)
        is JsonParseException -> FreedomException(CODE_INVALID_DATA, message, this)
        else -> this
    }

    private companion object {
        const val PUSH_TOKEN = "push_token"
        const val DEVICE_ID = "device_id"
        const val CREDIT_USED = "credit_used"
        /**
         * Used only for JsonParseException, which also covers Gson's JsonSyntaxException.
         */
        const val CODE_INVALID_DATA = -1003
        /**
         * One Gson instance, shared by every call; Gson instances can be used from several threads
         * at once.
         */
        val gson = Gson()
    }
}
