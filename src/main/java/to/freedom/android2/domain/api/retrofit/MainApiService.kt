package to.freedom.android2.domain.api.retrofit

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

import rx.Observable

import to.freedom.android2.domain.api.dto.BlocklistInsertDto
import to.freedom.android2.domain.api.dto.BlocklistsDto
import to.freedom.android2.domain.api.dto.CreateScheduleDto
import to.freedom.android2.domain.api.dto.CreateScheduleResponseDto
import to.freedom.android2.domain.api.dto.DeleteScheduleDto
import to.freedom.android2.domain.api.dto.ScheduleListResponseDto

/**
 * All paths here are relative, so they resolve under the configured base URL's path.
 */
interface MainApiService {
    @GET("schedules")
    fun getSchedules(): Observable<ScheduleListResponseDto>

    @POST("schedules")
    fun createSchedule(@Body schedule: CreateScheduleDto): Observable<CreateScheduleResponseDto>

    /**
     * Updates go through POST to the id path, not PATCH, and reuse the create DTO.
     */
    @POST("schedules/{id}")
    fun updateSchedule(
        @Path("id") id: Long,
        @Body schedule: CreateScheduleDto
    ): Observable<CreateScheduleResponseDto>

    /**
     * Deletion is a POST with a body listing what to remove, not an HTTP DELETE.
     */
    @POST("schedules/delete")
    fun deleteSchedule(@Body dto: DeleteScheduleDto): Observable<Any>

    @GET("filters/lists")
    fun getBlocklists(): Observable<BlocklistsDto>

    /**
     * Responses typed Any are not read into a specific DTO.
     */
    @POST("filters/lists")
    fun createBlocklist(@Body dto: BlocklistInsertDto): Observable<Any>

    @DELETE("filters/lists/{id}")
    fun deleteBlocklist(@Path("id") id: Long): Observable<Any>

    @PATCH("filters/lists/{id}")
    fun updateBlocklist(@Path("id") id: Long, @Body dto: BlocklistInsertDto): Observable<Any>
}
