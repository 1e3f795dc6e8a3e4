/*
 * Translates API response DTOs into the app's domain objects, and turns an edited session template
 * back into a schedule-creation request. No state is kept between calls. Missing optional fields
 * become empty lists, zeros or empty strings; the one exception is a custom filter without its id
 * or name, which throws. Schedule and concluded-session timestamps are parsed and moved into a
 * time zone the caller gives. Schedule end times are judged against a "now" taken in that zone.
 * The session-model methods mark which devices and blocklists are selected for editing.
 */
package to.freedom.android2.domain.model.logic.impl

import org.joda.time.DateTime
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
import to.freedom.android2.domain.model.FreedomException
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
import to.freedom.android2.domain.model.enums.SessionType
import to.freedom.android2.domain.model.logic.DataMapper
import to.freedom.android2.utils.updateOrNull

class DataMapperImpl : DataMapper {

    override fun createDeviceInfo(dto: DeviceInfoDto) = DeviceInfo(
        id = dto.id,
        name = dto.name,
        os = dto.os,
        userId = dto.userId,
        hash = dto.hash,
        lastSeen = dto.lastSeen,
        blockedApps = dto.blockedApps ?: emptyList()
    )

    /**
     * A missing trial count becomes 0, and a missing time zone falls back to the id of the JVM
     * default zone at the moment of mapping.
     */
    override fun createAccountDetails(dto: AccountInfoDto) = AccountDetails(
        email = dto.email,
        accountType = dto.accountType,
        trialSessionsLeft = dto.trialSessionsLeft ?: 0,
        timeZoneName = dto.timezone ?: DateTime.now().zone.id
    )

    /**
     * Takes the current instant in the given zone and delegates to the private overload, so it
     * returns null when the DTO carries no usable start time.
     */
    override fun createSchedule(dto: ScheduleDto, currentDeviceId: Long, timeZoneId: String): Schedule? {
        return createSchedule(dto, currentDeviceId, now = DateTime.now(DateTimeZone.forID(timeZoneId)), timeZoneId)
    }

    override fun createSchedules(list: List<ScheduleDto>, currentDeviceId: Long, timeZoneId: String): List<Schedule> {
        // The clock is read once, so every schedule in the list has its nearest interval computed
        // against the same instant.
        val now = DateTime.now(DateTimeZone.forID(timeZoneId))
        // Schedules whose start time is missing are dropped, so the result can be shorter than the
        // input.
        return list.mapNotNullTo(mutableListOf()) { createSchedule(it, currentDeviceId, now, timeZoneId) }
    }

    /**
     * The server sends seconds and the model stores milliseconds, e.g. 1500 s becomes 1,500,000
     * ms.
     */
    override fun createConcludedSession(dto: ConcludedSessionDto, timeZone: DateTimeZone) = ConcludedSession(
        id = dto.id,
        name = dto.name,
        duration = dto.durationSeconds * 1000L,
        startAt = DateTime.parse(dto.startAt).withZone(timeZone),
        endAt = DateTime.parse(dto.endAt).withZone(timeZone),
        filterSummary = dto.filters,
        filtersHumanReadable = dto.filterSummary,
        deviceSummary = dto.devices,
        devicesHumanReadable = dto.deviceSummary
    )

    /**
     * The server's page index starts at 1 and the model's at 0, so meta page 1 becomes pageIndex
     * 0; loadedAt uses the default zone, not the given one.
     */
    override fun createSessionHistoryPage(dto: SessionHistoryResponseDto, timeZone: DateTimeZone) = SessionsHistoryPage(
        loadedAt = DateTime.now(),
        pageIndex = dto.meta.pageIndex - 1,
        totalCount = dto.meta.totalSize,
        items = dto.sessions.map { createConcludedSession(it, timeZone) }
    )

    /**
     * isActive is false only when schedulePropertyAdapter is exactly true, so null counts as
     * active. blockAllWeb needs an explicit true. One invalid custom filter throws and fails the
     * whole blocklist.
     */
    override fun createBlocklist(dto: BlocklistDto) = Blocklist(
        id = dto.id,
        name = dto.name ?: "",
        legacyId = dto.legacyDeviceId,
        isActive = dto.schedulePropertyAdapter != true,
        blockAllWeb = dto.blockAllWebsites == true,
        domains = dto.customFilters?.map { createCustomFilter(it) } ?: emptyList(),
        curatedFilters = createCuratedFilterList(dto.curatedFilters),
        nativeApps = dto.apps?.map { it.packageName }?.toSet() ?: emptySet()
    )

    /**
     * A null list maps to an empty list; the exception from createCustomFilter still propagates
     * out of the whole call.
     */
    override fun createBlocklists(list: List<BlocklistDto>?): List<Blocklist> =
        list?.map { createBlocklist(it) } ?: emptyList()

    /**
     * Both fields must be present; otherwise a FreedomException with code -1003 is thrown, naming
     * the offending filter id.
     */
    override fun createCustomFilter(dto: CustomFilterDto): Pair<String, String> {
        return if (dto.id != null && dto.name != null) Pair(dto.id, dto.name)
        else throw FreedomException(-1003, "In blocklists result one of the custom filters has invalid fields. custom filter id: ${dto.id}")
    }

    private fun createCuratedFilterList(curatedFilters: List<CuratedFilterDto>?): List<Pair<Long, String>> {
        // A missing name becomes an empty string here. createCuratedFilter instead falls back to
        // the id text.
        return curatedFilters?.map { dto -> dto.id to (dto.name ?: "") } ?: emptyList()
    }

    private fun getSourceByFormat(dto: FocusSoundsTrackDto, format: String?): String {
        // With no requested format, only the plain src is used and the sources list is ignored.
        if (format == null || format.isBlank()) return dto.src ?: ""
        return dto.sources
            ?.takeIf { it.isNotEmpty() }
            ?.sortedBy { it.order }
            ?.let {
                // Sources are sorted by order and the first one of the requested type wins, else
                // the lowest-order source. Example: sources (order 2, "mp3") and (order 1, "ogg")
                // with format "aac" give the "ogg" source. With no sources, src is used, then "".
                it.firstOrNull { source -> source.type == format }?.source
                    ?: it.first().source
            } ?: dto.src ?: ""
    }

    override fun createCuratedFilter(dto: CuratedFilterDto): CuratedFilter {
        // A missing name falls back to the id as text, e.g. id 42 gives "42". Missing flags
        // default to false and missing order to 0.
        return CuratedFilter(
            id = dto.id,
            name = dto.name ?: dto.id.toString(),
            type = dto.type,
            order = dto.order ?: 0,
            isAppOnly = dto.appOnly ?: false,
            isPrivate = dto.privateBlocks ?: false,
            description = dto.description ?: "",
            uris = dto.uris ?: emptyList(),
            nativeApps = dto.apps?.map { it.packageName }?.toSet() ?: emptySet()
        )
    }

    override fun createCuratedFilters(list: List<CuratedFilterDto>?): List<CuratedFilter> {
        return list?.map { createCuratedFilter(it) } ?: emptyList()
    }

    override fun createNativeApps(list: List<BlockedAppDto>): List<NativeApp> {
        return list.map {
            // Arguments are positional, so their order must match the NativeApp constructor.
            // Fields the DTO lacks get fixed values, and every app is built with the same two
            // trailing flags.
            NativeApp(
                it.packageName,
                it.displayName,
                it.platform,
                -1,
                null,
                null,
                it.createdAt,
                0L,
                true,
                false
            )
        }
    }

    override fun createFocusSoundGroup(dto: FocusSoundsGroupDto): FocusSoundGroup {
        return FocusSoundGroup(
            id = dto.id.toString(),
            title = dto.name,
            order = dto.order
        )
    }

    override fun createFocusSoundTracks(
        groupId: String,
        list: List<FocusSoundsTrackDto>,
        sourceFormat: String?
    ): List<FocusSoundTrack> {
        // Every track gets the caller's groupId and starts with no cache path; cacheUpdatedAt is
        // taken from the server's updatedAt.
        return list.map {
            FocusSoundTrack(
                id = it.id.toString(),
                order = it.order,
                groupId = groupId,
                title = it.name,
                src = getSourceByFormat(it, sourceFormat),
                cachePath = null,
                cacheUpdatedAt = it.updatedAt
            )
        }
    }

    /**
     * source is the schedule being edited, or null when a new one is created; it decides which
     * fields count as unchanged.
     */
    override fun createNewScheduleDto(
        template: SessionDetailsModel,
        source: Schedule?,
        defaultName: String?
    ): CreateScheduleDto {
        val duration = template.getDurationSeconds()
        val deviceIds = updateOrNull(template.getDeviceIds(), source?.deviceIds)
        // null if not changed, replacement if name is empty, else name
        val name = if (template.name == source?.name) null
        else template.name.ifBlank { defaultName }
        val filterListIds = template.getBlocklistsIds()
        // The branch follows the template type. NOW never sends a name, and sends the start-now
        // code only for a new schedule. START_LATER sends an HH:mm start. Any other type is
        // recurring and adds days sorted ascending, e.g. [5, 1, 3] becomes [1, 3, 5].
        return when (template.type) {
            SessionType.NOW.id -> CreateScheduleDto(
                startAt = if (source == null) SessionType.NOW.code else null,
                duration = duration,
                deviceIds = deviceIds,
                filterListIds = filterListIds
            )
            SessionType.START_LATER.id -> CreateScheduleDto(
                name = name,
                startAt = template.getFormattedStartTime("HH:mm"),
                duration = duration,
                deviceIds = deviceIds,
                filterListIds = filterListIds
            )
            else -> CreateScheduleDto(
                name = name,
                startAt = template.getFormattedStartTime("HH:mm"),
                duration = duration,
                deviceIds = deviceIds,
                filterListIds = filterListIds,
                daysOfWeek = template.recurringDays.sorted()
            )
        }
    }

    override fun createSessionModelDevices(
        list: List<DeviceInfo>?,
        selectedIds: List<Long>?,
        currentDeviceId: Long?
    ): List<SessionDetailsModel.Device> {
        // A device is selected only when selectedIds is non-null and contains its id. isCurrent
        // needs a non-null currentDeviceId. A null list gives an empty result.
        return list?.map { device ->
            SessionDetailsModel.Device(
                id = device.id,
                name = device.name,
                selected = selectedIds?.contains(device.id) == true,
                isCurrent = currentDeviceId != null && device.id == currentDeviceId,
            )
        } ?: emptyList()
    }

    override fun createSessionModelBlocklists(
        list: List<Blocklist>?,
        selectedIds: List<Long>?
    ): List<SessionDetailsModel.Blocklist> {
        // Uses the same selection rule as devices and carries legacyId through unchanged.
        return list?.map { blocklist ->
            SessionDetailsModel.Blocklist(
                id = blocklist.id,
                name = blocklist.name,
                selected = selectedIds?.contains(blocklist.id) == true,
                legacyId = blocklist.legacyId
            )
        } ?: emptyList()
    }

    private fun createSchedule(dto: ScheduleDto, currentDeviceId: Long, now: DateTime, timeZoneId: String): Schedule? {
        val timeZone = DateTimeZone.forID(timeZoneId)
        // The "always_active" marker only sets the flag. The end time is still resolved below.
        val alwaysActive = dto.consecutiveEndAt == "always_active"
        // An active session's start takes precedence over the consecutive start. With neither
        // present, the schedule cannot be placed and null is returned.
        val startAt = (dto.activeSessionStartedAt ?: dto.consecutiveStartAt)?.let { DateTime.parse(it).withZone(timeZone) } ?: return null
        // Converting to Long before multiplying keeps large durations from overflowing Int
        // arithmetic.
        val duration = dto.duration.toLong() * 1000
        val endedTill = dto.endedTill?.let { DateTime.parse(it).withZone(timeZone) }
        // When consecutiveEndAt yields an explicit end, that is used. Otherwise the end of the
        // nearest scheduled interval is computed from start, duration and days, skipping time up
        // to endedTill.
        val endAt = Schedule.getConsecutiveEndDateTime(dto.consecutiveEndAt)?.withZone(timeZone) ?: run {
            Schedule.getScheduledNearestInterval(
                startTime = startAt,
                durationMillis = duration,
                days = dto.daysOfWeek,
                now = now,
                excludeUntil = endedTill
            ).end
        }

        // isThisDevice is true when the current device id is among the schedule's devices.
        // creationDate is parsed without the zone conversion applied to start and end.
        return Schedule(
            id = dto.id,
            name = dto.name,
            deviceIds = dto.deviceIds,
            isThisDevice = currentDeviceId in dto.deviceIds,
            filterListIds = dto.filterListIds,
            recurring = dto.recurring,
            daysOfWeek = dto.daysOfWeek ?: emptyList(),
            duration = duration,
            creationDate = DateTime.parse(dto.creationDate),
            startDateTime = startAt,
            endDateTime = endAt,
            endedUntilDateTime = endedTill,
            isAlwaysActive = alwaysActive
        )
    }
}
