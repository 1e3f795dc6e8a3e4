/*
 * Declares the conversions from the server's DTOs into the app's models, and the reverse step that
 * turns an edited session template into a schedule creation request. When a DTO alone is not
 * enough, the caller passes the missing context: this device's id and a time zone id for
 * schedules, a zone for concluded sessions and history pages, a group id and source format for
 * tracks, and the selected ids for devices and blocklists. The plural forms take whole lists, and
 * several of them accept a null list.
 */
package to.freedom.android2.domain.model.logic

import org.joda.time.DateTimeZone
import to.freedom.android2.domain.api.dto.AccountInfoDto
import to.freedom.android2.domain.api.dto.BlockedAppDto
import to.freedom.android2.domain.api.dto.BlocklistDto
import to.freedom.android2.domain.api.dto.ConcludedSessionDto
import to.freedom.android2.domain.api.dto.CreateScheduleDto
import to.freedom.android2.domain.api.dto.CuratedFilterDto
import to.freedom.android2.domain.api.dto.CustomFilterDto
import to.freedom.android2.domain.api.dto.DeviceInfoDto
import to.freedom.android2.domain.api.dto.FocusSoundsGroupDto
import to.freedom.android2.domain.api.dto.FocusSoundsTrackDto
import to.freedom.android2.domain.api.dto.ScheduleDto
import to.freedom.android2.domain.api.dto.SessionHistoryResponseDto
import to.freedom.android2.domain.model.database.entity.NativeApp
import to.freedom.android2.domain.model.dto.AccountDetails
import to.freedom.android2.domain.model.dto.Blocklist
import to.freedom.android2.domain.model.dto.ConcludedSession
import to.freedom.android2.domain.model.dto.CuratedFilter
import to.freedom.android2.domain.model.dto.DeviceInfo
import to.freedom.android2.domain.model.dto.FocusSoundGroup
import to.freedom.android2.domain.model.dto.FocusSoundTrack
import to.freedom.android2.domain.model.dto.Schedule
import to.freedom.android2.domain.model.dto.SessionsHistoryPage
import to.freedom.android2.domain.model.entity.SessionDetailsModel

/**
 * Turns the server's DTOs into the app's models, and session templates into schedule requests.
 */
interface DataMapper {

    fun createDeviceInfo(dto: DeviceInfoDto): DeviceInfo

    fun createAccountDetails(dto: AccountInfoDto): AccountDetails

    /** Null when the schedule has no start to build its interval from. */
    fun createSchedule(dto: ScheduleDto, currentDeviceId: Long, timeZoneId: String): Schedule?

    fun createSchedules(list: List<ScheduleDto>, currentDeviceId: Long, timeZoneId: String): List<Schedule>

    /**
     * The zone comes from the caller, not from the DTO, so the same session can be built in
     * whichever zone the caller picks.
     */
    fun createConcludedSession(dto: ConcludedSessionDto, timeZone: DateTimeZone): ConcludedSession

    /**
     * Takes the same zone as createConcludedSession, because a page holds concluded sessions
     * together with its index and the total count.
     */
    fun createSessionHistoryPage(dto: SessionHistoryResponseDto, timeZone: DateTimeZone): SessionsHistoryPage

    fun createBlocklist(dto: BlocklistDto): Blocklist

    /**
     * The list is nullable here, unlike in createNativeApps, so a list missing from the server's
     * answer can be passed straight in.
     */
    fun createBlocklists(list: List<BlocklistDto>?): List<Blocklist>

    fun createCustomFilter(dto: CustomFilterDto): Pair<String, String>

    fun createCuratedFilter(dto: CuratedFilterDto): CuratedFilter

    fun createCuratedFilters(list: List<CuratedFilterDto>?): List<CuratedFilter>

    fun createNativeApps(list: List<BlockedAppDto>): List<NativeApp>

    fun createFocusSoundGroup(dto: FocusSoundsGroupDto): FocusSoundGroup

    /**
     * groupId is passed apart from the track DTOs, and FocusSoundTrack carries a groupId field;
     * sourceFormat may be null.
     */
    fun createFocusSoundTracks(
        groupId: String,
        list: List<FocusSoundsTrackDto>,
        sourceFormat: String?
    ): List<FocusSoundTrack>

    /** With a source schedule, the request carries only what the template changed. */
    fun createNewScheduleDto(
        template: SessionDetailsModel,
        source: Schedule?,
        defaultName: String?
    ): CreateScheduleDto

    /**
     * Every argument is nullable, so the server list, the selection and this device's id may each
     * be absent.
     */
    fun createSessionModelDevices(
        list: List<DeviceInfo>?,
        selectedIds: List<Long>?,
        currentDeviceId: Long?
    ): List<SessionDetailsModel.Device>

    /**
     * Same shape as createSessionModelDevices, with no device id.
     */
    fun createSessionModelBlocklists(
        list: List<Blocklist>?,
        selectedIds: List<Long>?
    ): List<SessionDetailsModel.Blocklist>
}
