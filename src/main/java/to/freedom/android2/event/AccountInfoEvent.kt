package to.freedom.android2.event

import to.freedom.android2.domain.model.entity.AccountInfoModel

/**
 * Posted on the EventBus when fresh account info has been received from the server.
 */
data class AccountInfoEvent(val accountInfo: AccountInfoModel)
