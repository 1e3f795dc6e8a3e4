/*
 * Declares the Retrofit calls for schedules, blocklists and concluded sessions. The RxJava 1 calls
 * return Observables, using Observable<Any> for deletes and blocklist writes, which fixes no
 * response type. The RxJava 3 forms return a Completable where nothing is read back. No path here
 * has a leading slash, so each resolves under the base URL's path.
 */
package to.freedom.android2.domain.api.retrofit

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import io.reactivex.rxjava3.core.Completable
import rx.Observable

import to.freedom.android2.domain.api.dto.BlocklistDto
import to.freedom.android2.domain.api.dto.BlocklistInsertDto
import to.freedom.android2.domain.api.dto.BlocklistUpdateDto
import to.freedom.android2.domain.api.dto.BlocklistsDto
import to.freedom.android2.domain.api.dto.CreateScheduleDto
import to.freedom.android2.domain.api.dto.CreateScheduleResponseDto
import to.freedom.android2.domain.api.dto.DeleteScheduleDto
import to.freedom.android2.domain.api.dto.ScheduleListResponseDto
import to.freedom.android2.domain.api.dto.ScheduleResponseDto
import to.freedom.android2.domain.api.dto.SessionHistoryResponseDto
import to.freedom.android2.domain.api.dto.ConcludedSessionDto

interface MainApiService {
    @GET("schedules")
    fun getSchedules(): Observable<ScheduleListResponseDto>

    @POST("schedules")
    fun createSchedule(@Body schedule: CreateScheduleDto): Observable<CreateScheduleResponseDto>

    /**
     * An update is a POST to the schedule's own path, not a PATCH, and carries the same
     * CreateScheduleDto as creation; id becomes the last path segment.
     */
    @POST("schedules/{id}")
    fun updateSchedule(
        @Path("id") id: Long,
        @Body schedule: CreateScheduleDto
    ): Observable<CreateScheduleResponseDto>

    /**
     * Deletion is a POST to a fixed path rather than a DELETE on schedules/{id}, so whatever
     * identifies the schedule travels in the DeleteScheduleDto body.
     */
    @POST("schedules/delete")
    fun deleteSchedule(@Body dto: DeleteScheduleDto): Observable<Any>

    @GET("filters/lists")
    fun getBlocklists(): Observable<BlocklistsDto>

    @POST("filters/lists")
    fun createBlocklist(@Body dto: BlocklistInsertDto): Observable<Any>

    @DELETE("filters/lists/{id}")
    fun deleteBlocklist(@Path("id") id: Long): Observable<Any>

    /**
     * The update is a PATCH carrying the same BlocklistInsertDto type that creation sends.
     */
    @PATCH("filters/lists/{id}")
    fun updateBlocklist(@Path("id") id: Long, @Body dto: BlocklistInsertDto): Observable<Any>

    /**
     * Concluded sessions, newest first, one page at a time; page counts from 1.
     */
    @GET("sessions/concluded")
    fun getConcludedSessions(@Query("page") page: Int): Observable<SessionHistoryResponseDto>

    @GET("sessions/concluded/{id}")
    fun getConcludedSession(@Path("id") id: Long): Observable<ConcludedSessionDto>

    /**
     * RxJava 3 forms of the calls above (suffix Rx3), and the calls that exist only in that form;
     * a void answer is a Completable.
     */
    @GET("schedules")
    fun getSchedulesRx3(): io.reactivex.rxjava3.core.Observable<ScheduleListResponseDto>

    @POST("schedules")
    fun createScheduleRx3(@Body schedule: CreateScheduleDto): io.reactivex.rxjava3.core.Observable<CreateScheduleResponseDto>

    @POST("schedules/{id}")
    fun updateScheduleRx3(
        @Path("id") id: Long,
        @Body schedule: CreateScheduleDto
    ): io.reactivex.rxjava3.core.Observable<CreateScheduleResponseDto>

    @POST("schedules/delete")
    fun deleteScheduleRx3(@Body dto: DeleteScheduleDto): Completable

    /**
     * Ends the running session of every schedule; the body holds "credit_used".
     */
    @POST("schedules/end")
    fun endActiveSchedulesRx3(@Body body: Map<String, Boolean>): Completable

    /**
     * Unlike endActiveSchedulesRx3, this ends only the schedule named by id and reads back its
     * ScheduleResponseDto; the body is the same kind of Boolean flag map.
     */
    @POST("schedules/{id}/end")
    fun endScheduleRx3(@Path("id") id: Long, @Body body: Map<String, Boolean>): io.reactivex.rxjava3.core.Observable<ScheduleResponseDto>

    @DELETE("schedules/end_credits")
    fun disableEndLockedSessionCreditsRx3(): Completable

    @GET("filters/lists")
    fun getBlocklistsRx3(): io.reactivex.rxjava3.core.Observable<BlocklistsDto>

    /**
     * Sends a BlocklistUpdateDto rather than the BlocklistInsertDto of createBlocklist, and reads
     * the created list back as a BlocklistDto instead of Observable<Any>.
     */
    @POST("filters/lists")
    fun createBlocklistRx3(@Body dto: BlocklistUpdateDto): io.reactivex.rxjava3.core.Observable<BlocklistDto>

    @PATCH("filters/lists/{id}")
    fun updateBlocklistRx3(@Path("id") id: Long, @Body dto: BlocklistUpdateDto): io.reactivex.rxjava3.core.Observable<BlocklistDto>

    @DELETE("filters/lists/{id}")
    fun deleteBlocklistRx3(@Path("id") id: Long): Completable

    /**
     * Moves the apps of the device's legacy blocklist to the device itself; the body holds
     * "device_id".
     */
    @POST("filters/lists/migrate_apps")
    fun migrateAppsBlockingRx3(@Body body: Map<String, Long>): Completable
}
