/*
 * Declares the client-side contract for the app's network calls, covering auth, upgrades,
 * blocklists, profile, history, blog posts, time zones, surveys, devices and sessions. Every call
 * returns an Observable, but two Rx libraries are mixed: unqualified Observable is RxJava 3, and
 * rx.Observable is RxJava 1. Several calls come in pairs, where the version with an Rx3 suffix has
 * the same parameters and differs only in returning an RxJava 3 type, so callers pick the one that
 * fits their chain. Default arguments declared here apply to every implementation, because in
 * Kotlin overrides inherit defaults and cannot redeclare them.
 */
package to.freedom.android2.dagger.api

import io.reactivex.rxjava3.core.Observable

import org.joda.time.DateTime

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

/**
 * The two suppressed names are static-analysis rules about interface size and function count,
 * silenced because this interface intentionally gathers every endpoint in one place.
 */
@Suppress("ComplexInterface", "TooManyFunctions")
interface FreedomEndpoint {
    /* GENERAL */
    fun auth(deviceHash: String, login: String, password: String): Observable<AuthDto>
    /**
     * Takes the same three strings as auth and returns the same AuthDto type, so callers can
     * handle login and sign-up results through one path.
     */
    fun register(deviceHash: String, login: String, password: String): Observable<AuthDto>
    /**
     * This call and authenticate both take an AuthRequestDto rather than separate credentials.
     */
    fun socialAuth(dto: AuthRequestDto): Observable<AuthDto>
    fun authenticate(dto: AuthRequestDto): Observable<AuthDto>
    /**
     * Returns an RxJava 1 Observable; sendFcmTokenRx3 below has the same parameters but returns an
     * RxJava 3 one.
     */
    fun sendFcmToken(token: String, deviceId: String): rx.Observable<Boolean>
    fun sendFcmTokenRx3(token: String, deviceId: String): Observable<Boolean>
    fun updateProfileFocusSound(id: Long): Observable<Boolean>
    fun resetPassword(login: String): Observable<Boolean>

    /** UPGRADE */
    fun getGuestPass(): Observable<UpgradeCodeResponseDto>
    /**
     * The purchase is passed as a raw JSON string rather than a DTO; verifyPurchaseRx3 is the
     * RxJava 3 counterpart.
     */
    fun verifyPurchase(json: String): rx.Observable<Boolean>
    fun verifyPurchaseRx3(json: String): Observable<Boolean>

    /** BLOCKLISTS */
    fun getBlocklists(): Observable<BlocklistsDto>
    fun createBlocklist(dto: BlocklistUpdateDto): Observable<BlocklistDto>
    /**
     * Takes the blocklist id separately from the DTO, while createBlocklist takes only the DTO and
     * returns the created BlocklistDto.
     */
    fun updateBlocklist(id: Long, dto: BlocklistUpdateDto): Observable<BlocklistDto>
    fun deleteBlocklist(id: Long): Observable<Boolean>
    fun migrateAppsBlocking(deviceId: Long): Observable<Boolean>
    fun getCuratedFilters(): Observable<CuratedFiltersDto>

    /** PROFILE */
    fun getProfile(): Observable<ProfileDto>

    /** HISTORY ACTIVITY */
    fun getConcludedSessions(page: Int): rx.Observable<SessionHistoryResponseDto>

    /** STABILITY INSTRUCTIONS */
    fun getDeviceBatteryOptimization(manufacturer: String): rx.Observable<DontKillMyAppInstructionsDto?>

    /** USAGE STATS */
    fun getSchedules(): rx.Observable<ScheduleListResponseDto>
    fun getSchedulesRx3(): Observable<ScheduleListResponseDto>

    /** BLOGGER API **/
    fun getBlogPosts(date: String? = null, excludedTags: List<Int>, count: Int): rx.Observable<List<BlogPostDto>>
    /**
     * Because the date parameter has a default but comes before required ones, a caller who omits
     * it must pass excludedTags and count by name, for example getBlogPostsRx3(excludedTags =
     * listOf(3), count = 10).
     */
    fun getBlogPostsRx3(date: String? = null, excludedTags: List<Int>, count: Int): Observable<List<BlogPostDto>>
    fun getBlogPost(id: Int): rx.Observable<BlogPostDto>
    fun getAuthors(ids: List<Int>): rx.Observable<List<BlogPostAuthorDto>>
    fun getAuthorsRx3(ids: List<Int>): Observable<List<BlogPostAuthorDto>>
    fun getAuthor(id: Int): rx.Observable<BlogPostAuthorDto>

    /** TIME ZONE */
    fun getWorldDateTime(accountTimeZoneId: String): Observable<DateTime>
    /**
     * Returns the updated ProfileDto rather than a Boolean, unlike most update calls here.
     */
    fun updateUserTimezone(timeZoneName: String): rx.Observable<ProfileDto>

    /** SURVEY */
    fun sendSurveyAnswers(questionAnswerMap: Map<String, List<String>>): Observable<Boolean>

    /** Account */
    fun getDeviceAccountPair(): rx.Observable<AccountInfoDto>
    fun getDeviceAccountPairRx3(): Observable<AccountInfoDto>
    fun getDeviceInfoList(): rx.Observable<List<DeviceInfoDto>>
    fun getDeviceInfoListRx3(): Observable<List<DeviceInfoDto>>
    /**
     * Both the device id and the new name are required; the call emits the updated DeviceInfoDto.
     */
    fun updateDeviceName(id: Long, name: String): rx.Observable<DeviceInfoDto>
    fun updateProfile(profileDto: ProfileDto): rx.Observable<ProfileDto>
    fun updateProfileRx3(profileDto: ProfileDto): Observable<ProfileDto>

    /** DEVICE REGISTRATION */
    fun getFocusSounds(): Observable<FocusSoundsResponseDto>
    /**
     * The device info list defaults to null, so a caller can poll with metadata alone by calling
     * pollDeviceStatus(metadata).
     */
    fun pollDeviceStatus(
        metadata: Map<String, String>,
        deviceInfoList: List<SystemInfoItemDto>? = null,
    ): Observable<DeviceStatusPollingResultDto>

    /** START SESSION */
    fun getConcludedSession(id: Long): rx.Observable<ConcludedSessionDto>
    fun deleteSchedule(id: Long): Observable<Boolean>
    /**
     * Calling with no argument passes false for isCreditUsed; endSession below uses the same
     * default.
     */
    fun endActiveSchedules(isCreditUsed: Boolean = false): Observable<Boolean>
    fun endSession(id: Long, isCreditUsed: Boolean = false): Observable<ScheduleResponseDto>
    fun disableEndLockedSessionCredits(): Observable<Boolean>
    /**
     * createSchedule and updateSchedule both take a CreateScheduleDto and each has an Rx3 twin, so
     * switching a caller to RxJava 3 requires only the suffix and the new return type.
     */
    fun createSchedule(dto: CreateScheduleDto): rx.Observable<ScheduleResponseDto>
    fun createScheduleRx3(dto: CreateScheduleDto): Observable<ScheduleResponseDto>
    fun updateSchedule(id: Long, dto: CreateScheduleDto): rx.Observable<ScheduleResponseDto>
    fun updateScheduleRx3(id: Long, dto: CreateScheduleDto): Observable<ScheduleResponseDto>
}
