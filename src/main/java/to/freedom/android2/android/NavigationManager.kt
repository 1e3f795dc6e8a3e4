package to.freedom.android2.android

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.View
import to.freedom.android2.android.integration.FentenoManager

/**
 * Opens the app's screens and the system screens the app relies on. The activity and context
 * arguments are nullable because fragments pass theirs as they are; a null one makes the call a
 * no-op.
 */
@Suppress("TooManyFunctions")
interface NavigationManager {

    //region App screens
    fun startLogin(activity: Activity?)

    fun startUpgradeAccount(
        activity: Activity?,
        placement: FentenoManager.Placement = FentenoManager.Placement.NONE,
    )

    fun startAbout(activity: Activity?)

    fun startSystemDetails(activity: Activity?)

    fun startAdminActivity(activity: Activity?)

    fun startFeedback(activity: Activity?)

    fun startGuestPassScreen(activity: Activity?)

    fun startBlogPost(activity: Activity?, id: Int, coverUrl: String?)

    /** Opens the time zone picker for a result delivered with [requestCode]. */
    fun selectTimeZone(activity: Activity?, requestCode: Int)

    /** Restarts the app from its launch screen, e.g. after the language has changed. */
    fun restartApp(activity: Activity?)
    //endregion

    //region Other apps
    /** Opens the store page of [packageName], or of this app when it is null. */
    fun openGooglePlayAppDetails(activity: Activity?, packageName: String? = null)

    /**
     * Opens an email client with the message filled in.
     *
     * @return true when a client was started
     */
    fun startEmailClient(
        activity: Activity?,
        email: String,
        subject: String,
        body: String? = null,
        attachment: Uri? = null,
    ): Boolean

    fun shareText(activity: Activity?, subject: String, text: String)

    fun shareImage(activity: Activity?, uri: Uri?)
    //endregion

    //region Permissions
    /** Opens the accessibility settings; [anchor] is the view the request was made from. */
    fun requestPermissionAccessibility(activity: Activity?, anchor: View?)

    fun requestPermissionBatteryOptimization(activity: Activity?)

    fun requestDeviceAdminPermission(activity: Activity?)

    fun requestPermissionNotificationPolicy(context: Context?)

    fun requestPermissionReadNotifications(context: Context?)

    fun requestPermissionPostNotifications(context: Context?)

    /** Lets the user repair or update Google Play services. */
    fun resolvePlatformServiceIssue(activity: Activity?)
    //endregion
}
