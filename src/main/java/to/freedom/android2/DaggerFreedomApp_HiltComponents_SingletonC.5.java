package to.freedom.android2;

import android.app.Service;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


import org.greenrobot.eventbus.EventBus;
import to.freedom.android2.android.service.AppFirebaseMessagingService;
import to.freedom.android2.android.service.AppFirebaseMessagingService_MembersInjector;
import to.freedom.android2.android.service.FocusSoundsService;
import to.freedom.android2.android.service.FocusSoundsService_MembersInjector;
import to.freedom.android2.android.service.FreedomAccessibilityService;
import to.freedom.android2.android.service.FreedomAccessibilityService_MembersInjector;
import to.freedom.android2.android.service.FreedomNotificationService;
import to.freedom.android2.android.service.FreedomNotificationService_MembersInjector;
import to.freedom.android2.android.service.SessionForegroundService;
import to.freedom.android2.android.service.SessionForegroundService_MembersInjector;
import to.freedom.android2.dagger.AndroidModule;
import to.freedom.android2.dagger.AppModule;
import to.freedom.android2.dagger.DomainModule;
import to.freedom.android2.dagger.IntegrationModule;
import to.freedom.android2.dagger.LogicModule;
import to.freedom.android2.dagger.NetModule;
import to.freedom.android2.dagger.PresenterModule;
import to.freedom.android2.dagger.RxJavaModule;
import to.freedom.android2.domain.model.use_case.session.HandleAccessibilityServiceShutdownUseCase;
import to.freedom.android2.domain.model.use_case.session.HandleBlockingPerformedUseCase;
import to.freedom.android2.ui.dialog.blocklist_details_hint.BlocklistDetailsHintDialogFragment;
import to.freedom.android2.ui.dialog.blocklist_details_hint.BlocklistDetailsHintDialogFragment_MembersInjector;
import to.freedom.android2.ui.dialog.blocklist_migration_guide.AppsMigrationGuideDialogFragment;
import to.freedom.android2.ui.dialog.guest_pass.GuestPassDialogFragment;
import to.freedom.android2.ui.dialog.guest_pass.GuestPassDialogFragment_MembersInjector;
import to.freedom.android2.ui.dialog.rate_app.RateAppDialogFragment;
import to.freedom.android2.ui.dialog.rate_app.RateAppDialogFragment_MembersInjector;
import to.freedom.android2.ui.fragment.BaseMvpFragment_MembersInjector;
import to.freedom.android2.ui.fragment.BlocklistsTabFragment;
import to.freedom.android2.ui.fragment.FocusSoundsTabFragment;
import to.freedom.android2.ui.fragment.FocusSoundsTabFragment_MembersInjector;
import to.freedom.android2.ui.screen.blocklist_details.BlocklistDetailsFragment;
import to.freedom.android2.ui.screen.blocklist_details.BlocklistDetailsFragment_MembersInjector;
import to.freedom.android2.ui.screen.blocklists.BlocklistsFragment;
import to.freedom.android2.ui.screen.blocklists.BlocklistsFragment_MembersInjector;
import to.freedom.android2.ui.screen.devices.DevicesFragment;
import to.freedom.android2.ui.screen.devices.DevicesFragment_MembersInjector;
import to.freedom.android2.ui.screen.hello.AppleSsoFragment;
import to.freedom.android2.ui.screen.hello.HelloFragment;
import to.freedom.android2.ui.screen.hello.ResetPasswordFragment;
import to.freedom.android2.ui.screen.hello.SignInFragment;
import to.freedom.android2.ui.screen.hello.SignInFragment_MembersInjector;
import to.freedom.android2.ui.screen.hello.SignUpFragment;
import to.freedom.android2.ui.screen.hello.SignUpFragment_MembersInjector;
import to.freedom.android2.ui.screen.language.LanguageFragment;
import to.freedom.android2.ui.screen.language.LanguageFragment_MembersInjector;
import to.freedom.android2.ui.screen.session_details.SessionDetailsFragment;
import to.freedom.android2.ui.screen.settings.SettingsTabFragment;
import to.freedom.android2.ui.screen.settings.SettingsTabFragment_MembersInjector;
import to.freedom.android2.ui.screen.start_session.StartSessionTabFragment;
import to.freedom.android2.ui.screen.time_zone.TimeZoneFragment;
import to.freedom.android2.ui.screen.time_zone.TimeZoneFragment_MembersInjector;
import to.freedom.android2.ui.screen.today.TodayFragment;
import to.freedom.android2.ui.screen.today.TodayFragment_MembersInjector;

/**
 * Hilt component implementation that wires the application's singleton dependencies into
 * services and fragments.
 */
public final class DaggerFreedomApp_HiltComponents_SingletonC {

  /**
   * Collects the optional module instances for the singleton component and turns them into a
   * SingletonCImpl.
   */
  public static final class Builder {
    private AndroidModule androidModule;

    private AppModule appModule;

    private ApplicationContextModule applicationContextModule;

    private DomainModule domainModule;

    private IntegrationModule integrationModule;

    private LogicModule logicModule;

    private NetModule netModule;

    private PresenterModule presenterModule;

    private RxJavaModule rxJavaModule;

    private Builder() {
    }

    /**
     * Public entry point to the private constructor; the int argument is ignored and only tells
     * this overload apart.
     */
    public Builder(int unused) {
      this();
    }

    public Builder androidModule(AndroidModule androidModule) {
      // Passing null fails here instead of being stored, so a null can never replace the default
      // that build() would otherwise create.
      this.androidModule = Preconditions.checkNotNull(androidModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder domainModule(DomainModule domainModule) {
      this.domainModule = Preconditions.checkNotNull(domainModule);
      return this;
    }

    public Builder integrationModule(IntegrationModule integrationModule) {
      this.integrationModule = Preconditions.checkNotNull(integrationModule);
      return this;
    }

    public Builder logicModule(LogicModule logicModule) {
      this.logicModule = Preconditions.checkNotNull(logicModule);
      return this;
    }

    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    public Builder presenterModule(PresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder rxJavaModule(RxJavaModule rxJavaModule) {
      this.rxJavaModule = Preconditions.checkNotNull(rxJavaModule);
      return this;
    }

    public FreedomApp_HiltComponents.SingletonC build() {
      // Modules left unset get a fresh default instance here, so a caller only needs to supply a
      // module it wants to replace.
      if (androidModule == null) {
        androidModule = new AndroidModule();
      }
      if (appModule == null) {
        appModule = new AppModule();
      }
      // Unlike the other modules, the application context module has no default: build() must be
      // given one through applicationContextModule(), and the check fails the build when it is
      // still null.
      Preconditions.checkBuilderRequirement(ApplicationContextModule.class, applicationContextModule);
      if (domainModule == null) {
        domainModule = new DomainModule();
      }
      if (integrationModule == null) {
        integrationModule = new IntegrationModule();
      }
      if (logicModule == null) {
        logicModule = new LogicModule();
      }
      if (netModule == null) {
        netModule = new NetModule();
      }
      if (presenterModule == null) {
        presenterModule = new PresenterModule();
      }
      if (rxJavaModule == null) {
        rxJavaModule = new RxJavaModule();
      }
      // Every module reaching SingletonCImpl is non-null at this point, because each setter
      // rejects null and each gap was filled above.
      return new SingletonCImpl(androidModule, appModule, applicationContextModule, domainModule,
          integrationModule, logicModule, netModule, presenterModule, rxJavaModule, 0);
    }
  }

  /**
   * Creates a service-scoped component bound to one Service; each build() yields a new
   * ServiceCImpl that shares this builder's singleton component.
   */
  public static final class ServiceCBuilder implements FreedomApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    public ServiceCBuilder(SingletonCImpl singletonCImpl, int unused) {
      this(singletonCImpl);
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public FreedomApp_HiltComponents.ServiceC build() {
      // A service must be given through service() before build(); without it the check fails.
      Preconditions.checkBuilderRequirement(Service.class, service);
      return new ServiceCImpl(singletonCImpl, service, 0);
    }
  }

  /**
   * Service-scoped component: injection pulls every dependency from the shared singleton
   * component, and the Service passed in is not kept.
   */
  public static final class ServiceCImpl extends FreedomApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam, int unused) {
      this(singletonCImpl, serviceParam);
    }

    /**
     * Sets each injected member of the service from the singleton component and returns the same
     * instance.
     */
    private SessionForegroundService injectSessionForegroundService2(
        SessionForegroundService instance) {
      SessionForegroundService_MembersInjector.injectCrashlyticsManager(instance, singletonCImpl.crashlyticsManager());
      SessionForegroundService_MembersInjector.injectNotificationService(instance, singletonCImpl.notificationService());
      SessionForegroundService_MembersInjector.injectPermissionsStateProvider(instance, singletonCImpl.permissionsStateProvider());
      SessionForegroundService_MembersInjector.injectSessionLogic(instance, singletonCImpl.sessionLogic());
      SessionForegroundService_MembersInjector.injectSettingsLogic(instance, singletonCImpl.settingsLogic());
      SessionForegroundService_MembersInjector.injectHistoryLogic(instance, singletonCImpl.historyLogic());
      SessionForegroundService_MembersInjector.injectAppPrefs(instance, singletonCImpl.appPrefs());
      SessionForegroundService_MembersInjector.injectUserPrefs(instance, singletonCImpl.userPrefs());
      SessionForegroundService_MembersInjector.injectRemotePrefs(instance, singletonCImpl.remotePrefs());
      SessionForegroundService_MembersInjector.injectAnalytics(instance, singletonCImpl.analytics());
      SessionForegroundService_MembersInjector.injectFreedomServiceManager(instance, singletonCImpl.freedomServiceManager());
      return instance;
    }

    private AppFirebaseMessagingService injectAppFirebaseMessagingService2(
        AppFirebaseMessagingService instance) {
      AppFirebaseMessagingService_MembersInjector.injectFreedomServiceManager(instance, singletonCImpl.freedomServiceManager());
      AppFirebaseMessagingService_MembersInjector.injectCrashlyticsManager(instance, singletonCImpl.crashlyticsManager());
      return instance;
    }

    private FocusSoundsService injectFocusSoundsService2(FocusSoundsService instance) {
      FocusSoundsService_MembersInjector.injectAppPrefs(instance, singletonCImpl.appPrefs());
      FocusSoundsService_MembersInjector.injectMediaPlayerManager(instance, singletonCImpl.mediaPlayerManager());
      return instance;
    }

    private FreedomAccessibilityService injectFreedomAccessibilityService2(
        FreedomAccessibilityService instance) {
      FreedomAccessibilityService_MembersInjector.injectSessionLogic(instance, singletonCImpl.sessionLogic());
      FreedomAccessibilityService_MembersInjector.injectRemotePrefs(instance, singletonCImpl.remotePrefs());
      FreedomAccessibilityService_MembersInjector.injectCrashlyticsManager(instance, singletonCImpl.crashlyticsManager());
      // The event bus comes from a provider held by the singleton component, so the cast to
      // EventBus relies on that provider supplying one.
      FreedomAccessibilityService_MembersInjector.injectEventBus(instance, (EventBus) singletonCImpl.provideEventBusProvider.get());
      // Both use cases are built new on each injection through the helpers below; they are not
      // cached in this component.
      FreedomAccessibilityService_MembersInjector.injectHandleShutdownUseCase(instance, handleAccessibilityServiceShutdownUseCase());
      FreedomAccessibilityService_MembersInjector.injectHandleBlockingPerformedUseCase(instance, handleBlockingPerformedUseCase());
      return instance;
    }

    private FreedomNotificationService injectFreedomNotificationService2(
        FreedomNotificationService instance) {
      FreedomNotificationService_MembersInjector.injectSessionLogic(instance, singletonCImpl.sessionLogic());
      FreedomNotificationService_MembersInjector.injectUserPrefs(instance, singletonCImpl.userPrefs());
      return instance;
    }

    /**
     * Builds a fresh use case on every call from the singleton's notification service and app
     * prefs.
     */
    private HandleAccessibilityServiceShutdownUseCase handleAccessibilityServiceShutdownUseCase(
        ) {
      return new HandleAccessibilityServiceShutdownUseCase(singletonCImpl.notificationService(), singletonCImpl.appPrefs());
    }

    /**
     * Builds a fresh use case on every call; argument order follows the use case constructor:
     * notification service, history logic, user prefs, remote prefs, analytics.
     */
    private HandleBlockingPerformedUseCase handleBlockingPerformedUseCase() {
      return new HandleBlockingPerformedUseCase(singletonCImpl.notificationService(), singletonCImpl.historyLogic(), singletonCImpl.userPrefs(), singletonCImpl.remotePrefs(), singletonCImpl.analytics());
    }

    /**
     * Public injection entry points delegate to the private helpers; the helpers' return value is
     * dropped because fields are set on the passed instance.
     */
    @Override
    public void injectSessionForegroundService(SessionForegroundService sessionForegroundService) {
      injectSessionForegroundService2(sessionForegroundService);
    }

    @Override
    public void injectAppFirebaseMessagingService(
        AppFirebaseMessagingService appFirebaseMessagingService) {
      injectAppFirebaseMessagingService2(appFirebaseMessagingService);
    }

    @Override
    public void injectFocusSoundsService(FocusSoundsService focusSoundsService) {
      injectFocusSoundsService2(focusSoundsService);
    }

    @Override
    public void injectFreedomAccessibilityService(
        FreedomAccessibilityService freedomAccessibilityService) {
      injectFreedomAccessibilityService2(freedomAccessibilityService);
    }

    @Override
    public void injectFreedomNotificationService(
        FreedomNotificationService freedomNotificationService) {
      injectFreedomNotificationService2(freedomNotificationService);
    }
  }

  /**
   * Creates a fragment-scoped component that shares the singleton, activity-retained and activity
   * components it was created from.
   */
  public static final class FragmentCBuilder implements FreedomApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    public FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int unused) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FreedomApp_HiltComponents.FragmentC build() {
      // A fragment must be given through fragment() before build(); the check fails otherwise.
      Preconditions.checkBuilderRequirement(Fragment.class, fragment);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment, 0);
    }
  }

  /**
   * Fragment-scoped component: members come from the singleton component, and the Fragment passed
   * in is not kept.
   */
  public static final class FragmentCImpl extends FreedomApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    public FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam, int unused) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentParam);
    }

    /**
     * View-model factories come from the enclosing activity component, so fragments and their
     * activity share the same factory setup.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call returns a new builder for a view component nested under this fragment component.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0);
    }

    @Override
    public void injectGuestPassDialogFragment(GuestPassDialogFragment guestPassDialogFragment) {
      injectGuestPassDialogFragment2(guestPassDialogFragment);
    }

    /**
     * Left empty: this component sets no members on this fragment type.
     */
    @Override
    public void injectSessionDetailsFragment(SessionDetailsFragment sessionDetailsFragment) {
    }

    @Override
    public void injectTodayFragment(TodayFragment todayFragment) {
      injectTodayFragment2(todayFragment);
    }

    @Override
    public void injectFocusSoundsTabFragment(FocusSoundsTabFragment focusSoundsTabFragment) {
      injectFocusSoundsTabFragment2(focusSoundsTabFragment);
    }

    @Override
    public void injectStartSessionTabFragment(StartSessionTabFragment startSessionTabFragment) {
      injectStartSessionTabFragment2(startSessionTabFragment);
    }

    @Override
    public void injectBlocklistDetailsFragment(BlocklistDetailsFragment blocklistDetailsFragment) {
      injectBlocklistDetailsFragment2(blocklistDetailsFragment);
    }

    @Override
    public void injectBlocklistDetailsHintDialogFragment(
        BlocklistDetailsHintDialogFragment blocklistDetailsHintDialogFragment) {
      injectBlocklistDetailsHintDialogFragment2(blocklistDetailsHintDialogFragment);
    }

    @Override
    public void injectRateAppDialogFragment(RateAppDialogFragment rateAppDialogFragment) {
      injectRateAppDialogFragment2(rateAppDialogFragment);
    }

    @Override
    public void injectTimeZoneFragment(TimeZoneFragment timeZoneFragment) {
      injectTimeZoneFragment2(timeZoneFragment);
    }

    @Override
    public void injectLanguageFragment(LanguageFragment languageFragment) {
      injectLanguageFragment2(languageFragment);
    }

    @Override
    public void injectBlocklistsTabFragment(BlocklistsTabFragment blocklistsTabFragment) {
      injectBlocklistsTabFragment2(blocklistsTabFragment);
    }

    @Override
    public void injectSignUpFragment(SignUpFragment signUpFragment) {
      injectSignUpFragment2(signUpFragment);
    }

    /**
     * Left empty: this component sets no members on this fragment type.
     */
    @Override
    public void injectAppleSsoFragment(AppleSsoFragment appleSsoFragment) {
    }

    @Override
    public void injectSettingsTabFragment(SettingsTabFragment settingsTabFragment) {
      injectSettingsTabFragment2(settingsTabFragment);
    }

    /**
     * Left empty: this component sets no members on this fragment type.
     */
    @Override
    public void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment) {
    }

    @Override
    public void injectSignInFragment(SignInFragment signInFragment) {
      injectSignInFragment2(signInFragment);
    }

    /**
     * Left empty: this component sets no members on this fragment type.
     */
    @Override
    public void injectAppsMigrationGuideDialogFragment(
        AppsMigrationGuideDialogFragment appsMigrationGuideDialogFragment) {
    }

    @Override
    public void injectBlocklistsFragment(BlocklistsFragment blocklistsFragment) {
      injectBlocklistsFragment2(blocklistsFragment);
    }

    @Override
    public void injectDevicesFragment(DevicesFragment devicesFragment) {
      injectDevicesFragment2(devicesFragment);
    }

    /**
     * Left empty: this component sets no members on this fragment type.
     */
    @Override
    public void injectHelloFragment(HelloFragment helloFragment) {
    }

    private BlocklistDetailsFragment injectBlocklistDetailsFragment2(
        BlocklistDetailsFragment instance) {
      BlocklistDetailsFragment_MembersInjector.injectNavigationManager(instance, singletonCImpl.navigationManager());
      return instance;
    }

    private BlocklistDetailsHintDialogFragment injectBlocklistDetailsHintDialogFragment2(
        BlocklistDetailsHintDialogFragment instance) {
      BlocklistDetailsHintDialogFragment_MembersInjector.injectNavigationManager(instance, singletonCImpl.navigationManager());
      return instance;
    }

    private BlocklistsFragment injectBlocklistsFragment2(BlocklistsFragment instance) {
      BlocklistsFragment_MembersInjector.injectNavigationManager(instance, singletonCImpl.navigationManager());
      return instance;
    }

    /**
     * MVP fragments get their presenter and navigation manager through the shared base-class
     * injector and not a class-specific one.
     */
    private BlocklistsTabFragment injectBlocklistsTabFragment2(BlocklistsTabFragment instance) {
      BaseMvpFragment_MembersInjector.injectPresenter(instance, singletonCImpl.blocklistsTabPresenter());
      BaseMvpFragment_MembersInjector.injectNavigationManager(instance, singletonCImpl.navigationManager());
      return instance;
    }

    private DevicesFragment injectDevicesFragment2(DevicesFragment instance) {
      DevicesFragment_MembersInjector.injectNavigationManager(instance, singletonCImpl.navigationManager());
      return instance;
    }

    /**
     * Besides the base MVP members, this fragment also receives analytics through its own
     * injector.
     */
    private FocusSoundsTabFragment injectFocusSoundsTabFragment2(FocusSoundsTabFragment instance) {
      BaseMvpFragment_MembersInjector.injectPresenter(instance, singletonCImpl.focusSoundsPresenter());
      BaseMvpFragment_MembersInjector.injectNavigationManager(instance, singletonCImpl.navigationManager());
      FocusSoundsTabFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.analytics());
      return instance;
    }

    private GuestPassDialogFragment injectGuestPassDialogFragment2(GuestPassDialogFragment instance) {
      GuestPassDialogFragment_MembersInjector.injectNavigationManager(instance, singletonCImpl.navigationManager());
      return instance;
    }

    private LanguageFragment injectLanguageFragment2(LanguageFragment instance) {
      LanguageFragment_MembersInjector.injectNavigationManager(instance, singletonCImpl.navigationManager());
      return instance;
    }

    private RateAppDialogFragment injectRateAppDialogFragment2(RateAppDialogFragment instance) {
      RateAppDialogFragment_MembersInjector.injectNavigationManager(instance, singletonCImpl.navigationManager());
      return instance;
    }

    private SettingsTabFragment injectSettingsTabFragment2(SettingsTabFragment instance) {
      SettingsTabFragment_MembersInjector.injectNavigationManager(instance, singletonCImpl.navigationManager());
      return instance;
    }

    private SignInFragment injectSignInFragment2(SignInFragment instance) {
      SignInFragment_MembersInjector.injectGoogleSignInManager(instance, singletonCImpl.googleSignInManager());
      return instance;
    }

    private SignUpFragment injectSignUpFragment2(SignUpFragment instance) {
      SignUpFragment_MembersInjector.injectGoogleSignInManager(instance, singletonCImpl.googleSignInManager());
      return instance;
    }

    private StartSessionTabFragment injectStartSessionTabFragment2(StartSessionTabFragment instance) {
      BaseMvpFragment_MembersInjector.injectPresenter(instance, singletonCImpl.startSessionPresenter());
      BaseMvpFragment_MembersInjector.injectNavigationManager(instance, singletonCImpl.navigationManager());
      return instance;
    }

    private TimeZoneFragment injectTimeZoneFragment2(TimeZoneFragment instance) {
      TimeZoneFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.analytics());
      return instance;
    }

    private TodayFragment injectTodayFragment2(TodayFragment instance) {
      TodayFragment_MembersInjector.injectNavigationManager(instance, singletonCImpl.navigationManager());
      return instance;
    }
  }

  /**
   * Activity-retained component; it keeps a reference to the singleton component it belongs to.
   */
  public static final class ActivityRetainedCImpl extends FreedomApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider provideActivityRetainedLifecycleProvider;
  }
}
