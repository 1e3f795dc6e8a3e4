package to.freedom.android2;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import to.freedom.android2.dagger.AppModule_ProvideEmailValidationPatternFactory;
import to.freedom.android2.dagger.RxJavaModule_ProvideObserverOnFactory;
import to.freedom.android2.dagger.RxJavaModule_ProvideObserverOnRx3Factory;
import to.freedom.android2.dagger.RxJavaModule_ProvideSubscriberOnRx3Factory;
import to.freedom.android2.dagger.api.FreedomEndpoint;
import to.freedom.android2.domain.model.use_case.ValidateDomainUseCase;
import to.freedom.android2.domain.model.use_case.ValidateEmailUseCase;
import to.freedom.android2.domain.model.use_case.ValidatePasswordUseCase;
import to.freedom.android2.domain.model.use_case.authentication.ResetUserPasswordUseCase;
import to.freedom.android2.domain.model.use_case.authentication.SignInUserUseCase;
import to.freedom.android2.domain.model.use_case.authentication.SignInWithAppleUseCase;
import to.freedom.android2.domain.model.use_case.authentication.SignInWithGoogleUseCase;
import to.freedom.android2.domain.model.use_case.authentication.SignUpUserUseCase;
import to.freedom.android2.domain.model.use_case.settings.BuildTimeZoneModelUseCase;
import to.freedom.android2.ui.dialog.blocklist_migration_guide.AppsMigrationViewModel;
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

public final class DaggerFreedomApp_HiltComponents_SingletonC {
  private DaggerFreedomApp_HiltComponents_SingletonC() {
  }

  /**
   * The builder constructor takes an ignored int argument, so 0 is passed here.
   */
  public static Builder builder() {
    return new Builder(0);
  }

  public static final class ViewWithFragmentCImpl extends FreedomApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    // Forwards to the private constructor; the int argument is ignored.
    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam, int unused) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, viewParam);
    }

    /**
     * Keeps references to the enclosing components; the view argument is accepted but not stored.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Collects the one required View before building the component; all other parents are fixed at
   * construction.
   */
  public static final class ViewWithFragmentCBuilder implements FreedomApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    // Forwards to the private constructor; the int argument is ignored.
    public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, int unused) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Rejects null straight away, so a missing view shows up at the call that supplied it rather
      // than later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FreedomApp_HiltComponents.ViewWithFragmentC build() {
      // Fails when view() was never called; the builder has no default view.
      Preconditions.checkBuilderRequirement(view, View.class);
      // The trailing 0 only selects the public constructor; its value is ignored.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view, 0);
    }
  }

  /**
   * Per-view-model component: holds one provider per view model type and builds use cases fresh
   * for each view model that needs them.
   */
  public static final class ViewModelCImpl extends FreedomApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AppsMigrationViewModel> appsMigrationViewModelProvider;

    private Provider<BlocklistsDetailsViewModel> blocklistsDetailsViewModelProvider;

    private Provider<BlocklistsViewModel> blocklistsViewModelProvider;

    private Provider<BuildTimeZoneModelUseCase> buildTimeZoneModelUseCaseProvider;

    private Provider<DevicesViewModel> devicesViewModelProvider;

    private Provider<GuestPassViewModel> guestPassViewModelProvider;

    private Provider<HelloViewModel> helloViewModelProvider;

    private Provider<LanguageViewModel> languageViewModelProvider;

    private Provider<RateAppViewModel> rateAppViewModelProvider;

    private Provider<SessionDetailsViewModel> sessionDetailsViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<TimeZoneViewModel> timeZoneViewModelProvider;

    private Provider<TodayViewModel> todayViewModelProvider;

    // Forwards to the private constructor; the int argument is ignored.
    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam, int unused) {
      this(singletonCImpl, activityRetainedCImpl, savedStateHandleParam, viewModelLifecycleParam);
    }

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Providers are set up after the parent components are stored, since SwitchingProvider reads
      // singletonCImpl and activityRetainedCImpl when get() runs.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private ResetUserPasswordUseCase resetUserPasswordUseCase() {
      // The endpoint comes from a singleton-scoped provider and is cast from the provider's raw
      // result type.
      return new ResetUserPasswordUseCase((FreedomEndpoint) singletonCImpl.provideEndpointProvider.get(), RxJavaModule_ProvideSubscriberOnRx3Factory.provideSubscriberOnRx3(singletonCImpl.rxJavaModule), RxJavaModule_ProvideObserverOnRx3Factory.provideObserverOnRx3(singletonCImpl.rxJavaModule));
    }

    @SuppressWarnings("unchecked")
    private SignInUserUseCase signInUserUseCase() {
      return new SignInUserUseCase((FreedomEndpoint) singletonCImpl.provideEndpointProvider.get(), singletonCImpl.apiPrefs(), singletonCImpl.analytics(), singletonCImpl.handleAuthResultUseCase(), RxJavaModule_ProvideSubscriberOnRx3Factory.provideSubscriberOnRx3(singletonCImpl.rxJavaModule), RxJavaModule_ProvideObserverOnRx3Factory.provideObserverOnRx3(singletonCImpl.rxJavaModule));
    }

    @SuppressWarnings("unchecked")
    private SignInWithAppleUseCase signInWithAppleUseCase() {
      return new SignInWithAppleUseCase((FreedomEndpoint) singletonCImpl.provideEndpointProvider.get(), singletonCImpl.apiPrefs(), singletonCImpl.handleAuthResultUseCase(), RxJavaModule_ProvideSubscriberOnRx3Factory.provideSubscriberOnRx3(singletonCImpl.rxJavaModule), RxJavaModule_ProvideObserverOnRx3Factory.provideObserverOnRx3(singletonCImpl.rxJavaModule));
    }

    @SuppressWarnings("unchecked")
    private SignInWithGoogleUseCase signInWithGoogleUseCase() {
      return new SignInWithGoogleUseCase((FreedomEndpoint) singletonCImpl.provideEndpointProvider.get(), singletonCImpl.apiPrefs(), singletonCImpl.handleAuthResultUseCase(), RxJavaModule_ProvideSubscriberOnRx3Factory.provideSubscriberOnRx3(singletonCImpl.rxJavaModule), RxJavaModule_ProvideObserverOnRx3Factory.provideObserverOnRx3(singletonCImpl.rxJavaModule));
    }

    @SuppressWarnings("unchecked")
    private SignUpUserUseCase signUpUserUseCase() {
      return new SignUpUserUseCase((FreedomEndpoint) singletonCImpl.provideEndpointProvider.get(), singletonCImpl.apiPrefs(), singletonCImpl.analytics(), singletonCImpl.handleAuthResultUseCase(), RxJavaModule_ProvideSubscriberOnRx3Factory.provideSubscriberOnRx3(singletonCImpl.rxJavaModule), RxJavaModule_ProvideObserverOnRx3Factory.provideObserverOnRx3(singletonCImpl.rxJavaModule));
    }

    @SuppressWarnings("unchecked")
    private ValidateEmailUseCase validateEmailUseCase() {
      // The email pattern and, below, the minimum password length come from the singleton's app
      // module, so every validator built here uses the same settings.
      return new ValidateEmailUseCase(AppModule_ProvideEmailValidationPatternFactory.provideEmailValidationPattern(singletonCImpl.appModule), RxJavaModule_ProvideSubscriberOnRx3Factory.provideSubscriberOnRx3(singletonCImpl.rxJavaModule), RxJavaModule_ProvideObserverOnRx3Factory.provideObserverOnRx3(singletonCImpl.rxJavaModule));
    }

    @SuppressWarnings("unchecked")
    private ValidatePasswordUseCase validatePasswordUseCase() {
      return new ValidatePasswordUseCase(singletonCImpl.appModule.provideMinimumPasswordLength(), RxJavaModule_ProvideSubscriberOnRx3Factory.provideSubscriberOnRx3(singletonCImpl.rxJavaModule), RxJavaModule_ProvideObserverOnRx3Factory.provideObserverOnRx3(singletonCImpl.rxJavaModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.appsMigrationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.blocklistsDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.blocklistsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.devicesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.guestPassViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.helloViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.languageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.rateAppViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.sessionDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      // Id 11 is created before id 10 because the TimeZoneViewModel provider reads
      // buildTimeZoneModelUseCaseProvider when it runs; the ids need not follow field order, only
      // match the cases in SwitchingProvider.get().
      this.buildTimeZoneModelUseCaseProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.timeZoneViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.todayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The map is keyed by the class name strings in LazyClassKeyProvider rather than by Class
      // objects, and LazyClassKeyMap resolves lookups by class against those names. A key string
      // that does not match the class's real name leaves that view model unreachable through the
      // map. The expected size of 12 matches the twelve entries put here;
      // BuildTimeZoneModelUseCase is not a view model and is not in the map.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(12).put(LazyClassKeyProvider.to_freedom_android2_ui_dialog_blocklist_migration_guide_AppsMigrationViewModel, ((Provider) appsMigrationViewModelProvider)).put(LazyClassKeyProvider.to_freedom_android2_ui_screen_blocklist_details_BlocklistsDetailsViewModel, ((Provider) blocklistsDetailsViewModelProvider)).put(LazyClassKeyProvider.to_freedom_android2_ui_screen_blocklists_BlocklistsViewModel, ((Provider) blocklistsViewModelProvider)).put(LazyClassKeyProvider.to_freedom_android2_ui_screen_devices_DevicesViewModel, ((Provider) devicesViewModelProvider)).put(LazyClassKeyProvider.to_freedom_android2_ui_dialog_guest_pass_GuestPassViewModel, ((Provider) guestPassViewModelProvider)).put(LazyClassKeyProvider.to_freedom_android2_ui_screen_hello_HelloViewModel, ((Provider) helloViewModelProvider)).put(LazyClassKeyProvider.to_freedom_android2_ui_screen_language_LanguageViewModel, ((Provider) languageViewModelProvider)).put(LazyClassKeyProvider.to_freedom_android2_ui_dialog_rate_app_RateAppViewModel, ((Provider) rateAppViewModelProvider)).put(LazyClassKeyProvider.to_freedom_android2_ui_screen_session_details_SessionDetailsViewModel, ((Provider) sessionDetailsViewModelProvider)).put(LazyClassKeyProvider.to_freedom_android2_ui_screen_settings_SettingsViewModel, ((Provider) settingsViewModelProvider)).put(LazyClassKeyProvider.to_freedom_android2_ui_screen_time_zone_TimeZoneViewModel, ((Provider) timeZoneViewModelProvider)).put(LazyClassKeyProvider.to_freedom_android2_ui_screen_today_TodayViewModel, ((Provider) todayViewModelProvider)).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Type safety rests on each id returning the type its field was declared with; the cast in
     * get() is unchecked.
     */
    @SuppressWarnings("unchecked")
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // One provider class serves every binding of this component, picking the object to build
        // by id. Every id handed out in initialize must have a case here; an id without one ends
        // in the AssertionError below, and two fields with the same id would build the same type.
        switch (id) {
          case 0: // to.freedom.android2.ui.dialog.blocklist_migration_guide.AppsMigrationViewModel 
          // Each case builds a new object on every get(); nothing here caches, so two get() calls
          // on the same provider give two distinct view models.
          return (T) new AppsMigrationViewModel(singletonCImpl.blocklistsLogic(), singletonCImpl.sessionPrefs(), singletonCImpl.userPrefs());

          case 1: // to.freedom.android2.ui.screen.blocklist_details.BlocklistsDetailsViewModel 
          return (T) new BlocklistsDetailsViewModel(singletonCImpl.blocklistsLogic(), singletonCImpl.userPrefs(), singletonCImpl.appPrefs(), singletonCImpl.remotePrefs(), new ValidateDomainUseCase(), RxJavaModule_ProvideSubscriberOnRx3Factory.provideSubscriberOnRx3(singletonCImpl.rxJavaModule), RxJavaModule_ProvideObserverOnRx3Factory.provideObserverOnRx3(singletonCImpl.rxJavaModule));

          case 2: // to.freedom.android2.ui.screen.blocklists.BlocklistsViewModel 
          return (T) new BlocklistsViewModel(singletonCImpl.blocklistsLogic(), singletonCImpl.scheduleLogic(), singletonCImpl.sessionPrefs(), RxJavaModule_ProvideSubscriberOnRx3Factory.provideSubscriberOnRx3(singletonCImpl.rxJavaModule), RxJavaModule_ProvideObserverOnRx3Factory.provideObserverOnRx3(singletonCImpl.rxJavaModule));

          case 3: // to.freedom.android2.ui.screen.devices.DevicesViewModel 
          return (T) new DevicesViewModel(singletonCImpl.settingsLogic(), singletonCImpl.scheduleLogic(), RxJavaModule_ProvideSubscriberOnRx3Factory.provideSubscriberOnRx3(singletonCImpl.rxJavaModule), RxJavaModule_ProvideObserverOnRx3Factory.provideObserverOnRx3(singletonCImpl.rxJavaModule));

          case 4: // to.freedom.android2.ui.dialog.guest_pass.GuestPassViewModel 
          return (T) new GuestPassViewModel(singletonCImpl.settingsLogic(), singletonCImpl.analytics(), RxJavaModule_ProvideObserverOnRx3Factory.provideObserverOnRx3(singletonCImpl.rxJavaModule));

          case 5: // to.freedom.android2.ui.screen.hello.HelloViewModel 
          return (T) new HelloViewModel(singletonCImpl.remotePrefs(), viewModelCImpl.signInUserUseCase(), viewModelCImpl.signUpUserUseCase(), viewModelCImpl.resetUserPasswordUseCase(), viewModelCImpl.validateEmailUseCase(), viewModelCImpl.validatePasswordUseCase(), viewModelCImpl.signInWithAppleUseCase(), viewModelCImpl.signInWithGoogleUseCase(), singletonCImpl.freedomServiceManager());

          case 6: // to.freedom.android2.ui.screen.language.LanguageViewModel 
          return (T) new LanguageViewModel(singletonCImpl.appPrefs());

          case 7: // to.freedom.android2.ui.dialog.rate_app.RateAppViewModel 
          return (T) new RateAppViewModel(singletonCImpl.analytics(), singletonCImpl.remotePrefs(), singletonCImpl.appPrefs());

          case 8: // to.freedom.android2.ui.screen.session_details.SessionDetailsViewModel 
          return (T) new SessionDetailsViewModel(singletonCImpl.scheduleLogic(), singletonCImpl.blocklistsLogic(), singletonCImpl.settingsLogic(), singletonCImpl.remotePrefs(), singletonCImpl.userPrefs(), RxJavaModule_ProvideObserverOnRx3Factory.provideObserverOnRx3(singletonCImpl.rxJavaModule));

          case 9: // to.freedom.android2.ui.screen.settings.SettingsViewModel 
          return (T) new SettingsViewModel(singletonCImpl.settingsLogic(), singletonCImpl.remotePrefs(), singletonCImpl.permissionsStateProvider(), singletonCImpl.freedomServiceManager(), singletonCImpl.analytics(), singletonCImpl.appPrefs(), singletonCImpl.userPrefs(), singletonCImpl.crashlyticsManager(), RxJavaModule_ProvideObserverOnRx3Factory.provideObserverOnRx3(singletonCImpl.rxJavaModule), RxJavaModule_ProvideSubscriberOnRx3Factory.provideSubscriberOnRx3(singletonCImpl.rxJavaModule));

          case 10: // to.freedom.android2.ui.screen.time_zone.TimeZoneViewModel 
          // DoubleCheck.lazy wraps the use-case provider so the BuildTimeZoneModelUseCase is built
          // on the first get() of the Lazy and then reused by that view model; each new
          // TimeZoneViewModel gets its own Lazy and so its own instance.
          return (T) new TimeZoneViewModel(singletonCImpl.settingsLogic(), singletonCImpl.scheduleLogic(), DoubleCheck.lazy(viewModelCImpl.buildTimeZoneModelUseCaseProvider));

          case 11: // to.freedom.android2.domain.model.use_case.settings.BuildTimeZoneModelUseCase 
          return (T) new BuildTimeZoneModelUseCase(singletonCImpl.assetProvider(), singletonCImpl.sessionPrefs(), RxJavaModule_ProvideSubscriberOnRx3Factory.provideSubscriberOnRx3(singletonCImpl.rxJavaModule), RxJavaModule_ProvideObserverOnRx3Factory.provideObserverOnRx3(singletonCImpl.rxJavaModule));

          case 12: // to.freedom.android2.ui.screen.today.TodayViewModel 
          // TodayViewModel is the only one here that takes the plain observe-on scheduler rather
          // than the Rx3 variant the other cases use.
          return (T) new TodayViewModel(singletonCImpl.scheduleLogic(), singletonCImpl.settingsLogic(), singletonCImpl.sessionLogic(), singletonCImpl.blogLogic(), singletonCImpl.analytics(), singletonCImpl.remotePrefs(), singletonCImpl.userPrefs(), singletonCImpl.appPrefs(), singletonCImpl.freedomServiceManager(), singletonCImpl.platformToolsManager(), RxJavaModule_ProvideObserverOnFactory.provideObserverOn(singletonCImpl.rxJavaModule));

          // Reached only for an id that has no case; the value is passed along so the error shows
          // which id was wrong.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Holds the class names used as map keys, so the classes themselves need not be loaded until a
     * lookup asks for them. Each string must equal the fully qualified name of its class.
     */
    public static final class LazyClassKeyProvider {
      static String to_freedom_android2_ui_screen_today_TodayViewModel = "to.freedom.android2.ui.screen.today.TodayViewModel";

      static String to_freedom_android2_ui_screen_blocklists_BlocklistsViewModel = "to.freedom.android2.ui.screen.blocklists.BlocklistsViewModel";

      static String to_freedom_android2_ui_screen_blocklist_details_BlocklistsDetailsViewModel = "to.freedom.android2.ui.screen.blocklist_details.BlocklistsDetailsViewModel";

      static String to_freedom_android2_ui_screen_session_details_SessionDetailsViewModel = "to.freedom.android2.ui.screen.session_details.SessionDetailsViewModel";

      static String to_freedom_android2_ui_dialog_guest_pass_GuestPassViewModel = "to.freedom.android2.ui.dialog.guest_pass.GuestPassViewModel";

      static String to_freedom_android2_ui_screen_devices_DevicesViewModel = "to.freedom.android2.ui.screen.devices.DevicesViewModel";

      static String to_freedom_android2_ui_dialog_blocklist_migration_guide_AppsMigrationViewModel = "to.freedom.android2.ui.dialog.blocklist_migration_guide.AppsMigrationViewModel";

      static String to_freedom_android2_ui_screen_hello_HelloViewModel = "to.freedom.android2.ui.screen.hello.HelloViewModel";

      static String to_freedom_android2_ui_screen_settings_SettingsViewModel = "to.freedom.android2.ui.screen.settings.SettingsViewModel";

      static String to_freedom_android2_ui_screen_language_LanguageViewModel = "to.freedom.android2.ui.screen.language.LanguageViewModel";

      static String to_freedom_android2_ui_screen_time_zone_TimeZoneViewModel = "to.freedom.android2.ui.screen.time_zone.TimeZoneViewModel";

      static String to_freedom_android2_ui_dialog_rate_app_RateAppViewModel = "to.freedom.android2.ui.dialog.rate_app.RateAppViewModel";

      // Typed reference to the view model class; never assigned.
      AppsMigrationViewModel to_freedom_android2_ui_dialog_blocklist_migration_guide_AppsMigrationViewModel2;
    }
  }
}
