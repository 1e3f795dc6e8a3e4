package to.freedom.android2;

import android.app.Activity;

import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import to.freedom.android2.dagger.IntegrationModule_ProvideFentenoProductNameFactory;
import to.freedom.android2.ui.activity.AboutActivity;
import to.freedom.android2.ui.activity.AboutActivity_MembersInjector;
import to.freedom.android2.ui.activity.AdminActivity;
import to.freedom.android2.ui.activity.AdminActivity_MembersInjector;
import to.freedom.android2.ui.activity.BaseActivity;
import to.freedom.android2.ui.activity.BaseActivity_MembersInjector;
import to.freedom.android2.ui.activity.BaseMvpActivity_MembersInjector;
import to.freedom.android2.ui.activity.BlockedAppsActivity;
import to.freedom.android2.ui.activity.BlocklistDetailsActivity;
import to.freedom.android2.ui.activity.BlocklistDetailsActivity_MembersInjector;
import to.freedom.android2.ui.activity.BlogPostActivity;
import to.freedom.android2.ui.activity.FeedbackActivity;
import to.freedom.android2.ui.activity.FeedbackActivity_MembersInjector;
import to.freedom.android2.ui.activity.ListSelectionActivity;
import to.freedom.android2.ui.activity.MainActivity;
import to.freedom.android2.ui.activity.MainActivity_MembersInjector;
import to.freedom.android2.ui.activity.SessionsHistoryActivity;
import to.freedom.android2.ui.activity.SplashActivity;
import to.freedom.android2.ui.activity.SplashActivity_MembersInjector;
import to.freedom.android2.ui.activity.StabilityInstructionsActivity;
import to.freedom.android2.ui.activity.StabilityInstructionsActivity_MembersInjector;
import to.freedom.android2.ui.activity.SystemDetailsActivity;
import to.freedom.android2.ui.activity.SystemDetailsActivity_MembersInjector;
import to.freedom.android2.ui.activity.UpgradeAccountActivity;
import to.freedom.android2.ui.activity.UpgradeAccountActivity_MembersInjector;
import to.freedom.android2.ui.dialog.blocklist_migration_guide.AppsMigrationViewModel_HiltModules;
import to.freedom.android2.ui.dialog.guest_pass.GuestPassViewModel_HiltModules;
import to.freedom.android2.ui.dialog.rate_app.RateAppViewModel_HiltModules;
import to.freedom.android2.ui.screen.blocklist_details.BlocklistsDetailsViewModel_HiltModules;
import to.freedom.android2.ui.screen.blocklists.BlocklistsViewModel_HiltModules;
import to.freedom.android2.ui.screen.devices.DevicesViewModel_HiltModules;
import to.freedom.android2.ui.screen.hello.HelloActivity;
import to.freedom.android2.ui.screen.hello.HelloViewModel_HiltModules;
import to.freedom.android2.ui.screen.language.LanguageViewModel_HiltModules;
import to.freedom.android2.ui.screen.session_details.SessionDetailsActivity;
import to.freedom.android2.ui.screen.session_details.SessionDetailsViewModel_HiltModules;
import to.freedom.android2.ui.screen.settings.SettingsViewModel_HiltModules;
import to.freedom.android2.ui.screen.time_zone.TimeZoneViewModel_HiltModules;
import to.freedom.android2.ui.screen.today.TodayViewModel_HiltModules;

public final class DaggerFreedomApp_HiltComponents_SingletonC {

  public static final class ActivityRetainedCImpl extends FreedomApp_HiltComponents.ActivityRetainedC {
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;
    /**
     * Kept as a field so child builders and providers receive this component as their retained
     * parent without passing "this" from inside initialization.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;
    private final SingletonCImpl singletonCImpl;

    /**
     * The int parameter is ignored; this public overload only forwards to the private constructor,
     * so both build the same component.
     */
    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder holder, int marker) {
      this(singletonCImpl, holder);
    }

    private void initialize(SavedStateHandleHolder holder) {
      // DoubleCheck memoizes the first result, so every call to getActivityRetainedLifecycle on
      // this component returns one RetainedLifecycleImpl. Without it each call would create a
      // fresh lifecycle, and a listener added to one instance would never be told when another is
      // cleared.
      provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(
          singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * The singleton reference is assigned before initialize, because the SwitchingProvider built
     * there captures singletonCImpl and would otherwise hold null.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder holder) {
      this.singletonCImpl = singletonCImpl;
      initialize(holder);
    }

    /**
     * One provider class serves every binding of this component; the id chosen at construction
     * selects which binding get() creates.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;
      private final ActivityRetainedCImpl activityRetainedCImpl;
      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Ids must match those passed where the provider is built; currently only 0 is used.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) new RetainedLifecycleImpl();

          // An id with no case is a wiring error, so it fails loudly instead of returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * The holder is required: build() fails if savedStateHandleHolder was never set.
   */
  public static final class ActivityRetainedCBuilder implements FreedomApp_HiltComponents.ActivityRetainedC.Builder {
    private SavedStateHandleHolder savedStateHandleHolder;
    private final SingletonCImpl singletonCImpl;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl, int marker) {
      this(singletonCImpl);
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      // Rejects null at the setter, so a missing holder surfaces where it is passed rather than
      // later inside build().
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public FreedomApp_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException naming SavedStateHandleHolder when the setter was skipped.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Activity-level component; it reaches singleton bindings through singletonCImpl and hands
   * activityRetainedCImpl to the fragment and view model builders it creates.
   */
  public static final class ActivityCImpl extends FreedomApp_HiltComponents.ActivityC {
    private final ActivityCImpl activityCImpl = this;
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activity, int marker) {
      this(singletonCImpl, activityRetainedCImpl, activity);
    }

    /**
     * The activity argument is accepted but not stored, because no binding in this component reads
     * it.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activity) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Each inject method fills base-class fields first (BaseActivity, then BaseMvpActivity where
     * the class extends it), then the fields declared on the concrete activity. Every value is
     * fetched from singletonCImpl at injection time, so one activity instance receives whatever
     * those accessors return for that call.
     */
    private AboutActivity injectAboutActivity2(AboutActivity activity) {
      BaseActivity_MembersInjector.injectNavigationManager(activity, singletonCImpl.navigationManager());
      BaseActivity_MembersInjector.injectAppPrefs(activity, singletonCImpl.appPrefs());
      BaseActivity_MembersInjector.injectUserPrefs(activity, singletonCImpl.userPrefs());
      AboutActivity_MembersInjector.injectSessionPrefs(activity, singletonCImpl.sessionPrefs());
      return activity;
    }

    private AdminActivity injectAdminActivity2(AdminActivity activity) {
      BaseActivity_MembersInjector.injectNavigationManager(activity, singletonCImpl.navigationManager());
      BaseActivity_MembersInjector.injectAppPrefs(activity, singletonCImpl.appPrefs());
      BaseActivity_MembersInjector.injectUserPrefs(activity, singletonCImpl.userPrefs());
      AdminActivity_MembersInjector.injectApiPrefs(activity, singletonCImpl.apiPrefs());
      AdminActivity_MembersInjector.injectSessionPrefs(activity, singletonCImpl.sessionPrefs());
      AdminActivity_MembersInjector.injectRemotePrefs(activity, singletonCImpl.remotePrefs());
      AdminActivity_MembersInjector.injectFreedomServiceManager(activity, singletonCImpl.freedomServiceManager());
      // The product name is asked of the factory on every injection, using the integrationModule
      // instance held by the singleton component.
      AdminActivity_MembersInjector.injectFentenoProductName(activity,
          IntegrationModule_ProvideFentenoProductNameFactory.provideFentenoProductName(singletonCImpl.integrationModule));
      AdminActivity_MembersInjector.injectBillingManager(activity, singletonCImpl.billingManager());
      return activity;
    }

    /**
     * Used for activities that declare no injected fields of their own beyond those of
     * BaseActivity.
     */
    private BaseActivity injectBaseActivity2(BaseActivity activity) {
      BaseActivity_MembersInjector.injectNavigationManager(activity, singletonCImpl.navigationManager());
      BaseActivity_MembersInjector.injectAppPrefs(activity, singletonCImpl.appPrefs());
      BaseActivity_MembersInjector.injectUserPrefs(activity, singletonCImpl.userPrefs());
      return activity;
    }

    private BlockedAppsActivity injectBlockedAppsActivity2(BlockedAppsActivity activity) {
      BaseActivity_MembersInjector.injectNavigationManager(activity, singletonCImpl.navigationManager());
      BaseActivity_MembersInjector.injectAppPrefs(activity, singletonCImpl.appPrefs());
      BaseActivity_MembersInjector.injectUserPrefs(activity, singletonCImpl.userPrefs());
      // The presenter comes from the singleton component, and the freedomServiceManager follows,
      // matching the order of the BaseMvpActivity fields.
      BaseMvpActivity_MembersInjector.injectPresenter(activity, singletonCImpl.blockedAppsPresenter());
      BaseMvpActivity_MembersInjector.injectFreedomServiceManager(activity,
          singletonCImpl.freedomServiceManager());
      return activity;
    }

    private BlocklistDetailsActivity injectBlocklistDetailsActivity2(BlocklistDetailsActivity activity) {
      BaseActivity_MembersInjector.injectNavigationManager(activity, singletonCImpl.navigationManager());
      BaseActivity_MembersInjector.injectAppPrefs(activity, singletonCImpl.appPrefs());
      BaseActivity_MembersInjector.injectUserPrefs(activity, singletonCImpl.userPrefs());
      BaseMvpActivity_MembersInjector.injectPresenter(activity, singletonCImpl.blocklistPresenter());
      BaseMvpActivity_MembersInjector.injectFreedomServiceManager(activity,
          singletonCImpl.freedomServiceManager());
      BlocklistDetailsActivity_MembersInjector.injectRemotePrefs(activity, singletonCImpl.remotePrefs());
      return activity;
    }

    private BlogPostActivity injectBlogPostActivity2(BlogPostActivity activity) {
      BaseActivity_MembersInjector.injectNavigationManager(activity, singletonCImpl.navigationManager());
      BaseActivity_MembersInjector.injectAppPrefs(activity, singletonCImpl.appPrefs());
      BaseActivity_MembersInjector.injectUserPrefs(activity, singletonCImpl.userPrefs());
      BaseMvpActivity_MembersInjector.injectPresenter(activity, singletonCImpl.blogPostPresenter());
      BaseMvpActivity_MembersInjector.injectFreedomServiceManager(activity,
          singletonCImpl.freedomServiceManager());
      return activity;
    }

    private FeedbackActivity injectFeedbackActivity2(FeedbackActivity activity) {
      BaseActivity_MembersInjector.injectNavigationManager(activity, singletonCImpl.navigationManager());
      BaseActivity_MembersInjector.injectAppPrefs(activity, singletonCImpl.appPrefs());
      BaseActivity_MembersInjector.injectUserPrefs(activity, singletonCImpl.userPrefs());
      BaseMvpActivity_MembersInjector.injectPresenter(activity, singletonCImpl.feedbackPresenter());
      BaseMvpActivity_MembersInjector.injectFreedomServiceManager(activity,
          singletonCImpl.freedomServiceManager());
      FeedbackActivity_MembersInjector.injectAnalytics(activity, singletonCImpl.analytics());
      return activity;
    }

    /**
     * Same three base fields as injectBaseActivity2; this activity adds nothing of its own.
     */
    private HelloActivity injectHelloActivity2(HelloActivity activity) {
      BaseActivity_MembersInjector.injectNavigationManager(activity, singletonCImpl.navigationManager());
      BaseActivity_MembersInjector.injectAppPrefs(activity, singletonCImpl.appPrefs());
      BaseActivity_MembersInjector.injectUserPrefs(activity, singletonCImpl.userPrefs());
      return activity;
    }

    /**
     * Same three base fields as injectBaseActivity2; this activity adds nothing of its own.
     */
    private ListSelectionActivity injectListSelectionActivity2(ListSelectionActivity activity) {
      BaseActivity_MembersInjector.injectNavigationManager(activity, singletonCImpl.navigationManager());
      BaseActivity_MembersInjector.injectAppPrefs(activity, singletonCImpl.appPrefs());
      BaseActivity_MembersInjector.injectUserPrefs(activity, singletonCImpl.userPrefs());
      return activity;
    }

    private MainActivity injectMainActivity2(MainActivity activity) {
      BaseActivity_MembersInjector.injectNavigationManager(activity, singletonCImpl.navigationManager());
      BaseActivity_MembersInjector.injectAppPrefs(activity, singletonCImpl.appPrefs());
      BaseActivity_MembersInjector.injectUserPrefs(activity, singletonCImpl.userPrefs());
      BaseMvpActivity_MembersInjector.injectPresenter(activity, singletonCImpl.mainPresenter());
      BaseMvpActivity_MembersInjector.injectFreedomServiceManager(activity,
          singletonCImpl.freedomServiceManager());
      MainActivity_MembersInjector.injectAnalytics(activity, singletonCImpl.analytics());
      MainActivity_MembersInjector.injectRemotePrefs(activity, singletonCImpl.remotePrefs());
      MainActivity_MembersInjector.injectPlatformToolsManager(activity, singletonCImpl.platformToolsManager());
      return activity;
    }

    private SessionDetailsActivity injectSessionDetailsActivity2(SessionDetailsActivity activity) {
      BaseActivity_MembersInjector.injectNavigationManager(activity, singletonCImpl.navigationManager());
      BaseActivity_MembersInjector.injectAppPrefs(activity, singletonCImpl.appPrefs());
      BaseActivity_MembersInjector.injectUserPrefs(activity, singletonCImpl.userPrefs());
      BaseMvpActivity_MembersInjector.injectPresenter(activity, singletonCImpl.editSessionPresenter());
      BaseMvpActivity_MembersInjector.injectFreedomServiceManager(activity,
          singletonCImpl.freedomServiceManager());
      return activity;
    }

    private SessionsHistoryActivity injectSessionsHistoryActivity2(SessionsHistoryActivity activity) {
      BaseActivity_MembersInjector.injectNavigationManager(activity, singletonCImpl.navigationManager());
      BaseActivity_MembersInjector.injectAppPrefs(activity, singletonCImpl.appPrefs());
      BaseActivity_MembersInjector.injectUserPrefs(activity, singletonCImpl.userPrefs());
      BaseMvpActivity_MembersInjector.injectPresenter(activity, singletonCImpl.sessionsHistoryPresenter());
      BaseMvpActivity_MembersInjector.injectFreedomServiceManager(activity,
          singletonCImpl.freedomServiceManager());
      return activity;
    }

    private SplashActivity injectSplashActivity2(SplashActivity activity) {
      BaseActivity_MembersInjector.injectNavigationManager(activity, singletonCImpl.navigationManager());
      BaseActivity_MembersInjector.injectAppPrefs(activity, singletonCImpl.appPrefs());
      BaseActivity_MembersInjector.injectUserPrefs(activity, singletonCImpl.userPrefs());
      BaseMvpActivity_MembersInjector.injectPresenter(activity, singletonCImpl.splashPresenter());
      BaseMvpActivity_MembersInjector.injectFreedomServiceManager(activity,
          singletonCImpl.freedomServiceManager());
      SplashActivity_MembersInjector.injectLaunchIntentHandler(activity, singletonCImpl.launchIntentHandler());
      SplashActivity_MembersInjector.injectFentenoManager(activity, singletonCImpl.fentenoManager());
      SplashActivity_MembersInjector.injectAnalytics(activity, singletonCImpl.analytics());
      SplashActivity_MembersInjector.injectRemotePrefs(activity, singletonCImpl.remotePrefs());
      return activity;
    }

    private StabilityInstructionsActivity injectStabilityInstructionsActivity2(StabilityInstructionsActivity activity) {
      BaseActivity_MembersInjector.injectNavigationManager(activity, singletonCImpl.navigationManager());
      BaseActivity_MembersInjector.injectAppPrefs(activity, singletonCImpl.appPrefs());
      BaseActivity_MembersInjector.injectUserPrefs(activity, singletonCImpl.userPrefs());
      BaseMvpActivity_MembersInjector.injectPresenter(activity, singletonCImpl.stabilityInstructionsPresenter());
      BaseMvpActivity_MembersInjector.injectFreedomServiceManager(activity,
          singletonCImpl.freedomServiceManager());
      StabilityInstructionsActivity_MembersInjector.injectRemotePrefs(activity, singletonCImpl.remotePrefs());
      return activity;
    }

    private SystemDetailsActivity injectSystemDetailsActivity2(SystemDetailsActivity activity) {
      BaseActivity_MembersInjector.injectNavigationManager(activity, singletonCImpl.navigationManager());
      BaseActivity_MembersInjector.injectAppPrefs(activity, singletonCImpl.appPrefs());
      BaseActivity_MembersInjector.injectUserPrefs(activity, singletonCImpl.userPrefs());
      BaseMvpActivity_MembersInjector.injectPresenter(activity, singletonCImpl.systemDetailsPresenter());
      BaseMvpActivity_MembersInjector.injectFreedomServiceManager(activity,
          singletonCImpl.freedomServiceManager());
      SystemDetailsActivity_MembersInjector.injectPlatformToolsManager(activity,
          singletonCImpl.platformToolsManager());
      return activity;
    }

    private UpgradeAccountActivity injectUpgradeAccountActivity2(UpgradeAccountActivity activity) {
      BaseActivity_MembersInjector.injectNavigationManager(activity, singletonCImpl.navigationManager());
      BaseActivity_MembersInjector.injectAppPrefs(activity, singletonCImpl.appPrefs());
      BaseActivity_MembersInjector.injectUserPrefs(activity, singletonCImpl.userPrefs());
      BaseMvpActivity_MembersInjector.injectPresenter(activity, singletonCImpl.upgradeAccountPresenter());
      BaseMvpActivity_MembersInjector.injectFreedomServiceManager(activity,
          singletonCImpl.freedomServiceManager());
      UpgradeAccountActivity_MembersInjector.injectAnalytics(activity, singletonCImpl.analytics());
      UpgradeAccountActivity_MembersInjector.injectBillingManager(activity, singletonCImpl.billingManager());
      UpgradeAccountActivity_MembersInjector.injectFentenoManager(activity, singletonCImpl.fentenoManager());
      UpgradeAccountActivity_MembersInjector.injectRemotePrefs(activity, singletonCImpl.remotePrefs());
      return activity;
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The keys are computed before the builder is made; the factory uses them to decide which
      // view model classes it may create through a view model component.
      Map<Class<?>, Boolean> viewModelKeys = getViewModelKeys();
      // A new builder per call, so each factory creates its own view model components parented to
      // this activity's retained component.
      ViewModelCBuilder builder = new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, builder);
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Also a fresh builder on every call; builders are not shared between callers.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // The expected size is 12, equal to the number of put calls below; adding a view model
      // without raising it only costs a resize.
      ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(12);
      // Keys are class-name strings from LazyClassKeyProvider rather than Class objects, so no
      // view model class has to be loaded just to build this map.
      builder.put(LazyClassKeyProvider.to_freedom_android2_ui_dialog_blocklist_migration_guide_AppsMigrationViewModel,
          AppsMigrationViewModel_HiltModules.KeyModule.provide());
      builder.put(LazyClassKeyProvider.to_freedom_android2_ui_screen_blocklist_details_BlocklistsDetailsViewModel,
          BlocklistsDetailsViewModel_HiltModules.KeyModule.provide());
      builder.put(LazyClassKeyProvider.to_freedom_android2_ui_screen_blocklists_BlocklistsViewModel,
          BlocklistsViewModel_HiltModules.KeyModule.provide());
      builder.put(LazyClassKeyProvider.to_freedom_android2_ui_screen_devices_DevicesViewModel,
          DevicesViewModel_HiltModules.KeyModule.provide());
      builder.put(LazyClassKeyProvider.to_freedom_android2_ui_dialog_guest_pass_GuestPassViewModel,
          GuestPassViewModel_HiltModules.KeyModule.provide());
      builder.put(LazyClassKeyProvider.to_freedom_android2_ui_screen_hello_HelloViewModel,
          HelloViewModel_HiltModules.KeyModule.provide());
      builder.put(LazyClassKeyProvider.to_freedom_android2_ui_screen_language_LanguageViewModel,
          LanguageViewModel_HiltModules.KeyModule.provide());
      builder.put(LazyClassKeyProvider.to_freedom_android2_ui_dialog_rate_app_RateAppViewModel,
          RateAppViewModel_HiltModules.KeyModule.provide());
      builder.put(LazyClassKeyProvider.to_freedom_android2_ui_screen_session_details_SessionDetailsViewModel,
          SessionDetailsViewModel_HiltModules.KeyModule.provide());
      builder.put(LazyClassKeyProvider.to_freedom_android2_ui_screen_settings_SettingsViewModel,
          SettingsViewModel_HiltModules.KeyModule.provide());
      builder.put(LazyClassKeyProvider.to_freedom_android2_ui_screen_time_zone_TimeZoneViewModel,
          TimeZoneViewModel_HiltModules.KeyModule.provide());
      builder.put(LazyClassKeyProvider.to_freedom_android2_ui_screen_today_TodayViewModel,
          TodayViewModel_HiltModules.KeyModule.provide());
      // buildOrThrow throws IllegalArgumentException if two puts use the same key, so a view model
      // listed twice fails here instead of one entry silently winning.
      ImmutableMap<String, Boolean> map = builder.buildOrThrow();
      // LazyClassKeyMap lets callers look up by Class while the map itself stays keyed by name; a
      // class absent from the list above has no entry.
      return LazyClassKeyMap.<Boolean>of(map);
    }
  }
}
