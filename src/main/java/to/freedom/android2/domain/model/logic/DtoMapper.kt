/*
 * Converts API DTOs into domain models and fills in defaults where DTO fields may be null.
 * createAccountInfo reuses createDeviceInfo for the nested device. createCustomFilter turns a
 * filter into an id/name pair, or throws a FreedomException when either field is missing.
 */
package to.freedom.android2.domain.model.logic

import org.joda.time.DateTime

import to.freedom.android2.domain.api.dto.AccountInfoDto
import to.freedom.android2.domain.api.dto.CustomFilterDto
import to.freedom.android2.domain.api.dto.DeviceInfoDto
import to.freedom.android2.domain.model.FreedomException
import to.freedom.android2.domain.model.dto.AccountDetails
import to.freedom.android2.domain.model.dto.DeviceInfo
import to.freedom.android2.domain.model.entity.AccountInfoModel
import to.freedom.android2.utils.LogHelper

object DtoMapper {

    const val TAG = "DtoMapper"
    fun createAccountInfo(dto: AccountInfoDto): AccountInfoModel {
        LogHelper.d(TAG, "TimeZone in accountInfoDto: " + dto.timezone)

        val deviceInfo = createDeviceInfo(dto.device)
        // A missing trial count becomes 0, and a missing timezone falls back to the id of Joda's
        // current default zone at the moment of mapping.
        val accountDetails = AccountDetails(
                dto.email,
                dto.accountType,
                dto.trialSessionsLeft ?: 0,
                dto.timezone ?: DateTime.now().zone.id
        )
        return AccountInfoModel(deviceInfo, accountDetails)
    }

    fun createCustomFilter(dto: CustomFilterDto): Pair<String, String> {
        // Either null field fails the whole mapping with code -1003; the full DTO is logged before
        // the exception is thrown.
        if (dto.id == null || dto.name == null) {
            val e = FreedomException(-1003,
                    "In blocklists result one of the custom filters has invalid fields. custom filter id: " + dto.id)
            LogHelper.d(LogHelper.getTag(DtoMapper.javaClass), "custom filter dto is broken:\n" + dto)
            throw e
        }

        return Pair(dto.id, dto.name)
    }

    fun createDeviceInfo(dto: DeviceInfoDto): DeviceInfo {
        // A null blockedApps becomes an empty list; every other field passes through unchanged.
        return DeviceInfo(dto.id, dto.name, dto.os, dto.userId, dto.hash, dto.lastSeen, dto.blockedApps ?: emptyList())
    }
}
