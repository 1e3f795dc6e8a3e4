/*
 * Declares the Dagger bindings that let each listed activity, fragment, service and receiver
 * receive field injection. Each @ContributesAndroidInjector method makes Dagger generate a
 * subcomponent for its return type and bind an injector factory for it into the map that
 * AppComponent reaches through AndroidSupportInjectionModule. At runtime a class asks that map for
 * its factory, for example in DaggerBroadcastReceiver.onReceive or through AndroidInjection.inject
 * in onCreate. Its @Inject fields are then filled from the application graph.
 */
package to.freedom.android2.dagger

import dagger.Module
import dagger.android.ContributesAndroidInjector
import to.freedom.android2.android.receiver.AppListChangeReceiver
import to.freedom.android2.android.receiver.BootCompletedReceiver
import to.freedom.android2.android.receiver.RevokedPermissionReceiver
import to.freedom.android2.android.receiver.TimeZoneChangedReceiver
import to.freedom.android2.android.service.AccountInfoJobService
import to.freedom.android2.android.service.AppFirebaseMessagingService
import to.freedom.android2.android.service.BlockedAppsJobService
import to.freedom.android2.android.service.FreedomAccessibilityService
import to.freedom.android2.android.service.FreedomNotificationService
import to.freedom.android2.android.service.KeepAliveJobService
import to.freedom.android2.android.service.PollingJobService
import to.freedom.android2.android.service.SessionForegroundService
import to.freedom.android2.android.service.TimeZoneChangeJobService
import to.freedom.android2.android.service.UpdateFcmTokenService
import to.freedom.android2.ui.activity.AboutActivity
import to.freedom.android2.ui.activity.AdminActivity
import to.freedom.android2.ui.activity.AuthActivity
import to.freedom.android2.ui.activity.BlockedAppsActivity
import to.freedom.android2.ui.activity.BlocklistDetailsActivity
import to.freedom.android2.ui.activity.BlogPostActivity
import to.freedom.android2.ui.activity.EditSessionActivity
import to.freedom.android2.ui.activity.FeedbackActivity
import to.freedom.android2.ui.activity.ListSelectionActivity
import to.freedom.android2.ui.activity.MainActivity
import to.freedom.android2.ui.activity.SplashActivity
import to.freedom.android2.ui.activity.SystemDetailsActivity
import to.freedom.android2.ui.activity.TimeZoneActivity
import to.freedom.android2.ui.activity.UpgradeAccountActivity
import to.freedom.android2.ui.fragment.BlocklistsTabFragment
import to.freedom.android2.ui.fragment.SessionDetailsTabFragment
import to.freedom.android2.ui.fragment.SessionsTabFragment
import to.freedom.android2.ui.fragment.SettingsTabFragment

/**
 * Abstract because it has no provisions of its own; Dagger reads only the annotated method
 * signatures and never creates an instance.
 */
@Module
abstract class ActivityModule {

    /**
     * Dagger keys each binding on the return type alone, so the method names play no part and may
     * differ from the class they return; listing a type twice would be a duplicate binding error.
     */
    @ContributesAndroidInjector
    abstract fun loginActivity(): AuthActivity

    @ContributesAndroidInjector
    abstract fun mainActivity(): MainActivity

    @ContributesAndroidInjector
    abstract fun startSessionTabFragment(): SessionDetailsTabFragment

    @ContributesAndroidInjector
    abstract fun sessionsTabFragment(): SessionsTabFragment

    @ContributesAndroidInjector
    abstract fun blocklistsTabFragment(): BlocklistsTabFragment

    @ContributesAndroidInjector
    abstract fun settingsTabFragment(): SettingsTabFragment

    @ContributesAndroidInjector
    abstract fun blockedAppsActivity(): BlockedAppsActivity

    @ContributesAndroidInjector
    abstract fun systemDetailsActivity(): SystemDetailsActivity

    @ContributesAndroidInjector
    abstract fun timeZoneActivity(): TimeZoneActivity

    @ContributesAndroidInjector
    abstract fun globalActionBarService(): FreedomAccessibilityService

    @ContributesAndroidInjector
    abstract fun blockDetailsActivity(): BlocklistDetailsActivity

    @ContributesAndroidInjector
    abstract fun editSessionActivity(): EditSessionActivity

    @ContributesAndroidInjector
    abstract fun keepAliveJobService(): KeepAliveJobService

    @ContributesAndroidInjector
    abstract fun toolsActivity(): AdminActivity

    @ContributesAndroidInjector
    abstract fun ignorePermissionReceiver(): RevokedPermissionReceiver

    @ContributesAndroidInjector
    abstract fun splashActivity(): SplashActivity

    /**
     * AppListChangeReceiver depends on this entry, because its inherited onReceive looks up the
     * factory for its class before it updates the apps list.
     */
    @ContributesAndroidInjector
    abstract fun appListChangeReceiver(): AppListChangeReceiver

    @ContributesAndroidInjector
    abstract fun updateFcmTokenService(): UpdateFcmTokenService

    @ContributesAndroidInjector
    abstract fun pollingJobService(): PollingJobService

    @ContributesAndroidInjector
    abstract fun appFirebaseMessagingService(): AppFirebaseMessagingService

    @ContributesAndroidInjector
    abstract fun accountInfoJobService(): AccountInfoJobService

    @ContributesAndroidInjector
    abstract fun listSelectionActivity(): ListSelectionActivity

    @ContributesAndroidInjector
    abstract fun aboutActivity(): AboutActivity

    @ContributesAndroidInjector
    abstract fun upgradeAccountActivity(): UpgradeAccountActivity

    @ContributesAndroidInjector
    abstract fun bootCompletedReceiver(): BootCompletedReceiver

    @ContributesAndroidInjector
    abstract fun timeZoneChangeJobService(): TimeZoneChangeJobService

    @ContributesAndroidInjector
    abstract fun timeZoneChangedReceiver(): TimeZoneChangedReceiver

    @ContributesAndroidInjector
    abstract fun blogPostActivity(): BlogPostActivity

    /**
     * BlockedAppsJobService calls AndroidInjection.inject in onCreate, which looks up this entry;
     * without it that call throws and the job never reaches onStartJob.
     */
    @ContributesAndroidInjector
    abstract fun blockedAppsJobService(): BlockedAppsJobService

    @ContributesAndroidInjector
    abstract fun freedomNotificationService(): FreedomNotificationService

    @ContributesAndroidInjector
    abstract fun sessionForegroundService(): SessionForegroundService

    /**
     * The list has no required order, and adding a class takes just one more annotated method like
     * this one.
     */
    @ContributesAndroidInjector
    abstract fun feedbackActivity(): FeedbackActivity
}
