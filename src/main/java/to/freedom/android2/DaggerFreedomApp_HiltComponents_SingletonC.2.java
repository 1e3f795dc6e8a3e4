package to.freedom.android2;

import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

import to.freedom.android2.android.AppLifecycleListener;
import to.freedom.android2.android.AssetProvider;
import to.freedom.android2.android.billing.BillingManagerImpl;
import to.freedom.android2.android.impl.AssetProviderImpl;
import to.freedom.android2.android.integration.Analytics;
import to.freedom.android2.android.integration.BillingManager;
import to.freedom.android2.android.integration.CrashlyticsManager;
import to.freedom.android2.android.integration.FreedomServiceManager;
import to.freedom.android2.android.integration.impl.AnalyticsImpl;
import to.freedom.android2.android.integration.impl.CrashlyticsManagerImpl;
import to.freedom.android2.android.integration.impl.FreedomServiceManagerImpl;
import to.freedom.android2.dagger.AndroidModule;
import to.freedom.android2.dagger.AndroidModule_ProvideAssetProviderFactory;
import to.freedom.android2.dagger.AppModule;
import to.freedom.android2.dagger.DomainModule;
import to.freedom.android2.dagger.DomainModule_ProvideAnalyticsFactory;
import to.freedom.android2.dagger.DomainModule_ProvideAppPrefsFactory;
import to.freedom.android2.dagger.DomainModule_ProvideAuthPrefsFactory;
import to.freedom.android2.dagger.DomainModule_ProvideBillingManagerFactory;
import to.freedom.android2.dagger.DomainModule_ProvideFreedomServiceManagerFactory;
import to.freedom.android2.dagger.IntegrationModule;
import to.freedom.android2.dagger.IntegrationModule_ProvideCrashlyticsManagerFactory;
import to.freedom.android2.dagger.LogicModule;
import to.freedom.android2.dagger.LogicModule_ProvideBlockedAppsLogicFactory;
import to.freedom.android2.dagger.LogicModule_ProvideBlocklistsLogicFactory;
import to.freedom.android2.dagger.LogicModule_ProvideBlogLogicFactory;
import to.freedom.android2.dagger.LogicModule_ProvideDataMapperFactory;
import to.freedom.android2.dagger.LogicModule_ProvideFocusSoundLogicFactory;
import to.freedom.android2.dagger.NetModule;
import to.freedom.android2.dagger.PresenterModule;
import to.freedom.android2.dagger.PresenterModule_ProvideBlockedAppsPresenterFactory;
import to.freedom.android2.dagger.PresenterModule_ProvideBlocklistPresenterFactory;
import to.freedom.android2.dagger.PresenterModule_ProvideBlocklistsTabPresenterFactory;
import to.freedom.android2.dagger.PresenterModule_ProvideBlogPostPresenterFactory;
import to.freedom.android2.dagger.PresenterModule_ProvideEditSessionPresenterFactory;
import to.freedom.android2.dagger.PresenterModule_ProvideFeedbackPresenterFactory;
import to.freedom.android2.dagger.PresenterModule_ProvideFocusSoundsPresenterFactory;
import to.freedom.android2.dagger.RxJavaModule;
import to.freedom.android2.dagger.RxJavaModule_ProvideSubscriberOnRx3Factory;
import to.freedom.android2.dagger.api.ApiPrefs;
import to.freedom.android2.dagger.api.FreedomEndpoint;
import to.freedom.android2.domain.api.ApiPrefsImpl;
import to.freedom.android2.domain.model.database.FreedomDatabase;
import to.freedom.android2.domain.model.logic.BlockedAppsLogic;
import to.freedom.android2.domain.model.logic.BlocklistsLogic;
import to.freedom.android2.domain.model.logic.BlogLogic;
import to.freedom.android2.domain.model.logic.DataMapper;
import to.freedom.android2.domain.model.logic.FocusSoundsLogic;
import to.freedom.android2.domain.model.logic.impl.BlockedAppsLogicImpl;
import to.freedom.android2.domain.model.logic.impl.BlocklistsLogicImpl;
import to.freedom.android2.domain.model.logic.impl.BlogLogicImpl;
import to.freedom.android2.domain.model.logic.impl.DataMapperImpl;
import to.freedom.android2.domain.model.logic.impl.FocusSoundsLogicImpl;
import to.freedom.android2.domain.model.preferences.AppPrefs;
import to.freedom.android2.domain.model.preferences.AppPrefsImpl;
import to.freedom.android2.domain.model.use_case.FetchAccountInfoUseCase;
import to.freedom.android2.domain.model.use_case.block_history.CleanupHistoryUseCase;
import to.freedom.android2.domain.model.use_case.push_notifications.FetchPushTokenUseCase;
import to.freedom.android2.domain.model.use_case.rating_app.CheckRatingReasonBySessionCountUseCase;
import to.freedom.android2.domain.model.use_case.remote_config.FetchRemoteConfigUseCase;
import to.freedom.android2.mvp.presenter.BlockedAppsPresenter;
import to.freedom.android2.mvp.presenter.BlocklistPresenter;
import to.freedom.android2.mvp.presenter.BlocklistsTabPresenter;
import to.freedom.android2.mvp.presenter.BlogPostPresenter;
import to.freedom.android2.mvp.presenter.EditSessionPresenter;
import to.freedom.android2.mvp.presenter.FeedbackPresenter;
import to.freedom.android2.mvp.presenter.FocusSoundsPresenter;
import to.freedom.android2.mvp.presenter.impl.BlockedAppsPresenterImpl;
import to.freedom.android2.mvp.presenter.impl.BlocklistPresenterImpl;
import to.freedom.android2.mvp.presenter.impl.BlocklistsTabPresenterImpl;
import to.freedom.android2.mvp.presenter.impl.BlogPostPresenterImpl;
import to.freedom.android2.mvp.presenter.impl.EditSessionPresenterImpl;
import to.freedom.android2.mvp.presenter.impl.FeedbackPresenterImpl;
import to.freedom.android2.mvp.presenter.impl.FocusSoundsPresenterImpl;
import to.freedom.android2.ui.dialog.guest_pass.GuestPassViewModel;
import to.freedom.android2.ui.dialog.rate_app.RateAppViewModel;
import to.freedom.android2.ui.screen.blocklist_details.BlocklistsDetailsViewModel;
import to.freedom.android2.ui.screen.blocklists.BlocklistsViewModel;
import to.freedom.android2.ui.screen.devices.DevicesViewModel;
import to.freedom.android2.ui.screen.hello.HelloViewModel;
import to.freedom.android2.ui.screen.language.LanguageViewModel;
import to.freedom.android2.ui.screen.session_details.SessionDetailsViewModel;
import to.freedom.android2.ui.screen.settings.SettingsViewModel;
import to.freedom.android2.ui.screen.time_zone.TimeZoneViewModel;
import to.freedom.android2.ui.screen.today.TodayViewModel;

/**
 * Holds the component implementations for the app's singleton scope and its child view-model and
 * view scopes; each child keeps references to its parent components rather than copying their
 * bindings.
 */
public final class DaggerFreedomApp_HiltComponents_SingletonC {
  public static final class ViewModelCImpl extends FreedomApp_HiltComponents.ViewModelC {
    /**
     * Declares one field per view-model class so each class stays referenced by name; the fields
     * are never assigned or read here, and the private constructor keeps the class from being
     * instantiated.
     */
    public static final class LazyClassKeyProvider {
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

      private LazyClassKeyProvider() {
      }
    }
  }

  /**
   * Collects the per-view-model inputs before a ViewModelCImpl is created; both setters must be
   * called before build(), and one builder yields one component.
   */
  public static final class ViewModelCBuilder implements FreedomApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Left null until savedStateHandle() is called; build() rejects the builder while it is still
     * null.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    // Accessor constructor; the int argument is ignored.
    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, int unused) {
      this(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Stores only the parent components; the handle and lifecycle arrive later through the
     * setters.
     */
    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Returns this builder so the two required setters can be chained before build().
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle fails here, at the call site, rather than later inside build().
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Like savedStateHandle(), rejects null immediately so build() only has to check for a
      // missing call.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Throws if either required input was never supplied; the trailing 0 selects the accessor
     * constructor and carries no meaning.
     */
    @Override
    public FreedomApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle, 0);
    }
  }

  /**
   * Component for a single View; it keeps the parent singleton, retained and activity components
   * so view bindings can reach their dependencies.
   */
  public static final class ViewCImpl extends FreedomApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference, in the same form as singletonCImpl in SingletonCImpl.
     */
    private final ViewCImpl viewCImpl = this;

    // Accessor constructor; the int argument is ignored.
    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam, int unused) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, viewParam);
    }

    /**
     * The view argument is accepted but not stored, because no binding shown here reads it.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Collects the View for a new ViewCImpl; view() must be called before build().
   */
  public static final class ViewCBuilder implements FreedomApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    // Accessor constructor; the int argument is ignored.
    public ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, int unused) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // A null view is rejected at the setter, so build() only detects a setter that was never
      // called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Fails if view() was never called; each call creates a new ViewCImpl.
     */
    @Override
    public FreedomApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view, 0);
    }
  }

  /**
   * Root component. Each Provider field supplies one binding, and the private methods below
   * compose bindings on demand, so most of them create a fresh object on every call unless the
   * Provider they read returns a shared instance.
   */
  public static final class SingletonCImpl extends FreedomApp_HiltComponents.SingletonC {
    /**
     * Every Provider field is raw-typed, so each get() below is cast to the concrete
     * implementation that its module method expects; a mismatched cast fails at runtime, not at
     * compile time.
     */
    private Provider analyticsImplProvider;

    private Provider apiPrefsImplProvider;

    private Provider appPrefsImplProvider;

    private Provider billingReviewWorker_AssistedFactoryProvider;

    private Provider blockedAppsLogicImplProvider;

    private Provider blockedAppsPresenterImplProvider;

    private Provider blocklistPresenterImplProvider;

    private Provider blocklistsLogicImplProvider;

    private Provider blocklistsTabPresenterImplProvider;

    private Provider blogLogicImplProvider;

    private Provider blogPostPresenterImplProvider;

    private Provider brazeAnalyticsProvider;

    private Provider checkRatingReasonByAccountTypeUseCaseProvider;

    private Provider checkRatingReasonByDeviceCountUseCaseProvider;

    private Provider checkTimeZoneDifferenceUseCaseProvider;

    private Provider cleanupBlockRecordsAndSessionsHistoryWorker_AssistedFactoryProvider;

    private Provider crashlyticsManagerImplProvider;

    private Provider dataMapperImplProvider;

    private Provider editSessionPresenterImplProvider;

    private Provider feedbackPresenterImplProvider;

    private Provider fetchAccountInfoWorker_AssistedFactoryProvider;

    private Provider fetchRemoteConfigWorker_AssistedFactoryProvider;

    private Provider firebaseAnalyticsProvider;

    private Provider focusSoundsLogicImplProvider;

    private Provider focusSoundsPresenterImplProvider;

    private Provider freedomServiceManagerImplProvider;

    private Provider historyLogicImplProvider;

    private Provider keepAliveWorker_AssistedFactoryProvider;

    private Provider launchIntentHandlerImplProvider;

    private Provider loggerImplProvider;

    private Provider mainPresenterImplProvider;

    private Provider mediaPlayerManagerImplProvider;

    private Provider navigationManagerImplProvider;

    private Provider notificationServiceImplProvider;

    private Provider permissionsStateProviderImplProvider;

    private Provider platformToolsManagerImplProvider;

    private Provider pollSessionInfoWorker_AssistedFactoryProvider;

    private Provider provideBlogOkHttpClientProvider;

    private Provider provideBlogRetrofitProvider;

    private Provider provideBlogRetrofitRx3Provider;

    private Provider provideDatabaseProvider;

    private Provider provideEndpointProvider;

    private Provider provideEventBusProvider;

    private Provider providePrivateHttpClientProvider;

    private Provider providePrivateRetrofitProvider;

    private Provider providePrivateRetrofitRx3Provider;

    private Provider providePublicHttpClientProvider;

    private Provider providePublicRetrofitRx3Provider;

    private Provider fentenoManagerImplProvider;

    private Provider pushTokenUpdateWorker_AssistedFactoryProvider;

    private Provider remotePrefsImplProvider;

    private Provider scheduleLogicImplProvider;

    private Provider sessionLogicImplProvider;

    private Provider sessionPrefsImplProvider;

    private Provider sessionsHistoryPresenterImplProvider;

    private Provider settingDefaultsForNewUserWorker_AssistedFactoryProvider;

    private Provider settingsLogicImplProvider;

    private Provider splashPresenterImplProvider;

    private Provider stabilityInstructionsPresenterImplProvider;

    private Provider startSessionPresenterImplProvider;

    private Provider surveyUpdateWorker_AssistedFactoryProvider;

    private Provider systemDetailsPresenterImplProvider;

    private Provider updateFocusSoundWorker_AssistedFactoryProvider;

    private Provider upgradeAccountPresenterImplProvider;

    private Provider userPrefsImplProvider;

    /**
     * Self-reference that lets providers built inside this component reach back to it.
     */
    private final SingletonCImpl singletonCImpl = this;

    private final AppModule appModule;

    private final DomainModule domainModule;

    private final ApplicationContextModule applicationContextModule;

    private final RxJavaModule rxJavaModule;

    private final IntegrationModule integrationModule;

    private final NetModule netModule;

    private final LogicModule logicModule;

    private final PresenterModule presenterModule;

    private final AndroidModule androidModule;

    // Accessor constructor; the int argument is ignored.
    public SingletonCImpl(AndroidModule androidModuleParam, AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        DomainModule domainModuleParam, IntegrationModule integrationModuleParam,
        LogicModule logicModuleParam, NetModule netModuleParam,
        PresenterModule presenterModuleParam, RxJavaModule rxJavaModuleParam, int unused) {
      this(androidModuleParam, appModuleParam, applicationContextModuleParam, domainModuleParam, integrationModuleParam, logicModuleParam, netModuleParam, presenterModuleParam, rxJavaModuleParam);
    }

    /**
     * Wraps the implementation from analyticsImplProvider through the domain module, so callers
     * depend only on the Analytics interface.
     */
    private Analytics analytics() {
      return DomainModule_ProvideAnalyticsFactory.provideAnalytics(domainModule, (AnalyticsImpl) analyticsImplProvider.get());
    }

    private ApiPrefs apiPrefs() {
      return DomainModule_ProvideAuthPrefsFactory.provideAuthPrefs(domainModule, (ApiPrefsImpl) apiPrefsImplProvider.get());
    }

    /**
     * Builds a new listener on each call. appPrefs() and updatePermissionsStateUseCase() are
     * composed fresh, while the EventBus comes from its Provider.
     */
    private AppLifecycleListener appLifecycleListener() {
      return new AppLifecycleListener((EventBus) provideEventBusProvider.get(), appPrefs(), updatePermissionsStateUseCase());
    }

    private AppPrefs appPrefs() {
      return DomainModule_ProvideAppPrefsFactory.provideAppPrefs(domainModule, (AppPrefsImpl) appPrefsImplProvider.get());
    }

    /**
     * Always creates a new AssetProviderImpl before handing it to the module, because
     * assetProviderImpl() is not backed by a Provider field.
     */
    private AssetProvider assetProvider() {
      return AndroidModule_ProvideAssetProviderFactory.provideAssetProvider(androidModule, assetProviderImpl());
    }

    private AssetProviderImpl assetProviderImpl() {
      // The application context must not be null; if it is, this throws with the message shown
      // instead of passing null to the constructor.
      return new AssetProviderImpl(Preconditions.checkNotNull(applicationContextModule.applicationContext, "Cannot return null from a non-@Nullable @Provides method"));
    }

    /**
     * Like assetProvider(), builds a new BillingManagerImpl on every call instead of reading a
     * Provider.
     */
    private BillingManager billingManager() {
      return DomainModule_ProvideBillingManagerFactory.provideBillingManager(domainModule, billingManagerImpl());
    }

    private BillingManagerImpl billingManagerImpl() {
      // Requires a non-null application context; remotePrefs() is resolved on each call.
      return new BillingManagerImpl(Preconditions.checkNotNull(applicationContextModule.applicationContext, "Cannot return null from a non-@Nullable @Provides method"), remotePrefs());
    }

    private BlockedAppsLogic blockedAppsLogic() {
      return LogicModule_ProvideBlockedAppsLogicFactory.provideBlockedAppsLogic(logicModule, (BlockedAppsLogicImpl) blockedAppsLogicImplProvider.get());
    }

    private BlockedAppsPresenter blockedAppsPresenter() {
      return PresenterModule_ProvideBlockedAppsPresenterFactory.provideBlockedAppsPresenter(presenterModule, (BlockedAppsPresenterImpl) blockedAppsPresenterImplProvider.get());
    }

    private BlocklistPresenter blocklistPresenter() {
      return PresenterModule_ProvideBlocklistPresenterFactory.provideBlocklistPresenter(presenterModule, (BlocklistPresenterImpl) blocklistPresenterImplProvider.get());
    }

    private BlocklistsLogic blocklistsLogic() {
      return LogicModule_ProvideBlocklistsLogicFactory.provideBlocklistsLogic(logicModule, (BlocklistsLogicImpl) blocklistsLogicImplProvider.get());
    }

    private BlocklistsTabPresenter blocklistsTabPresenter() {
      return PresenterModule_ProvideBlocklistsTabPresenterFactory.provideBlocklistsTabPresenter(presenterModule, (BlocklistsTabPresenterImpl) blocklistsTabPresenterImplProvider.get());
    }

    private BlogLogic blogLogic() {
      return LogicModule_ProvideBlogLogicFactory.provideBlogLogic(logicModule, (BlogLogicImpl) blogLogicImplProvider.get());
    }

    private BlogPostPresenter blogPostPresenter() {
      return PresenterModule_ProvideBlogPostPresenterFactory.provideBlogPostPresenter(presenterModule, (BlogPostPresenterImpl) blogPostPresenterImplProvider.get());
    }

    /**
     * Combines session and app preferences; a new use case is created for each request.
     */
    private CheckRatingReasonBySessionCountUseCase checkRatingReasonBySessionCountUseCase() {
      return new CheckRatingReasonBySessionCountUseCase(sessionPrefs(), appPrefs());
    }

    /**
     * The subscribe scheduler is taken from the RxJava module on each call, so all three Rx use
     * cases here share the module's choice of scheduler.
     */
    private CleanupHistoryUseCase cleanupHistoryUseCase() {
      return new CleanupHistoryUseCase((FreedomDatabase) provideDatabaseProvider.get(), crashlyticsManager(), RxJavaModule_ProvideSubscriberOnRx3Factory.provideSubscriberOnRx3(rxJavaModule));
    }

    private CrashlyticsManager crashlyticsManager() {
      return IntegrationModule_ProvideCrashlyticsManagerFactory.provideCrashlyticsManager(integrationModule, (CrashlyticsManagerImpl) crashlyticsManagerImplProvider.get());
    }

    private DataMapper dataMapper() {
      return LogicModule_ProvideDataMapperFactory.provideDataMapper(logicModule, (DataMapperImpl) dataMapperImplProvider.get());
    }

    private EditSessionPresenter editSessionPresenter() {
      return PresenterModule_ProvideEditSessionPresenterFactory.provideEditSessionPresenter(presenterModule, (EditSessionPresenterImpl) editSessionPresenterImplProvider.get());
    }

    private FeedbackPresenter feedbackPresenter() {
      return PresenterModule_ProvideFeedbackPresenterFactory.provideFeedbackPresenter(presenterModule, (FeedbackPresenterImpl) feedbackPresenterImplProvider.get());
    }

    /**
     * Builds saveAccountInfoUseCase() as a new nested dependency on every call, while the endpoint
     * comes from its Provider.
     */
    private FetchAccountInfoUseCase fetchAccountInfoUseCase() {
      return new FetchAccountInfoUseCase((FreedomEndpoint) provideEndpointProvider.get(), saveAccountInfoUseCase(), RxJavaModule_ProvideSubscriberOnRx3Factory.provideSubscriberOnRx3(rxJavaModule));
    }

    /**
     * Resolves five dependencies on each call. apiPrefs() and crashlyticsManager() go through
     * their module wrappers rather than returning the raw implementations.
     */
    private FetchPushTokenUseCase fetchPushTokenUseCase() {
      return new FetchPushTokenUseCase(apiPrefs(), pushTokenProvider(), sendPushTokenUseCase(), crashlyticsManager(), RxJavaModule_ProvideSubscriberOnRx3Factory.provideSubscriberOnRx3(rxJavaModule));
    }

    /**
     * Depends only on remotePrefs(), which is the same source that billingManagerImpl() reads.
     */
    private FetchRemoteConfigUseCase fetchRemoteConfigUseCase() {
      return new FetchRemoteConfigUseCase(remotePrefs());
    }

    private FocusSoundsLogic focusSoundsLogic() {
      return LogicModule_ProvideFocusSoundLogicFactory.provideFocusSoundLogic(logicModule, (FocusSoundsLogicImpl) focusSoundsLogicImplProvider.get());
    }

    private FocusSoundsPresenter focusSoundsPresenter() {
      return PresenterModule_ProvideFocusSoundsPresenterFactory.provideFocusSoundsPresenter(presenterModule, (FocusSoundsPresenterImpl) focusSoundsPresenterImplProvider.get());
    }

    /**
     * Casts the result of get() to FreedomServiceManagerImpl, so the Provider must yield that
     * exact type.
     */
    private FreedomServiceManager freedomServiceManager() {
      return DomainModule_ProvideFreedomServiceManagerFactory.provideFreedomServiceManager(domainModule, (FreedomServiceManagerImpl) freedomServiceManagerImplProvider.get());
    }
  }
}
