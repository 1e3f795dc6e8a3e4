/*
 * Contract for session and account preferences. It exposes current state both through getters and
 * setters and through BehaviorSubjects in RxJava 1 and RxJava 3, which replay the latest value to
 * each new subscriber.
 */
package to.freedom.android2.domain.model.preferences

import io.reactivex.rxjava3.disposables.Disposable
import rx.subjects.BehaviorSubject
import to.freedom.android2.domain.model.dto.AccountDetails
import to.freedom.android2.domain.model.entity.SessionDetailsModel
import to.freedom.android2.domain.model.entity.SessionInfoModel

interface SessionPrefs {

    /**
     * Separate from AppPrefs.Pref; observePreferences in this interface reports these keys.
     */
    enum class Pref(val key: String) {
        SESSION_TEMPLATE("session_model_template"),
        USER_ACCOUNT_TYPE("user_account_type"), USER_EMAIL("user_email"),
        TIME_ZONE("time_zone"), CURRENT_DEVICE_ID("user_current_device_id"),
        CURRENT_DEVICE_APPS("user_current_device_apps"),
        LOCKED_MODE("locked_mode"),
        DEBUG("debug_enabled"), SESSION_POLLING("polling_interval"),
        SESSION_TIME_LEFT("session_time_left"), SESSION_END_TIME_MILLIS("session_end_time_millis"),
        SESSION_BLOCK_EVERYTHING("session_block_everything"),
        SESSION_BLOCK_APPS("session_block_apps"), SESSION_BLOCK_URIS("session_block_uris"),
        SESSION_DEVICE_APPS("session_current_device_apps")
    }


    fun getAccountDetails(): AccountDetails

    fun setAccountDetails(details: AccountDetails, sync: Boolean)

    /**
     * The Rx3 subjects are typed BehaviorSubject<*>, so subscribers get no element type and must
     * cast, unlike the typed RxJava 1 subjects.
     */
    val lockedModeSubjectRx3: io.reactivex.rxjava3.subjects.BehaviorSubject<*>
    val lockedModeSubject: BehaviorSubject<Boolean>
    fun setLockedModeState(value: Boolean)
    fun getCurrentDeviceId(): Long
    fun setCurrentDeviceId(id: Long)

    fun getCurrentSessionInfo(): SessionInfoModel
    fun setCurrentSessionInfo(infoModel: SessionInfoModel)
    val sessionInfoSubject: BehaviorSubject<SessionInfoModel>
    val sessionInfoSubjectRx3: io.reactivex.rxjava3.subjects.BehaviorSubject<*>
    fun observePreferences(filter: ((Pref) -> Boolean)? = null, observer: (Pref) -> Unit): Disposable
    /**
     * Accepts null, matching getSessionModel, which can return null.
     */
    fun saveSessionModel(model: SessionDetailsModel?)
    fun getSessionModel(): SessionDetailsModel?
    fun clearPrefs()
}
