package to.freedom.android2.domain.model.logic.impl

import to.freedom.android2.domain.model.FreedomException
import to.freedom.android2.domain.model.dto.AccountDetails
import to.freedom.android2.domain.model.dto.Blocklist
import to.freedom.android2.domain.model.dto.DeviceInfo
import to.freedom.android2.domain.model.entity.SessionDetailsModel
import to.freedom.android2.domain.model.entity.StartSessionModel
import to.freedom.android2.domain.model.enums.SessionType
import to.freedom.android2.domain.model.logic.DataMapper

/**
 * What a new session must hold before it is sent, and what a trial account may not start; the
 * codes are the ones the session screens show (-1301 … -1308, -1317).
 */
internal object ScheduleRules {

    /**
     * Throws the [FreedomException] of the first rule [template] breaks. [freeNowLimitHours] is the
     * longest session a trial account may start now; 0 or less sets no limit.
     */
    fun checkNewSchedule(
        template: SessionDetailsModel,
        defaultName: String?,
        account: AccountDetails,
        freeNowLimitHours: Long
    ) {
        val type = SessionType.fromId(template.type)
        // The first branch that matches sets the code. For example, a template with neither
        // blocklists nor devices reports -1301, never -1302.
        val code = when {
            template.getBlocklistsIds().isEmpty() -> -1301
            template.getDeviceIds().isEmpty() -> -1302
            // Only a session started now may go without a start time.
            type != SessionType.NOW && template.startTime == null -> -1303
            type == SessionType.RECURRING && template.endTime == null -> -1304
            type != SessionType.NOW && template.name.isBlank() && defaultName.isNullOrBlank() -> -1305
            // Recurring sessions are bounded by their start and end times, so only the other types
            // must have a positive length. A length of zero is refused.
            type != SessionType.RECURRING && template.length <= 0 -> -1306
            type == SessionType.RECURRING && template.recurringDays.isEmpty() -> -1307
            // Scheduling (later or recurring) is for premium accounts only
            account.isTrialAccount && type != SessionType.NOW -> -1308
            else -> null
        }
        // The trial length check is reached only after every rule above has passed.
        if (code != null) throw FreedomException(code, "Session can't be created: $code")
        checkFreeNowLength(account, type, template.getDurationSeconds(), freeNowLimitHours)
    }

    /** A trial account's session started now may not run longer than [freeNowLimitHours]. */
    fun checkFreeNowLength(account: AccountDetails, type: SessionType, durationSeconds: Long, freeNowLimitHours: Long) {
        // With a limit of 2 h the bound is 7200 s. A 7200 s session passes and a 7201 s one throws
        // -1317.
        if (account.isTrialAccount && type == SessionType.NOW && freeNowLimitHours > 0 &&
            durationSeconds > freeNowLimitHours * 3600
        ) {
            throw FreedomException(-1317, "Session longer than $freeNowLimitHours h needs a premium account")
        }
    }

    /**
     * The session template listing every device and blocklist of the account, with the selection
     * of [stored]; with nothing stored yet, only this device is selected.
     */
    fun syncTemplate(
        mapper: DataMapper,
        stored: SessionDetailsModel?,
        devices: List<DeviceInfo>,
        blocklists: List<Blocklist>,
        currentDeviceId: Long
    ): SessionDetailsModel {
        // The empty default means no blocklist is selected until the user picks one.
        val template = stored ?: SessionDetailsModel(blocklists = emptyList(), devices = emptyList())
        // A stored template keeps its own device selection. Devices that are new on the server are
        // therefore not selected.
        val selectedDevices = if (stored == null) listOf(currentDeviceId) else template.getDeviceIds()
        return template.copy(
            devices = mapper.createSessionModelDevices(devices, selectedDevices, currentDeviceId),
            blocklists = mapper.createSessionModelBlocklists(blocklists, template.getBlocklistsIds())
        )
    }

    /**
     * This and toStartSessionModel copy the same fields both ways. A field added to one model must
     * be added to both mappings, or it is dropped on a round trip.
     */
    fun StartSessionModel.toDetailsModel() = SessionDetailsModel(
        type = type,
        name = name,
        startTime = startTime,
        endTime = endTime,
        length = length,
        recurringDays = recurringDays,
        blocklists = blocklists.map { SessionDetailsModel.Blocklist(it.id, it.name, it.selected, it.legacyId) },
        devices = devices.map { SessionDetailsModel.Device(it.id, it.name, it.selected, it.isCurrent) },
        deleteAllowed = deleteAllowed,
        isRunning = isRunning
    )

    fun SessionDetailsModel.toStartSessionModel() = StartSessionModel(
        type = type,
        name = name,
        startTime = startTime,
        endTime = endTime,
        length = length,
        recurringDays = recurringDays,
        blocklists = blocklists.map { StartSessionModel.Blocklist(it.id, it.name, it.selected, it.legacyId) },
        devices = devices.map { StartSessionModel.Device(it.id, it.name, it.selected, it.isCurrent) },
        deleteAllowed = deleteAllowed,
        isRunning = isRunning
    )
}
