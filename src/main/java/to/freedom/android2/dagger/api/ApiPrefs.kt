package to.freedom.android2.dagger.api

/**
 * What the app keeps for talking to its backend: this install's id, the access token, and the
 * push token with the result of its last upload.
 */
interface ApiPrefs {

    /** Id of this installation, sent as the device hash when signing in or up. */
    val installId: String

    /** Bearer token of the signed-in user; empty when signed out. */
    var accessToken: String

    /** Push token last accepted by the server; null before any was sent. */
    var fcmToken: String?

    /**
     * Result of the last push token upload: 1 sent or already current, -1 sending failed,
     * -2 no token was received.
     */
    var fcmTokenSendResult: Int
}
