/*
 * Builds an AccountInfoModel with DataMapper, taking the device from dto.device and the account
 * details from the whole dto. It then hands the model to SettingsLogic.saveAccountInfo.
 */
package to.freedom.android2.domain.model.use_case

import to.freedom.android2.domain.api.dto.AccountInfoDto
import to.freedom.android2.domain.model.entity.AccountInfoModel
import to.freedom.android2.domain.model.logic.DataMapper
import to.freedom.android2.domain.model.logic.SettingsLogic

/**
 * Keeps the account and this device as the server sent them.
 */
class SaveAccountInfoUseCase(
    private val settingsLogic: SettingsLogic,
    private val dataMapper: DataMapper
) : BaseUseCase() {

    operator fun invoke(dto: AccountInfoDto): AccountInfoModel {
        val info = AccountInfoModel(
            device = dataMapper.createDeviceInfo(dto.device),
            account = dataMapper.createAccountDetails(dto)
        )
        settingsLogic.saveAccountInfo(info)
        // Returns the same object that was saved, so FetchAccountInfoUseCase emits exactly what
        // was kept.
        return info
    }
}
