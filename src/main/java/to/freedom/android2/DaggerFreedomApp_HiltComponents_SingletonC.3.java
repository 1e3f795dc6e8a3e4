package to.freedom.android2;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Provider;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import to.freedom.android2.android.MediaPlayerManager;
import to.freedom.android2.android.NavigationManager;
import to.freedom.android2.android.PermissionsStateProvider;
import to.freedom.android2.android.impl.MediaPlayerManagerImpl;
import to.freedom.android2.android.impl.NavigationManagerImpl;
import to.freedom.android2.android.impl.PermissionsStateProviderImpl;
import to.freedom.android2.android.integration.Analytics;
import to.freedom.android2.android.integration.NotificationService;
import to.freedom.android2.android.integration.PlatformToolsManager;
import to.freedom.android2.android.integration.FentenoManager;
import to.freedom.android2.android.integration.PushTokenProvider;
import to.freedom.android2.android.integration.impl.BrazeAnalyticsProvider;
import to.freedom.android2.android.integration.impl.FirebaseAnalyticsProvider;
import to.freedom.android2.android.integration.impl.NotificationServiceImpl;
import to.freedom.android2.android.integration.impl.PlatformToolsManagerImpl;
import to.freedom.android2.android.integration.impl.FentenoManagerImpl;
import to.freedom.android2.android.integration.impl.PushTokenProviderImpl;
import to.freedom.android2.android.receiver.BootCompletedReceiver;
import to.freedom.android2.android.receiver.RevokedPermissionReceiver;
import to.freedom.android2.android.receiver.TimeZoneChangedReceiver;
import to.freedom.android2.dagger.AndroidModule;
import to.freedom.android2.dagger.AppModule;
import to.freedom.android2.dagger.AppModule_ProvideAppVersionNameFactory;
import to.freedom.android2.dagger.AppModule_ProvideDeviceManufacturerFactory;
import to.freedom.android2.dagger.AppModule_ProvideDeviceModelFactory;
import to.freedom.android2.dagger.AppModule_ProvideDeviceOsFactory;
import to.freedom.android2.dagger.AppModule_ProvideMediaPlayerManagerFactory;
import to.freedom.android2.dagger.AppModule_ProvideNavigationManagerFactory;
import to.freedom.android2.dagger.AppModule_ProvideNotificationServiceFactory;
import to.freedom.android2.dagger.DomainModule;
import to.freedom.android2.dagger.DomainModule_ProvideRemotePrefsFactory;
import to.freedom.android2.dagger.DomainModule_ProvideSessionPrefsFactory;
import to.freedom.android2.dagger.DomainModule_ProvideUserPrefsFactory;
import to.freedom.android2.dagger.IntegrationModule;
import to.freedom.android2.dagger.IntegrationModule_ProvideAnalyticsConsumerFactory;
import to.freedom.android2.dagger.IntegrationModule_ProvidePermissionsStateProviderFactory;
import to.freedom.android2.dagger.IntegrationModule_ProvidePlatformToolsManagerFactory;
import to.freedom.android2.dagger.IntegrationModule_ProvideFentenoManagerFactory;
import to.freedom.android2.dagger.IntegrationModule_ProvidePushTokenProviderFactory;
import to.freedom.android2.dagger.LogicModule;
import to.freedom.android2.dagger.LogicModule_ProvideScheduleLogicFactory;
import to.freedom.android2.dagger.LogicModule_ProvideSessionsLogicFactory;
import to.freedom.android2.dagger.LogicModule_ProvideSettingsLogicFactory;
import to.freedom.android2.dagger.NetModule;
import to.freedom.android2.dagger.NetModule_ProvideUserAgentFactory;
import to.freedom.android2.dagger.PresenterModule;
import to.freedom.android2.dagger.PresenterModule_ProvideSessionsHistoryPresenterFactory;
import to.freedom.android2.dagger.PresenterModule_ProvideSplashPresenterFactory;
import to.freedom.android2.dagger.PresenterModule_ProvideStabilityInstructionsPresenterFactory;
import to.freedom.android2.dagger.PresenterModule_ProvideStartSessionPresenterFactory;
import to.freedom.android2.dagger.PresenterModule_ProvideSystemDetailsPresenterFactory;
import to.freedom.android2.dagger.PresenterModule_ProvideUpgradeAccountPresenterFactory;
import to.freedom.android2.dagger.RxJavaModule;
import to.freedom.android2.dagger.RxJavaModule_ProvideObserverOnRx3Factory;
import to.freedom.android2.dagger.RxJavaModule_ProvideSubscriberOnRx3Factory;
import to.freedom.android2.dagger.api.FreedomEndpoint;
import to.freedom.android2.domain.model.database.FreedomDatabase;
import to.freedom.android2.domain.model.logic.ScheduleLogic;
import to.freedom.android2.domain.model.logic.SessionLogic;
import to.freedom.android2.domain.model.logic.SettingsLogic;
import to.freedom.android2.domain.model.logic.impl.ScheduleLogicImpl;
import to.freedom.android2.domain.model.logic.impl.SessionLogicImpl;
import to.freedom.android2.domain.model.logic.impl.SettingsLogicImpl;
import to.freedom.android2.domain.model.preferences.RemotePrefs;
import to.freedom.android2.domain.model.preferences.RemotePrefsImpl;
import to.freedom.android2.domain.model.preferences.SessionPrefs;
import to.freedom.android2.domain.model.preferences.SessionPrefsImpl;
import to.freedom.android2.domain.model.preferences.UserPrefs;
import to.freedom.android2.domain.model.preferences.UserPrefsImpl;
import to.freedom.android2.domain.model.use_case.MigrateAppsBlockingIfNeededUseCase;
import to.freedom.android2.domain.model.use_case.SaveAccountInfoUseCase;
import to.freedom.android2.domain.model.use_case.SetDefaultProfileTimePreferencesUseCase;
import to.freedom.android2.domain.model.use_case.ShouldShowTimeZoneIssueUseCase;
import to.freedom.android2.domain.model.use_case.TrackSubscriptionStateUseCase;
import to.freedom.android2.domain.model.use_case.UpdateAppDataUsageApprovalUseCase;
import to.freedom.android2.domain.model.use_case.UpdatePermissionsStateUseCase;
import to.freedom.android2.domain.model.use_case.VerifyAuthenticationUseCase;
import to.freedom.android2.domain.model.use_case.authentication.ObtainRedemptionCodeUseCase;
import to.freedom.android2.domain.model.use_case.authentication.SaveUserCredentialsUseCase;
import to.freedom.android2.domain.model.use_case.authentication.SignInWithReferrerUseCase;
import to.freedom.android2.domain.model.use_case.authentication.SignOutUserUseCase;
import to.freedom.android2.domain.model.use_case.focus_sounds.UpdateFocusSoundsUseCase;
import to.freedom.android2.domain.model.use_case.push_notifications.SendPushTokenUseCase;
import to.freedom.android2.domain.model.use_case.session.NotifySessionActiveStateChangedUseCase;
import to.freedom.android2.domain.model.use_case.session.PollSessionInfoUseCase;
import to.freedom.android2.domain.model.use_case.survey.SendSurveyAnswerUseCase;
import to.freedom.android2.mvp.presenter.SessionsHistoryPresenter;
import to.freedom.android2.mvp.presenter.SplashPresenter;
import to.freedom.android2.mvp.presenter.StabilityInstructionsPresenter;
import to.freedom.android2.mvp.presenter.SystemDetailsPresenter;
import to.freedom.android2.mvp.presenter.UpgradeAccountPresenter;
import to.freedom.android2.mvp.presenter.impl.SessionsHistoryPresenterImpl;
import to.freedom.android2.mvp.presenter.impl.SplashPresenterImpl;
import to.freedom.android2.mvp.presenter.impl.StabilityInstructionsPresenterImpl;
import to.freedom.android2.mvp.presenter.impl.SystemDetailsPresenterImpl;
import to.freedom.android2.mvp.presenter.impl.UpgradeAccountPresenterImpl;
import to.freedom.android2.ui.screen.start_session.StartSessionPresenter;
import to.freedom.android2.ui.screen.start_session.StartSessionPresenterImpl;

public final class DaggerFreedomApp_HiltComponents_SingletonC {
  /**
   * Application-wide component: it keeps the modules it was built with and one provider field per
   * binding, and the private methods below combine them into the objects that get injected.
   */
  public static final class SingletonCImpl extends FreedomApp_HiltComponents.SingletonC {
    private final AppModule appModule;

    private final DomainModule domainModule;

    private final ApplicationContextModule applicationContextModule;

    private final RxJavaModule rxJavaModule;

    private final IntegrationModule integrationModule;

    private final NetModule netModule;

    private final LogicModule logicModule;

    private final PresenterModule presenterModule;

    private final AndroidModule androidModule;

    /**
     * Handed to every child builder and SwitchingProvider so that they all resolve bindings
     * against this same component instance.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Every provider field stays null until initialize runs, so nothing may call the accessor
     * methods below before the constructor finishes.
     */
    private Provider<FreedomDatabase> provideDatabaseProvider;

    private Provider<FreedomEndpoint> provideEndpointProvider;

    private Provider<UserPrefsImpl> userPrefsImplProvider;

    private Provider<SessionLogicImpl> sessionLogicImplProvider;

    private Provider<ScheduleLogicImpl> scheduleLogicImplProvider;

    private Provider<EventBus> provideEventBusProvider;

    private Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider;

    private Provider<BrazeAnalyticsProvider> brazeAnalyticsProvider;

    private Provider<NotificationServiceImpl> notificationServiceImplProvider;

    private Provider<NavigationManagerImpl> navigationManagerImplProvider;

    private Provider<MediaPlayerManagerImpl> mediaPlayerManagerImplProvider;

    private Provider<PermissionsStateProviderImpl> permissionsStateProviderImplProvider;

    private Provider<PlatformToolsManagerImpl> platformToolsManagerImplProvider;

    private Provider<FentenoManagerImpl> fentenoManagerImplProvider;

    private Provider<RemotePrefsImpl> remotePrefsImplProvider;

    private Provider<SessionPrefsImpl> sessionPrefsImplProvider;

    private Provider<SettingsLogicImpl> settingsLogicImplProvider;

    private Provider<SessionsHistoryPresenterImpl> sessionsHistoryPresenterImplProvider;

    private Provider<SplashPresenterImpl> splashPresenterImplProvider;

    private Provider<StabilityInstructionsPresenterImpl> stabilityInstructionsPresenterImplProvider;

    private Provider<StartSessionPresenterImpl> startSessionPresenterImplProvider;

    private Provider<SystemDetailsPresenterImpl> systemDetailsPresenterImplProvider;

    private Provider<UpgradeAccountPresenterImpl> upgradeAccountPresenterImplProvider;

    private SingletonCImpl(AndroidModule androidModuleParam, AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam, DomainModule domainModuleParam,
        IntegrationModule integrationModuleParam, LogicModule logicModuleParam,
        NetModule netModuleParam, PresenterModule presenterModuleParam,
        RxJavaModule rxJavaModuleParam) {
      // The module fields are assigned before initialize because the accessor methods read these
      // fields, not the constructor parameters.
      this.appModule = appModuleParam;
      this.domainModule = domainModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.rxJavaModule = rxJavaModuleParam;
      this.integrationModule = integrationModuleParam;
      this.netModule = netModuleParam;
      this.logicModule = logicModuleParam;
      this.presenterModule = presenterModuleParam;
      this.androidModule = androidModuleParam;
      // Must stay the last step of the constructor: the provider fields it sets are what every
      // accessor dereferences, and calling one earlier throws a NullPointerException.
      initialize(androidModuleParam, appModuleParam, applicationContextModuleParam, domainModuleParam, integrationModuleParam, logicModuleParam, netModuleParam, presenterModuleParam, rxJavaModuleParam);

    }

    /**
     * One class serves many bindings: the int id picks which binding an instance stands for, so
     * two providers with the same id yield the same kind of object.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;
  
      private final int id;
  
      /**
       * The id must match a binding this component knows, and the component reference must be this
       * component, not another SingletonCImpl.
       */
      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }
    }

    /**
     * The empty set means no entry was contributed to this multibinding.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns a new empty immutable set on each call; callers cannot add to it.
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each public inject method only forwards to a private "2" variant that does the member
     * assignments, so the public signature stays as the parent declares it.
     */
    @Override
    public void injectBootCompletedReceiver(BootCompletedReceiver bootCompletedReceiver) {
      injectBootCompletedReceiver2(bootCompletedReceiver);
    }

    @Override
    public void injectFreedomApp(FreedomApp freedomApp) {
      injectFreedomApp2(freedomApp);
    }

    @Override
    public void injectRevokedPermissionReceiver(
        RevokedPermissionReceiver revokedPermissionReceiver) {
      injectRevokedPermissionReceiver2(revokedPermissionReceiver);
    }

    @Override
    public void injectTimeZoneChangedReceiver(TimeZoneChangedReceiver timeZoneChangedReceiver) {
      injectTimeZoneChangedReceiver2(timeZoneChangedReceiver);
    }

    /**
     * Each call returns a new builder tied to this component; the trailing 0 is passed as given.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl, 0);
    }

    /**
     * Same as above for services: a new builder per call, sharing this component.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl, 0);
    }

    /**
     * Each accessor builds a new use case on every call; what it shares with other use cases is
     * only what the providers and modules hand back.
     */
    private MigrateAppsBlockingIfNeededUseCase migrateAppsBlockingIfNeededUseCase() {
      // The subscribe-on scheduler comes from rxJavaModule each time rather than from a stored
      // field.
      return new MigrateAppsBlockingIfNeededUseCase(settingsLogic(), provideEndpointProvider.get(), sessionPrefs(), userPrefs(), crashlyticsManager(), RxJavaModule_ProvideSubscriberOnRx3Factory.provideSubscriberOnRx3(rxJavaModule));
    }

    private NotifySessionActiveStateChangedUseCase notifySessionActiveStateChangedUseCase() {
      return new NotifySessionActiveStateChangedUseCase(notificationService(), userPrefs(), provideEventBusProvider.get());
    }

    /**
     * Depends on installReferrerManager, launchIntentHandler and appPrefs, whose accessors are not
     * in this class body.
     */
    private ObtainRedemptionCodeUseCase obtainRedemptionCodeUseCase() {
      return new ObtainRedemptionCodeUseCase(installReferrerManager(), launchIntentHandler(), appPrefs());
    }

    /**
     * handleSessionStateUpdateUseCase is resolved anew for each PollSessionInfoUseCase built here.
     */
    private PollSessionInfoUseCase pollSessionInfoUseCase() {
      return new PollSessionInfoUseCase(sessionLogic(), scheduleLogic(), handleSessionStateUpdateUseCase(), RxJavaModule_ProvideSubscriberOnRx3Factory.provideSubscriberOnRx3(rxJavaModule));
    }

    private SaveAccountInfoUseCase saveAccountInfoUseCase() {
      return new SaveAccountInfoUseCase(settingsLogic(), dataMapper());
    }

    private SaveUserCredentialsUseCase saveUserCredentialsUseCase() {
      return new SaveUserCredentialsUseCase(apiPrefs());
    }

    private SendPushTokenUseCase sendPushTokenUseCase() {
      return new SendPushTokenUseCase(provideEndpointProvider.get(), apiPrefs(), sessionPrefs(), RxJavaModule_ProvideSubscriberOnRx3Factory.provideSubscriberOnRx3(rxJavaModule));
    }

    private SendSurveyAnswerUseCase sendSurveyAnswerUseCase() {
      return new SendSurveyAnswerUseCase(provideEndpointProvider.get(), userPrefs(), RxJavaModule_ProvideSubscriberOnRx3Factory.provideSubscriberOnRx3(rxJavaModule));
    }

    private SetDefaultProfileTimePreferencesUseCase setDefaultProfileTimePreferencesUseCase() {
      return new SetDefaultProfileTimePreferencesUseCase(provideEndpointProvider.get(), RxJavaModule_ProvideSubscriberOnRx3Factory.provideSubscriberOnRx3(rxJavaModule));
    }

    private ShouldShowTimeZoneIssueUseCase shouldShowTimeZoneIssueUseCase() {
      return new ShouldShowTimeZoneIssueUseCase(userPrefs());
    }

    /**
     * Takes both the subscribe-on and the observe-on scheduler, in that order, matching the
     * constructor's parameter order; swapping them would still compile, because both come from the
     * same module.
     */
    private SignInWithReferrerUseCase signInWithReferrerUseCase() {
      return new SignInWithReferrerUseCase(settingsLogic(), provideEndpointProvider.get(), apiPrefs(), handleAuthResultUseCase(), RxJavaModule_ProvideSubscriberOnRx3Factory.provideSubscriberOnRx3(rxJavaModule), RxJavaModule_ProvideObserverOnRx3Factory.provideObserverOnRx3(rxJavaModule));
    }

    /**
     * Receives the database from provideDatabaseProvider together with every prefs store, so one
     * sign-out can reach all of them.
     */
    private SignOutUserUseCase signOutUserUseCase() {
      return new SignOutUserUseCase(userPrefs(), appPrefs(), apiPrefs(), sessionPrefs(), fentenoManager(), analytics(), provideDatabaseProvider.get());
    }

    private TrackSubscriptionStateUseCase trackSubscriptionStateUseCase() {
      return new TrackSubscriptionStateUseCase(billingManager(), analytics());
    }

    /**
     * Like SignInWithReferrerUseCase, the subscribe-on scheduler goes before the observe-on
     * scheduler.
     */
    private UpdateAppDataUsageApprovalUseCase updateAppDataUsageApprovalUseCase() {
      return new UpdateAppDataUsageApprovalUseCase(appPrefs(), crashlyticsManager(), RxJavaModule_ProvideSubscriberOnRx3Factory.provideSubscriberOnRx3(rxJavaModule), RxJavaModule_ProvideObserverOnRx3Factory.provideObserverOnRx3(rxJavaModule));
    }

    private UpdateFocusSoundsUseCase updateFocusSoundsUseCase() {
      return new UpdateFocusSoundsUseCase(provideEndpointProvider.get(), userPrefs(), RxJavaModule_ProvideSubscriberOnRx3Factory.provideSubscriberOnRx3(rxJavaModule));
    }

    private UpdatePermissionsStateUseCase updatePermissionsStateUseCase() {
      return new UpdatePermissionsStateUseCase(permissionsStateProvider(), appPrefs());
    }

    private VerifyAuthenticationUseCase verifyAuthenticationUseCase() {
      return new VerifyAuthenticationUseCase(apiPrefs());
    }

    /**
     * Both analytics providers are resolved before the module builds the set, so a failure in
     * either one surfaces here.
     */
    private Set<Analytics.AnalyticsProvider> provideAnalyticsConsumer() {
      return IntegrationModule_ProvideAnalyticsConsumerFactory.provideAnalyticsConsumer(integrationModule, firebaseAnalyticsProvider.get(), brazeAnalyticsProvider.get());
    }

    /**
     * A new PushTokenProviderImpl is created on every call and handed to the module; no instance
     * is kept between calls.
     */
    private PushTokenProvider pushTokenProvider() {
      return IntegrationModule_ProvidePushTokenProviderFactory.providePushTokenProvider(integrationModule, new PushTokenProviderImpl());
    }

    /**
     * The interface accessors below wrap an Impl provider through the module's provide method;
     * callers get whatever that method returns for the Impl.
     */
    private ScheduleLogic scheduleLogic() {
      return LogicModule_ProvideScheduleLogicFactory.provideScheduleLogic(logicModule, scheduleLogicImplProvider.get());
    }

    private RemotePrefs remotePrefs() {
      return DomainModule_ProvideRemotePrefsFactory.provideRemotePrefs(domainModule, remotePrefsImplProvider.get());
    }

    private SessionPrefs sessionPrefs() {
      return DomainModule_ProvideSessionPrefsFactory.provideSessionPrefs(domainModule, sessionPrefsImplProvider.get());
    }

    private UserPrefs userPrefs() {
      return DomainModule_ProvideUserPrefsFactory.provideUserPrefs(domainModule, userPrefsImplProvider.get());
    }

    private PermissionsStateProvider permissionsStateProvider() {
      return IntegrationModule_ProvidePermissionsStateProviderFactory.providePermissionsStateProvider(integrationModule, permissionsStateProviderImplProvider.get());
    }

    /**
     * copyOf turns the module's set into an immutable one; if both providers are equal under
     * equals, the copy holds only one of them.
     */
    private Set<Analytics.AnalyticsProvider> setOfAnalyticsProvider() {
      // Because the copy is immutable, consumers of this set cannot add or remove analytics
      // providers.
      return ImmutableSet.<Analytics.AnalyticsProvider>copyOf(provideAnalyticsConsumer());
    }

    // User agent string built from the device and app version details
    private String namedString() {
      // Arguments go in the order model, manufacturer, OS, app version name; they are all Strings,
      // so a reordering would compile but change the user agent.
      return NetModule_ProvideUserAgentFactory.provideUserAgent(netModule, AppModule_ProvideDeviceModelFactory.provideDeviceModel(appModule), AppModule_ProvideDeviceManufacturerFactory.provideDeviceManufacturer(appModule), AppModule_ProvideDeviceOsFactory.provideDeviceOs(appModule), AppModule_ProvideAppVersionNameFactory.provideAppVersionName(appModule));
    }

    /**
     * notificationServiceImplProvider must already be set by initialize, or this throws before the
     * module method runs.
     */
    private NotificationService notificationService() {
      return AppModule_ProvideNotificationServiceFactory.provideNotificationService(appModule, notificationServiceImplProvider.get());
    }

    private MediaPlayerManager mediaPlayerManager() {
      return AppModule_ProvideMediaPlayerManagerFactory.provideMediaPlayerManager(appModule, mediaPlayerManagerImplProvider.get());
    }

    private NavigationManager navigationManager() {
      return AppModule_ProvideNavigationManagerFactory.provideNavigationManager(appModule, navigationManagerImplProvider.get());
    }

    private PlatformToolsManager platformToolsManager() {
      return IntegrationModule_ProvidePlatformToolsManagerFactory.providePlatformToolsManager(integrationModule, platformToolsManagerImplProvider.get());
    }

    private FentenoManager fentenoManager() {
      return IntegrationModule_ProvideFentenoManagerFactory.provideFentenoManager(integrationModule, fentenoManagerImplProvider.get());
    }

    /**
     * settingsLogic() is called by several use cases above, and each call asks the provider again
     * instead of caching a result here.
     */
    private SettingsLogic settingsLogic() {
      return LogicModule_ProvideSettingsLogicFactory.provideSettingsLogic(logicModule, settingsLogicImplProvider.get());
    }

    private SessionLogic sessionLogic() {
      return LogicModule_ProvideSessionsLogicFactory.provideSessionsLogic(logicModule, sessionLogicImplProvider.get());
    }

    /**
     * The presenter accessors follow one pattern: the Impl from its provider, narrowed to its
     * interface by PresenterModule.
     */
    private SessionsHistoryPresenter sessionsHistoryPresenter() {
      return PresenterModule_ProvideSessionsHistoryPresenterFactory.provideSessionsHistoryPresenter(presenterModule, sessionsHistoryPresenterImplProvider.get());
    }

    private SplashPresenter splashPresenter() {
      return PresenterModule_ProvideSplashPresenterFactory.provideSplashPresenter(presenterModule, splashPresenterImplProvider.get());
    }

    private StabilityInstructionsPresenter stabilityInstructionsPresenter() {
      return PresenterModule_ProvideStabilityInstructionsPresenterFactory.provideStabilityInstructionsPresenter(presenterModule, stabilityInstructionsPresenterImplProvider.get());
    }

    private StartSessionPresenter startSessionPresenter() {
      return PresenterModule_ProvideStartSessionPresenterFactory.provideStartSessionPresenter(presenterModule, startSessionPresenterImplProvider.get());
    }

    private SystemDetailsPresenter systemDetailsPresenter() {
      return PresenterModule_ProvideSystemDetailsPresenterFactory.provideSystemDetailsPresenter(presenterModule, systemDetailsPresenterImplProvider.get());
    }

    private UpgradeAccountPresenter upgradeAccountPresenter() {
      return PresenterModule_ProvideUpgradeAccountPresenterFactory.provideUpgradeAccountPresenter(presenterModule, upgradeAccountPresenterImplProvider.get());
    }
  }
}
