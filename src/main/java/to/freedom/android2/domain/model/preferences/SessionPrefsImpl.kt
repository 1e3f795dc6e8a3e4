/*
 * Keeps session state, account details, the device id and a JSON session template in one private
 * SharedPreferences file, and tells observers when they change. Session info and locked mode are
 * each mirrored into an RxJava 1 and an RxJava 3 BehaviorSubject. These subjects are seeded from
 * stored values during construction and fed again by the setters. Any key change that
 * SharedPreferences reports and that matches a Pref entry is re-emitted through a PublishSubject
 * on the foreground scheduler. Construction builds the Gson instance, removes an obsolete key and
 * then registers this object as the change listener.
 */
package to.freedom.android2.domain.model.preferences

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject
import org.joda.time.DateTime
import org.joda.time.LocalTime
import rx.subjects.BehaviorSubject
import to.freedom.android2.domain.model.dto.AccountDetails
import to.freedom.android2.domain.model.entity.SessionDetailsModel
import to.freedom.android2.domain.model.entity.SessionInfoModel
import to.freedom.android2.domain.model.preferences.SessionPrefs.Pref

class SessionPrefsImpl(
    context: Context,
    private val foregroundScheduler: Scheduler
) : SessionPrefs, SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Must be declared before the subjects below, because their initializers call
     * getCurrentSessionInfo and read prefs while the object is still being built.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)
    private val gson: Gson
    /**
     * Emits only which Pref changed, not its value, and replays nothing, so subscribers see only
     * changes made after they subscribe.
     */
    private val updateSubject = PublishSubject.create<Pref>()

    /**
     * Starts with the stored session state and stays current only through setCurrentSessionInfo
     * and clearPrefs; edits made to the file by other code do not reach it.
     */
    override val sessionInfoSubject: BehaviorSubject<SessionInfoModel> =
        BehaviorSubject.create(getCurrentSessionInfo())
    override val sessionInfoSubjectRx3: io.reactivex.rxjava3.subjects.BehaviorSubject<SessionInfoModel> =
        io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(getCurrentSessionInfo())
    /**
     * Updated only by setLockedModeState; the RxJava 3 twin below is seeded from the same key with
     * the same false default.
     */
    override val lockedModeSubject: BehaviorSubject<Boolean> =
        BehaviorSubject.create(prefs.getBoolean(Pref.LOCKED_MODE.key, false))
    override val lockedModeSubjectRx3: io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> =
        io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(
            prefs.getBoolean(
                Pref.LOCKED_MODE.key,
                false
            )
        )

    init {
        gson = with(GsonBuilder()) {
            // The deserializer reads a LocalTime from a JSON string with LocalTime.parse; the
            // serializer below writes it as HH:mm:ss text, for example 07:30:00.
            registerTypeAdapter(LocalTime::class.java, JsonDeserializer<LocalTime> { element, _, _ ->
                LocalTime.parse(element.asJsonPrimitive.asString)
            })
            registerTypeAdapter(LocalTime::class.java, JsonSerializer<LocalTime> { src, _, _ ->
                JsonPrimitive(src.toString("HH:mm:ss"))
            })
            create()
        }
        migrate()
        cleanup()
        prefs.registerOnSharedPreferenceChangeListener(this)
    }

    private fun cleanup() {
    }

    /**
     * Removes CURRENT_DEVICE_APPS if an older install left it behind; apply writes to disk
     * asynchronously.
     */
    private fun migrate() {
        prefs.edit().apply {
            if (prefs.contains(Pref.CURRENT_DEVICE_APPS.key)) {
                remove(Pref.CURRENT_DEVICE_APPS.key)
            }
        }.apply()
    }

    /**
     * Both subject flavours always receive the same model, so RxJava 1 and RxJava 3 subscribers
     * never see different states.
     */
    private fun updateSubjects(value: SessionInfoModel) {
        sessionInfoSubject.onNext(value)
        sessionInfoSubjectRx3.onNext(value)
    }

    /**
     * Wipes every key in this file, including device id, account details and locked mode, then
     * emits a default SessionInfoModel; the locked-mode subjects keep their last value.
     */
    override fun clearPrefs() {
        prefs.edit().clear().apply()
        updateSubjects(SessionInfoModel())
    }

    /**
     * Email and account type fall back to an empty string; a missing time zone falls back to the
     * id of Joda's current default zone at call time.
     */
    override fun getAccountDetails(): AccountDetails = AccountDetails(
        prefs.getString(Pref.USER_EMAIL.key, "") ?: "",
        prefs.getString(Pref.USER_ACCOUNT_TYPE.key, "") ?: "",
        timeZoneName = prefs.getString(Pref.TIME_ZONE.key, null)
            ?: DateTime.now().zone.id
    )

    override fun getCurrentDeviceId(): Long {
        // -1 means no device id has been stored.
        return prefs.getLong(Pref.CURRENT_DEVICE_ID.key, -1)
    }

    override fun getCurrentSessionInfo(): SessionInfoModel {
        // Missing keys give zeros and false, a polling interval of Long.MAX_VALUE, and empty app
        // and URI sets.
        val timeLeft = prefs.getLong(Pref.SESSION_TIME_LEFT.key, 0L)
        val endTime = prefs.getLong(Pref.SESSION_END_TIME_MILLIS.key, 0L)
        val polling = prefs.getLong(Pref.SESSION_POLLING.key, Long.MAX_VALUE)
        val blockEverything = prefs.getBoolean(Pref.SESSION_BLOCK_EVERYTHING.key, false)
        val blockApps = prefs.getBoolean(Pref.SESSION_BLOCK_APPS.key, false)
        val apps = prefs.getStringSet(Pref.SESSION_DEVICE_APPS.key, null) ?: emptySet()
        val uris = prefs.getStringSet(Pref.SESSION_BLOCK_URIS.key, null) ?: emptySet()
        val debugEnabled = prefs.getBoolean(Pref.DEBUG.key, false)
        return SessionInfoModel(
            polling,
            timeLeft,
            endTime,
            blockEverything,
            apps,
            blockApps,
            uris,
            debugEnabled
        )
    }

    override fun setCurrentDeviceId(id: Long) {
        // commit writes synchronously, so the id is on disk before this returns.
        prefs.edit().putLong(Pref.CURRENT_DEVICE_ID.key, id).commit()
    }

    /**
     * Returns null when no template is stored; otherwise the JSON is parsed with the Gson instance
     * configured in init.
     */
    override fun getSessionModel(): SessionDetailsModel? {
        return prefs.getString(Pref.SESSION_TEMPLATE.key, null)?.let {
            gson.fromJson(it, SessionDetailsModel::class.java)
        }
    }

    override fun saveSessionModel(model: SessionDetailsModel?) {
        if (model == null) {
            prefs.edit().remove(Pref.SESSION_TEMPLATE.key).apply()
        } else {
            prefs.edit().putString(Pref.SESSION_TEMPLATE.key, gson.toJson(model)).apply()
        }
    }

    /**
     * With sync true, commit blocks until the write finishes; otherwise apply queues it and
     * returns at once.
     */
    override fun setAccountDetails(details: AccountDetails, sync: Boolean) {
        val builder = prefs.edit().apply {
            putString(Pref.USER_EMAIL.key, details.email)
            putString(Pref.USER_ACCOUNT_TYPE.key, details.accountType)
            putString(Pref.TIME_ZONE.key, details.timeZoneName)
        }
        if (sync) builder.commit() else builder.apply()
    }

    override fun setCurrentSessionInfo(infoModel: SessionInfoModel) {
        // Committed synchronously before the subjects emit, so a subscriber that rereads prefs
        // sees the new values; blockUris is converted with toSet because putStringSet needs a Set.
        prefs.edit()
            .putLong(Pref.SESSION_TIME_LEFT.key, infoModel.timeLeft)
            .putLong(Pref.SESSION_END_TIME_MILLIS.key, infoModel.endTimeMillis)
            .putLong(Pref.SESSION_POLLING.key, infoModel.pollingInterval)
            .putBoolean(Pref.SESSION_BLOCK_EVERYTHING.key, infoModel.blockEverything)
            .putBoolean(Pref.SESSION_BLOCK_APPS.key, infoModel.blockApps)
            .putBoolean(Pref.DEBUG.key, infoModel.debugEnabled)
            .putStringSet(Pref.SESSION_BLOCK_URIS.key, infoModel.blockUris.toSet())
            .putStringSet(Pref.SESSION_DEVICE_APPS.key, infoModel.blockedAppsSet)
            .commit()
        updateSubjects(infoModel)
    }

    override fun setLockedModeState(value: Boolean) {
        // apply is asynchronous, so the subjects may emit before the value reaches disk.
        prefs.edit().putBoolean(Pref.LOCKED_MODE.key, value).apply()
        lockedModeSubject.onNext(value)
        lockedModeSubjectRx3.onNext(value)
    }

    /**
     * A null filter lets every Pref through; the observer runs on foregroundScheduler until the
     * returned Disposable is disposed.
     */
    override fun observePreferences(
        filter: ((Pref) -> Boolean)?,
        observer: (Pref) -> Unit
    ): Disposable = updateSubject.observeOn(foregroundScheduler).subscribe {
        if (filter == null || filter(it)) {
            observer(it)
        }
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // A null key is ignored, and so is any key that matches no Pref entry.
        if (key == null) return
        Pref.values().find { it.key == key }?.let {
            updateSubject.onNext(it)
        }
    }

    companion object {
        private const val STORAGE_NAME = "session_preferences"
    }
}
