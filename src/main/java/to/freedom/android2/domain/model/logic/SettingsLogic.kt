package to.freedom.android2.domain.model.logic

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import org.joda.time.DateTime
import to.freedom.android2.domain.api.dto.DontKillMyAppInstructionsDto
import to.freedom.android2.domain.model.dto.AccountDetails
import to.freedom.android2.domain.model.dto.DeviceInfo
import to.freedom.android2.domain.model.dto.LockedModeState
import to.freedom.android2.domain.model.entity.AccountInfoModel
import to.freedom.android2.domain.model.entity.ProfileInfoModel
import to.freedom.android2.domain.model.entity.SessionInfoModel

/**
 * Account, profile and device settings: what is cached about them, their updates on the server,
 * and the session state reported for this device.
 *
 * Streams of the older screens are RxJava 1 (`rx.Observable`); the `Rx3` members and the
 * Flowables are RxJava 3.
 */
interface SettingsLogic {

    /** Details of the signed-in account as last stored. */
    val accountDetails: AccountDetails

    /** The current time in the account's time zone. */
    val accountDateTime: DateTime

    /** Server id of this device. */
    val currentDeviceId: Long

    /** Session state of this device as last stored. */
    val currentSessionInfo: SessionInfoModel

    val deviceInfoListFromCacheRx3: Observable<List<DeviceInfo>>

    val lockedModeStateRx3: Observable<LockedModeState>

    fun observeAccountInfo(): rx.Observable<AccountInfoModel>

    fun observeAccountInfoRx3(): Observable<AccountInfoModel>

    fun observeLockedModeState(): rx.Observable<LockedModeState>

    fun observeLockedModeStateRx3(): Observable<LockedModeState>

    fun observeProfileInfo(): rx.Observable<ProfileInfoModel>

    fun observeProfileInfoRx3(): Observable<ProfileInfoModel>

    /** The account's devices, emitted again whenever the list changes. */
    fun observeDeviceList(): Flowable<List<DeviceInfo>>

    /** Calls [onUpdate] with every session state stored from now on, until unsubscribed. */
    fun observeSessionInfo(onUpdate: (SessionInfoModel) -> Unit): rx.Subscription

    fun getCurrentAccountInfoFromCache(): rx.Observable<AccountInfoModel>

    /** Fetches the account and this device from the server and stores them. */
    fun getCurrentAccountInfoFromServer(): rx.Observable<AccountInfoModel>

    fun getDeviceInfoListFromCache(): rx.Observable<List<DeviceInfo>>

    /** Stores the account and this device as fetched, and publishes them to the observers. */
    fun saveAccountInfo(info: AccountInfoModel)

    /**
     * Polls the server for this device's session state and stores it; [metadata] goes along
     * with the poll when given.
     */
    fun getDeviceStatus(metadata: Map<String, String>?): Observable<SessionInfoModel>

    /** The guest pass code to share with a friend. */
    fun getShareCode(): Observable<String>

    /** Instructions for keeping the app alive on this device's make. */
    fun getStabilityInstructions(): rx.Observable<DontKillMyAppInstructionsDto>

    fun setCurrentDeviceName(name: String): rx.Observable<Boolean>

    fun set24HourFormat(is24Hour: Boolean): rx.Observable<Boolean>

    fun setSessionHistoryStored(stored: Boolean): rx.Observable<Boolean>

    /** Sets the account's time zone on the server. */
    fun setTimeZone(timeZoneId: String): rx.Observable<Boolean>

    /** Sets the account's time zone to the one this device is in. */
    fun setNetworkBasedTimeZone(): rx.Observable<Boolean>

    /** [forced] applies the change even where the user could not make it. */
    fun setLockedModeEnabled(locked: Boolean, forced: Boolean = false)

    /** Gives up the credits that allow ending a locked session early. */
    fun disableEndLockedSessionCredits(): Observable<Boolean>
}
