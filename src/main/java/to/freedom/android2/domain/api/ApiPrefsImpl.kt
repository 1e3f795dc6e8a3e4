/*
 * Keeps the API client's small pieces of state in a private SharedPreferences file: an install id,
 * the access token, the push token and an integer result of sending that token. Each getter reads
 * the file on every call, so a value written through one setter is visible to the next read. The
 * id and the access token are written with commit, which blocks until the write is on disk; the
 * push-token fields use apply, which writes in the background.
 */
package to.freedom.android2.domain.api

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID
import to.freedom.android2.dagger.api.ApiPrefs

class ApiPrefsImpl(context: Context) : ApiPrefs {

    /**
     * MODE_PRIVATE limits the file to this app.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)

    /**
     * Made once, on the first read, and kept for the life of the install, so the server sees this
     * device under the same hash at every sign-in.
     */
    override val installId: String
        get() = prefs.getString(INSTALL_ID, null) ?: UUID.randomUUID().toString().also {
            // The fresh UUID is committed synchronously before it is returned, so later reads get
            // the same value instead of generating a new one.
            prefs.edit().putString(INSTALL_ID, it).commit()
        }

    override var accessToken: String
        get() = prefs.getString(ACCESS_TOKEN, "") ?: ""
        set(value) {
            // commit, unlike the push-token setters, returns only after the token is written.
            prefs.edit().putString(ACCESS_TOKEN, value).commit()
        }

    override var fcmToken: String?
        get() = prefs.getString(FCM_TOKEN, null)
        set(value) {
            // Setting null through the editor removes the key, so the getter then returns null
            // again.
            prefs.edit().putString(FCM_TOKEN, value).apply()
        }

    override var fcmTokenSendResult: Int
        get() = prefs.getInt(FCM_TOKEN_SEND_RESULT, 0)
        set(value) {
            prefs.edit().putInt(FCM_TOKEN_SEND_RESULT, value).apply()
        }

    companion object {
        private const val STORAGE_NAME = "api_preferences"
        private const val INSTALL_ID = "install_id"
        private const val ACCESS_TOKEN = "access_token"
        private const val FCM_TOKEN = "fcm_token"
        private const val FCM_TOKEN_SEND_RESULT = "fcm_token_send_result"
    }
}
