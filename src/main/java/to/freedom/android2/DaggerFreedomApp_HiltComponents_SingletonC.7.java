package to.freedom.android2;

import android.app.Activity;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;

import to.freedom.android2.ui.activity.AboutActivity;
import to.freedom.android2.ui.activity.AdminActivity;
import to.freedom.android2.ui.activity.BaseActivity;
import to.freedom.android2.ui.activity.BlockedAppsActivity;
import to.freedom.android2.ui.activity.BlocklistDetailsActivity;
import to.freedom.android2.ui.activity.BlogPostActivity;
import to.freedom.android2.ui.activity.FeedbackActivity;
import to.freedom.android2.ui.activity.ListSelectionActivity;
import to.freedom.android2.ui.activity.MainActivity;
import to.freedom.android2.ui.activity.SessionsHistoryActivity;
import to.freedom.android2.ui.activity.SplashActivity;
import to.freedom.android2.ui.activity.StabilityInstructionsActivity;
import to.freedom.android2.ui.activity.SystemDetailsActivity;
import to.freedom.android2.ui.activity.UpgradeAccountActivity;
import to.freedom.android2.ui.dialog.blocklist_migration_guide.AppsMigrationViewModel;
import to.freedom.android2.ui.dialog.guest_pass.GuestPassViewModel;
import to.freedom.android2.ui.dialog.rate_app.RateAppViewModel;
import to.freedom.android2.ui.screen.blocklist_details.BlocklistsDetailsViewModel;
import to.freedom.android2.ui.screen.blocklists.BlocklistsViewModel;
import to.freedom.android2.ui.screen.devices.DevicesViewModel;
import to.freedom.android2.ui.screen.hello.HelloActivity;
import to.freedom.android2.ui.screen.hello.HelloViewModel;
import to.freedom.android2.ui.screen.language.LanguageViewModel;
import to.freedom.android2.ui.screen.session_details.SessionDetailsActivity;
import to.freedom.android2.ui.screen.session_details.SessionDetailsViewModel;
import to.freedom.android2.ui.screen.settings.SettingsViewModel;
import to.freedom.android2.ui.screen.time_zone.TimeZoneViewModel;
import to.freedom.android2.ui.screen.today.TodayViewModel;

/**
 * Holds the activity-level component and its builder; each ActivityCImpl shares the SingletonCImpl
 * and ActivityRetainedCImpl it was built from, so objects scoped to those parents are common to
 * every activity component built under them.
 */
public final class DaggerFreedomApp_HiltComponents_SingletonC {

  /**
   * Mutable, single-use builder: activity must be set before build, and each build call yields a
   * new ActivityCImpl holding whatever activity was last set.
   */
  public static final class ActivityCBuilder implements FreedomApp_HiltComponents.ActivityC.Builder {
    private Activity activity;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Private so only the enclosing components create builders, which keeps the parent pair
     * consistent with the component tree.
     */
    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects null right away, so a missing activity fails at the setter rather than later
      // inside build.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public FreedomApp_HiltComponents.ActivityC build() {
      // Guards the case where activity was never called; without it build would hand a null
      // activity to the component.
      Preconditions.checkBuilderRequirement(Activity.class, activity);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * One instance per activity; the public inject methods forward to private helpers so the
   * overridden entry points stay fixed while the per-type wiring lives in one place.
   */
  public static final class ActivityCImpl extends FreedomApp_HiltComponents.ActivityC {
    /**
     * Self-reference passed to child builders so view components can reach this activity
     * component.
     */
    private final ActivityCImpl activityCImpl;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Each injectX override only forwards to injectX2; adding an activity type means adding both
     * the override here and its helper.
     */
    @Override
    public void injectAboutActivity(AboutActivity aboutActivity) {
      injectAboutActivity2(aboutActivity);
    }

    @Override
    public void injectAdminActivity(AdminActivity adminActivity) {
      injectAdminActivity2(adminActivity);
    }

    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      injectBaseActivity2(baseActivity);
    }

    @Override
    public void injectBlockedAppsActivity(BlockedAppsActivity blockedAppsActivity) {
      injectBlockedAppsActivity2(blockedAppsActivity);
    }

    @Override
    public void injectBlocklistDetailsActivity(
        BlocklistDetailsActivity blocklistDetailsActivity) {
      injectBlocklistDetailsActivity2(blocklistDetailsActivity);
    }

    @Override
    public void injectBlogPostActivity(BlogPostActivity blogPostActivity) {
      injectBlogPostActivity2(blogPostActivity);
    }

    @Override
    public void injectFeedbackActivity(FeedbackActivity feedbackActivity) {
      injectFeedbackActivity2(feedbackActivity);
    }

    @Override
    public void injectHelloActivity(HelloActivity helloActivity) {
      injectHelloActivity2(helloActivity);
    }

    @Override
    public void injectListSelectionActivity(ListSelectionActivity listSelectionActivity) {
      injectListSelectionActivity2(listSelectionActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectSessionDetailsActivity(SessionDetailsActivity sessionDetailsActivity) {
      injectSessionDetailsActivity2(sessionDetailsActivity);
    }

    @Override
    public void injectSessionsHistoryActivity(SessionsHistoryActivity sessionsHistoryActivity) {
      injectSessionsHistoryActivity2(sessionsHistoryActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    @Override
    public void injectStabilityInstructionsActivity(
        StabilityInstructionsActivity stabilityInstructionsActivity) {
      injectStabilityInstructionsActivity2(stabilityInstructionsActivity);
    }

    @Override
    public void injectSystemDetailsActivity(SystemDetailsActivity systemDetailsActivity) {
      injectSystemDetailsActivity2(systemDetailsActivity);
    }

    @Override
    public void injectUpgradeAccountActivity(UpgradeAccountActivity upgradeAccountActivity) {
      injectUpgradeAccountActivity2(upgradeAccountActivity);
    }

    /**
     * Every call returns a fresh builder tied to this activity component and its parents; view
     * components built from it therefore share this component's scope.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * The activity argument is checked by the builder but not stored here, so nothing in this
     * class keeps a reference to it.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
      // Set before the other fields so the self-reference is ready for anything that reads it
      // during construction.
      this.activityCImpl = this;
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * The static strings hold fully qualified class names, letting view model lookups be keyed by
     * name rather than by a loaded Class object; each string must match its class's real package
     * and name exactly or the lookup under that key misses.
     */
    public static final class LazyClassKeyProvider {
      static String to_freedom_android2_ui_screen_blocklists_BlocklistsViewModel = "to.freedom.android2.ui.screen.blocklists.BlocklistsViewModel";

      static String to_freedom_android2_ui_dialog_guest_pass_GuestPassViewModel = "to.freedom.android2.ui.dialog.guest_pass.GuestPassViewModel";

      static String to_freedom_android2_ui_screen_today_TodayViewModel = "to.freedom.android2.ui.screen.today.TodayViewModel";

      static String to_freedom_android2_ui_dialog_blocklist_migration_guide_AppsMigrationViewModel = "to.freedom.android2.ui.dialog.blocklist_migration_guide.AppsMigrationViewModel";

      static String to_freedom_android2_ui_screen_language_LanguageViewModel = "to.freedom.android2.ui.screen.language.LanguageViewModel";

      static String to_freedom_android2_ui_screen_blocklist_details_BlocklistsDetailsViewModel = "to.freedom.android2.ui.screen.blocklist_details.BlocklistsDetailsViewModel";

      static String to_freedom_android2_ui_dialog_rate_app_RateAppViewModel = "to.freedom.android2.ui.dialog.rate_app.RateAppViewModel";

      static String to_freedom_android2_ui_screen_hello_HelloViewModel = "to.freedom.android2.ui.screen.hello.HelloViewModel";

      static String to_freedom_android2_ui_screen_settings_SettingsViewModel = "to.freedom.android2.ui.screen.settings.SettingsViewModel";

      static String to_freedom_android2_ui_screen_session_details_SessionDetailsViewModel = "to.freedom.android2.ui.screen.session_details.SessionDetailsViewModel";

      static String to_freedom_android2_ui_screen_devices_DevicesViewModel = "to.freedom.android2.ui.screen.devices.DevicesViewModel";

      static String to_freedom_android2_ui_screen_time_zone_TimeZoneViewModel = "to.freedom.android2.ui.screen.time_zone.TimeZoneViewModel";

      /**
       * Instance fields of each view model type keep a typed reference to every keyed class, so
       * those types stay linked to their string keys.
       */
      AppsMigrationViewModel to_freedom_android2_ui_dialog_blocklist_migration_guide_AppsMigrationViewModel2;

      GuestPassViewModel to_freedom_android2_ui_dialog_guest_pass_GuestPassViewModel2;

      RateAppViewModel to_freedom_android2_ui_dialog_rate_app_RateAppViewModel2;

      BlocklistsDetailsViewModel to_freedom_android2_ui_screen_blocklist_details_BlocklistsDetailsViewModel2;

      BlocklistsViewModel to_freedom_android2_ui_screen_blocklists_BlocklistsViewModel2;

      DevicesViewModel to_freedom_android2_ui_screen_devices_DevicesViewModel2;

      HelloViewModel to_freedom_android2_ui_screen_hello_HelloViewModel2;

      LanguageViewModel to_freedom_android2_ui_screen_language_LanguageViewModel2;

      SessionDetailsViewModel to_freedom_android2_ui_screen_session_details_SessionDetailsViewModel2;

      SettingsViewModel to_freedom_android2_ui_screen_settings_SettingsViewModel2;

      TimeZoneViewModel to_freedom_android2_ui_screen_time_zone_TimeZoneViewModel2;

      TodayViewModel to_freedom_android2_ui_screen_today_TodayViewModel2;

      /**
       * Private and empty: the class exists only as a holder of keys and is never meant to be
       * instantiated.
       */
      private LazyClassKeyProvider() {
      }
    }
  }
}
