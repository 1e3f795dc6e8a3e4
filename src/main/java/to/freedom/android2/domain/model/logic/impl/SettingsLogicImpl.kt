/*
 * Serves account, device, session-status, Locked Mode and profile data to the screens by pairing
 * server calls with in-memory caches and behavior subjects. fetchAccountInfo and fetchDevices
 * refresh the account and device caches. saveAccountInfo is where a new account and device pair
 * fans out to SessionPrefs, the cached device list, analytics, fentenoManager, crash keys and the
 * account subject. The account, device and profile observers start a background load on first use
 * when nothing is cached, then hand out their subject. logout clears the three cache fields after
 * signing out.
 */
package to.freedom.android2.domain.model.logic.impl

import android.os.Build
import dagger.Lazy
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import to.freedom.android2.android.integration.Analytics
import to.freedom.android2.android.integration.CrashlyticsManager
import to.freedom.android2.android.integration.FentenoManager
import to.freedom.android2.dagger.api.ApiPrefs
import to.freedom.android2.dagger.api.FreedomEndpoint
import to.freedom.android2.domain.api.dto.BlockedAppDto
import to.freedom.android2.domain.api.dto.DontKillMyAppInstructionsDto
import to.freedom.android2.domain.api.dto.ProfileDto
import to.freedom.android2.domain.api.isAuthException
import to.freedom.android2.domain.model.FreedomException
import to.freedom.android2.domain.model.database.FreedomDatabase
import to.freedom.android2.domain.model.dto.AccountDetails
import to.freedom.android2.domain.model.dto.DeviceInfo
import to.freedom.android2.domain.model.dto.LockedModeState
import to.freedom.android2.domain.model.dto.SystemDetailsDto
import to.freedom.android2.domain.model.entity.AccountInfoModel
import to.freedom.android2.domain.model.entity.ProfileInfoModel
import to.freedom.android2.domain.model.entity.SessionInfoModel
import to.freedom.android2.domain.model.logic.DataMapper
import to.freedom.android2.domain.model.logic.SettingsLogic
import to.freedom.android2.domain.model.preferences.AppPrefs
import to.freedom.android2.domain.model.preferences.RemotePrefs
import to.freedom.android2.domain.model.preferences.SessionPrefs
import to.freedom.android2.domain.model.preferences.UserPrefs
import to.freedom.android2.domain.model.use_case.CheckTimeZoneDifferenceUseCase
import to.freedom.android2.domain.model.use_case.authentication.SignOutUserUseCase
import to.freedom.android2.domain.model.use_case.rating_app.CheckRatingReasonByAccountTypeUseCase
import to.freedom.android2.domain.model.use_case.rating_app.CheckRatingReasonByDeviceCountUseCase
import to.freedom.android2.utils.LogHelper

/**
 * The signed-in account, this device and the account's other devices, as the server gives them:
 * the account details go to [SessionPrefs], the rest is cached in memory and published to the
 * screens. Profile settings go to the server first and are kept in [UserPrefs] once accepted.
 * Locked Mode is for premium accounts and can't be switched off while a session runs.
 */
class SettingsLogicImpl(
    private val endpoint: FreedomEndpoint,
    private val sessionPrefs: SessionPrefs,
    private val apiPrefs: ApiPrefs,
    private val appPrefs: AppPrefs,
    private val userPrefs: UserPrefs,
    private val remotePrefs: RemotePrefs,
    private val database: FreedomDatabase,
    private val analytics: Analytics,
    private val crashlyticsManager: CrashlyticsManager,
    private val fentenoManager: FentenoManager,
    private val dataMapper: DataMapper,
    private val signOutUserUseCase: SignOutUserUseCase,
    private val checkRatingReasonByAccountTypeUseCase: Lazy<CheckRatingReasonByAccountTypeUseCase>,
    private val checkRatingReasonByDeviceCountUseCase: Lazy<CheckRatingReasonByDeviceCountUseCase>,
    private val checkTimeZoneDifferenceUseCase: Lazy<CheckTimeZoneDifferenceUseCase>
) : SettingsLogic, SimpleLogic() {

    /**
     * Null until a fetch or saveAccountInfo fills it, and again after logout. While it is null,
     * accountDetails falls back to SessionPrefs.
     */
    @Volatile private var accountInfo: AccountInfoModel? = null
    /**
     * Null means not loaded, and then cachedDevices and observeDeviceList go to the server.
     * saveAccountInfo and renames patch it only when it is present.
     */
    @Volatile private var devices: List<DeviceInfo>? = null
    /**
     * Set only after getProfile succeeds, so every observeProfileInfoRx3 subscription retries the
     * load until one does; logout resets it.
     */
    @Volatile private var profileLoaded = false

    /**
     * These subjects replay their last value to new observers and are never cleared, logout
     * included, so they keep the previous data until new data arrives.
     */
    private val accountInfoSubject = BehaviorSubject.create<AccountInfoModel>()
    private val devicesSubject = BehaviorSubject.create<List<DeviceInfo>>()
    private val profileSubject = BehaviorSubject.create<ProfileInfoModel>()

    /**
     * The in-memory account comes first, with SessionPrefs as the fallback, so trial checks work
     * before any fetch.
     */
    override val accountDetails: AccountDetails
        get() = accountInfo?.account ?: sessionPrefs.getAccountDetails()

    /**
     * The current time in the account's stored time zone, which can differ from the phone's zone.
     */
    override val accountDateTime: DateTime
        get() = DateTime.now(accountDetails.timeZone())

    override val currentDeviceId: Long
        get() = sessionPrefs.getCurrentDeviceId()

    override val currentSessionInfo: SessionInfoModel
        get() = sessionPrefs.getCurrentSessionInfo()

    /**
     * Builds the error callback for fire-and-forget subscriptions, so those failures are only
     * logged.
     */
    private fun logFailure(message: String) = { e: Throwable -> LogHelper.w(TAG, message, e) }

    /**
     * Used before mapErrors in each chain, so the auth check sees the error as the endpoint raised
     * it.
     */
    private fun <T : Any> Observable<T>.signOutOnAuthError(): Observable<T> =
        doOnError { if (it.isAuthException) signOutUserUseCase() }

    /**
     * A reason is stored only when one is given and the rating dialog is not committed; a later
     * uncommitted reason overwrites an earlier one.
     */
    private fun applyRatingReason(reason: Int?) {
        if (reason != null && !appPrefs.isRatingDialogCommitted()) appPrefs.setRatingDialogReason(reason)
    }

    //region Account and devices

    private fun fetchAccountInfo(): Observable<AccountInfoModel> =
        endpoint.getDeviceAccountPairRx3()
            .map { dto ->
                val model = AccountInfoModel(dataMapper.createDeviceInfo(dto.device), dataMapper.createAccountDetails(dto))
                // The account is saved inside map, before the model reaches subscribers.
                saveAccountInfo(model)
                model
            }
            .signOutOnAuthError()
            .mapErrors()

    /**
     * The cache is read at subscription time. A miss fetches, and the fetch fills the cache
     * through saveAccountInfo.
     */
    private fun cachedAccountInfo(): Observable<AccountInfoModel> =
        Observable.defer { accountInfo?.let { Observable.just(it) } ?: fetchAccountInfo() }

    /**
     * Order matters: the rating check runs before the field and prefs change, and the time zone
     * check runs after the new account is written to prefs. A loaded device list gets the fresh
     * entry for this device; for example, devices [5, 7] with info.device.id 7 replace entry 7 and
     * keep 5. accountInfoSubject is notified last.
     */
    override fun saveAccountInfo(info: AccountInfoModel) {
        // Compared with the stored account before it is replaced
        applyRatingReason(checkRatingReasonByAccountTypeUseCase.get().invoke(info.account))
        accountInfo = info
        sessionPrefs.setAccountDetails(info.account, true)
        checkTimeZoneDifferenceUseCase.get().invoke()
        sessionPrefs.setCurrentDeviceId(info.device.id)
        devices?.let { list -> publishDevices(list.map { if (it.id == info.device.id) info.device else it }) }
        analytics.setPropertyAccountType(info.account.accountType)
        analytics.setPropertyDeviceId(info.device.id.toString())
        fentenoManager.setUserId(info.device.userId.toString())
        crashlyticsManager.customKey("deviceId", info.device.id.toString())
        accountInfoSubject.onNext(info)
    }

    /**
     * The field is set before the subject emits, so an observer reacting to the emission already
     * sees the same list through devices.
     */
    private fun publishDevices(list: List<DeviceInfo>) {
        devices = list
        devicesSubject.onNext(list)
    }

    /**
     * Each successful load checks the device count for a rating reason and replaces the cached
     * list.
     */
    private fun fetchDevices(): Observable<List<DeviceInfo>> =
        endpoint.getDeviceInfoListRx3()
            .map { list -> list.map { dataMapper.createDeviceInfo(it) } }
            .doOnNext {
                applyRatingReason(checkRatingReasonByDeviceCountUseCase.get().invoke(it))
                publishDevices(it)
            }
            .signOutOnAuthError()
            .mapErrors()

    private fun cachedDevices(): Observable<List<DeviceInfo>> =
        Observable.defer { devices?.let { Observable.just(it) } ?: fetchDevices() }

    /**
     * Reads the same cache as getDeviceInfoListFromCache, in RxJava 3 form.
     */
    override val deviceInfoListFromCacheRx3: Observable<List<DeviceInfo>>
        get() = cachedDevices().handleThreadsRx3()

    override fun observeAccountInfoRx3(): Observable<AccountInfoModel> = Observable
        .defer {
            // Each subscription made while accountInfo is null starts its own background fetch,
            // whose result reaches the subject through saveAccountInfo. A failed fetch is only
            // logged, so the observer may receive nothing.
            if (accountInfo == null) {
                fetchAccountInfo().subscribeOn(backgroundSchedulerRx3).subscribe({}, logFailure("Account is not loaded"))
            }
            accountInfoSubject
        }
        .observeOn(foregroundSchedulerRx3)

    override fun observeAccountInfo(): rx.Observable<AccountInfoModel> = observeAccountInfoRx3().toRx1()

    override fun observeDeviceList(): Flowable<List<DeviceInfo>> = Flowable.defer {
        // Same lazy load for devices. LATEST keeps only the newest list when the consumer falls
        // behind.
        if (devices == null) {
            fetchDevices().subscribeOn(backgroundSchedulerRx3).subscribe({}, logFailure("Devices are not loaded"))
        }
        devicesSubject.toFlowable(BackpressureStrategy.LATEST)
    }

    override fun getCurrentAccountInfoFromCache(): rx.Observable<AccountInfoModel> =
        cachedAccountInfo().toRx1().handleThreads()

    /**
     * Always asks the server and, through saveAccountInfo, refreshes the cache and notifies
     * observers.
     */
    override fun getCurrentAccountInfoFromServer(): rx.Observable<AccountInfoModel> =
        fetchAccountInfo().toRx1().handleThreads()

    override fun getDeviceInfoListFromCache(): rx.Observable<List<DeviceInfo>> =
        cachedDevices().toRx1().handleThreads()

    /**
     * Reads only the in-memory account and returns an empty list, not a fetch, when the account
     * isn't loaded.
     */
    override fun getDeviceBlockedAppsList(): List<BlockedAppDto> = accountInfo?.device?.blockedApps ?: emptyList()

    override fun setCurrentDeviceName(name: String): rx.Observable<Boolean> =
        endpoint.updateDeviceName(sessionPrefs.getCurrentDeviceId(), name)
            .map { dto ->
                val device = dataMapper.createDeviceInfo(dto)
                // The server's answer replaces the account device only when the returned id
                // matches it, and replaces the matching entry in the loaded device list.
                accountInfo?.let { if (it.device.id == device.id) saveAccountInfo(it.copy(device = device)) }
                devices?.let { list -> publishDevices(list.map { if (it.id == device.id) device else it }) }
                true
            }
            .mapErrors()
            .handleThreads()

    /**
     * Uses the cached account, fetching it if needed; the hardware id comes from ApiPrefs rather
     * than the server.
     */
    override fun getSystemDetails(): rx.Observable<SystemDetailsDto> =
        cachedAccountInfo()
            .map {
                SystemDetailsDto(
                    userId = it.device.userId.toString(),
                    userEmail = it.account.email,
                    deviceId = it.device.id.toString(),
                    hardwareId = apiPrefs.installId,
                    serverTimeZoneId = it.account.timeZoneName
                )
            }
            .toRx1()
            .handleThreads()

    /**
     * After the server accepts the purchase, the account is fetched again, so the emitted value is
     * the server's premium flag; the refetch also saves it.
     */
    override fun verifyPurchase(json: String): rx.Observable<Boolean> =
        endpoint.verifyPurchase(json)
            .flatMap { fetchAccountInfo().toRx1() }
            .map { it.account.isPremiumAccount }
            .mapErrors()
            .handleThreads()

    override fun logout(): Observable<Boolean> =
        Observable
            .fromCallable {
                // Runs only on subscription, and the subjects keep their last values.
                signOutUserUseCase()
                accountInfo = null
                devices = null
                profileLoaded = false
                true
            }
            .handleThreadsRx3()

    //endregion

    //region Session state and Locked Mode

    override fun getDeviceStatus(metadata: Map<String, String>?): Observable<SessionInfoModel> =
        endpoint.pollDeviceStatus(metadata ?: emptyMap())
            .map { dto -> dto.toSessionInfo().also { sessionPrefs.setCurrentSessionInfo(it) } }
            .signOutOnAuthError()
            .mapErrors()
            .handleThreadsRx3()

    /**
     * The same poll with no metadata; its result is also saved to SessionPrefs.
     */
    override fun getSessionInfoFromServer(): rx.Observable<SessionInfoModel> = getDeviceStatus(null).toRx1()

    /**
     * The caller owns the returned Subscription, and unsubscribing is the only way to stop
     * updates. onUpdate runs on the foreground scheduler.
     */
    override fun observeSessionInfo(onUpdate: (SessionInfoModel) -> Unit): rx.Subscription =
        sessionPrefs.sessionInfoSubject.observeOn(foregroundScheduler).subscribe { onUpdate(it) }

    /**
     * A missing lock value counts as unlocked.
     */
    private fun currentLockedModeState() = LockedModeState(
        isLocked = sessionPrefs.lockedModeSubject.value == true,
        isSessionActive = sessionPrefs.getCurrentSessionInfo().isActive
    )

    /**
     * Reads the state once at subscription, with no thread switching.
     */
    override val lockedModeStateRx3: Observable<LockedModeState>
        get() = Observable.fromCallable { currentLockedModeState() }

    /**
     * Emits once both sources have emitted, then on every change of either. distinctUntilChanged
     * drops repeats, such as a new session info that is still active while the lock stays on.
     */
    override fun observeLockedModeStateRx3(): Observable<LockedModeState> =
        Observable
            .combineLatest(sessionPrefs.lockedModeSubjectRx3, sessionPrefs.sessionInfoSubjectRx3) { locked, info ->
                LockedModeState(locked == true, (info as SessionInfoModel).isActive)
            }
            .distinctUntilChanged()
            .observeOn(foregroundSchedulerRx3)

    /**
     * The RxJava 1 counterpart of the stream above, built on the RxJava 1 subjects of
     * SessionPrefs.
     */
    override fun observeLockedModeState(): rx.Observable<LockedModeState> =
        rx.Observable
            .combineLatest(sessionPrefs.lockedModeSubject, sessionPrefs.sessionInfoSubject) { locked, info ->
                LockedModeState(locked == true, info.isActive)
            }
            .distinctUntilChanged()
            .observeOn(foregroundScheduler)

    /**
     * forced skips both checks. When unforced, a refused change returns after a log and leaves the
     * stored state as it was, so callers get no error.
     */
    override fun setLockedModeEnabled(locked: Boolean, forced: Boolean) {
        if (!forced) {
            // Locked Mode is a premium feature, and it holds until the running session ends
            if (locked && accountDetails.isTrialAccount) {
                LogHelper.w(TAG, "Locked Mode needs a premium account")
                return
            }
            if (!locked && currentLockedModeState().isBlocked) {
                LogHelper.w(TAG, "Locked Mode can't be switched off while a session runs")
                return
            }
        }
        sessionPrefs.setLockedModeState(locked)
    }

    /**
     * The stored credits count is cleared only when the server answers true.
     */
    override fun disableEndLockedSessionCredits(): Observable<Boolean> =
        endpoint.disableEndLockedSessionCredits()
            .doOnNext { if (it) userPrefs.setEndSessionCreditsCount(null) }
            .mapErrors()
            .handleThreadsRx3()

    //endregion

    //region Profile

    private fun profileFromPrefs() = ProfileInfoModel(userPrefs.is24HourFormat, userPrefs.isSessionHistoryStored)

    /** Keeps what the server accepted, [fallback] filling in what its answer leaves out. */
    private fun applyProfile(dto: ProfileDto, fallback: ProfileDto = ProfileDto()) {
        (dto.is24HoursFormat ?: fallback.is24HoursFormat)?.let { userPrefs.setHourFormat(it) }
        (dto.sessionHistoryStored ?: fallback.sessionHistoryStored)?.let { userPrefs.isSessionHistoryStored = it }
        // Publishes whatever prefs now hold, so a field missing from both the answer and the
        // fallback keeps showing its previous value.
        profileSubject.onNext(profileFromPrefs())
    }

    override fun observeProfileInfoRx3(): Observable<ProfileInfoModel> = Observable
        .defer {
            // The subject is seeded from prefs so observers get a value at once. Until one server
            // load succeeds, each subscription starts another getProfile in the background.
            if (!profileSubject.hasValue()) profileSubject.onNext(profileFromPrefs())
            if (!profileLoaded) {
                endpoint.getProfile()
                    .subscribeOn(backgroundSchedulerRx3)
                    .subscribe({
                        profileLoaded = true
                        applyProfile(it)
                    }, logFailure("Profile is not loaded"))
            }
            profileSubject
        }
        .observeOn(foregroundSchedulerRx3)

    override fun observeProfileInfo(): rx.Observable<ProfileInfoModel> = observeProfileInfoRx3().toRx1()

    private fun updateProfile(request: ProfileDto): rx.Observable<Boolean> =
        endpoint.updateProfile(request)
            .map {
                // The request is the fallback, so a setting the answer omits is still kept as
                // sent. For example, set24HourFormat(true) with a reply lacking the field stores
                // true.
                applyProfile(it, request)
                true
            }
            .mapErrors()
            .handleThreads()

    override fun set24HourFormat(is24Hour: Boolean): rx.Observable<Boolean> =
        updateProfile(ProfileDto(is24HoursFormat = is24Hour))

    override fun setSessionHistoryStored(stored: Boolean): rx.Observable<Boolean> =
        updateProfile(ProfileDto(sessionHistoryStored = stored))

    override fun setTimeZone(timeZoneId: String): rx.Observable<Boolean> =
        endpoint.updateUserTimezone(timeZoneId)
            .map { dto ->
                val account = accountDetails.copy(timeZoneName = dto.timezone ?: timeZoneId)
                // The server's zone is used when it gives one, otherwise the requested id. With
                // the account loaded, saveAccountInfo does the full update; otherwise only prefs
                // and the time zone check are refreshed.
                val info = accountInfo
                if (info != null) saveAccountInfo(info.copy(account = account))
                else {
                    sessionPrefs.setAccountDetails(account, true)
                    checkTimeZoneDifferenceUseCase.get().invoke()
                }
                true
            }
            .mapErrors()
            .handleThreads()

    /**
     * Sends the phone's current default zone as Joda reports it.
     */
    override fun setNetworkBasedTimeZone(): rx.Observable<Boolean> = setTimeZone(DateTimeZone.getDefault().id)

    //endregion

    override fun getShareCode(): Observable<String> =
        Observable
            .defer {
                // Guest passes are given by premium accounts
                if (accountDetails.isTrialAccount) throw FreedomException(-1011, "Guest passes need a premium account")
                // Reached only for non-trial accounts. The trial check throws inside defer, so it
                // arrives as onError.
                endpoint.getGuestPass()
            }
            .map { it.code }
            .mapErrors()
            .handleThreadsRx3()

    /**
     * Instructions are looked up by the lowercased manufacturer name, and a null answer becomes
     * -1003.
     */
    override fun getStabilityInstructions(): rx.Observable<DontKillMyAppInstructionsDto> =
        endpoint.getDeviceBatteryOptimization(Build.MANUFACTURER.lowercase())
            .map { it ?: throw FreedomException(-1003, "No instructions for ${Build.MANUFACTURER}") }
            .mapErrors()
            .handleThreads()

    companion object {
        private const val TAG = "SettingsLogic"
    }
}
