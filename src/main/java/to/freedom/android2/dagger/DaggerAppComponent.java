/*
 * Builds the app-wide Dagger object graph from seven modules and the FreedomApp instance, then
 * injects those objects into the application, activities, fragments, broadcast receivers and
 * services. The constructor runs initialize and then initialize2, which turn module factories into
 * Provider fields. Each factory keeps the provider objects it is given, so those methods must
 * assign every provider before a later line passes it on. Some providers hold one instance for the
 * component's life and others build a new object on every get, which decides what state injected
 * classes share. Each Android class is paired with a provider of its own subcomponent factory in a
 * class-keyed map, and that map is packed into a new DispatchingAndroidInjector whenever one is
 * handed out. The subcomponents keep no state and read the outer component's providers and
 * accessors, so one cached AppPrefsImpl or SettingsLogicImpl serves every injected class.
 */
package to.freedom.android2.dagger;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LifecycleObserver;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

import rx.Scheduler;

import to.freedom.android2.FreedomApp;
import to.freedom.android2.FreedomApp_MembersInjector;
import to.freedom.android2.android.AppLifecycleListener;
import to.freedom.android2.android.NavigationManager;
import to.freedom.android2.android.NotificationService;
import to.freedom.android2.android.NotificationServiceImpl;
import to.freedom.android2.android.NotificationServiceImpl_Factory;
import to.freedom.android2.android.PermissionsStateProvider;
import to.freedom.android2.android.PermissionsStateProviderImpl;
import to.freedom.android2.android.PermissionsStateProviderImpl_Factory;
import to.freedom.android2.android.billing.BillingManagerImpl;
import to.freedom.android2.android.billing.BillingManagerImpl_Factory;
import to.freedom.android2.android.impl.NavigationManagerImpl;
import to.freedom.android2.android.impl.NavigationManagerImpl_Factory;
import to.freedom.android2.android.integration.Analytics;
import to.freedom.android2.android.integration.BillingManager;
import to.freedom.android2.android.integration.CrashlyticsManager;
import to.freedom.android2.android.integration.ServiceManager;
import to.freedom.android2.android.integration.impl.AnalyticsImpl;
import to.freedom.android2.android.integration.impl.AnalyticsImpl_Factory;
import to.freedom.android2.android.integration.impl.CrashlyticsManagerImpl;
import to.freedom.android2.android.integration.impl.CrashlyticsManagerImpl_Factory;
import to.freedom.android2.android.integration.impl.ServiceManagerImpl;
import to.freedom.android2.android.integration.impl.ServiceManagerImpl_Factory;
import to.freedom.android2.android.receiver.AppListChangeReceiver;
import to.freedom.android2.android.receiver.AppListChangeReceiver_MembersInjector;
import to.freedom.android2.android.receiver.BootCompletedReceiver;
import to.freedom.android2.android.receiver.RevokedPermissionReceiver;
import to.freedom.android2.android.receiver.RevokedPermissionReceiver_MembersInjector;
import to.freedom.android2.android.receiver.TimeZoneChangedReceiver;
import to.freedom.android2.android.receiver.TimeZoneChangedReceiver_MembersInjector;
import to.freedom.android2.android.service.AccountInfoJobService;
import to.freedom.android2.android.service.AccountInfoJobService_MembersInjector;
import to.freedom.android2.android.service.AppFirebaseMessagingService;
import to.freedom.android2.android.service.AppFirebaseMessagingService_MembersInjector;
import to.freedom.android2.android.service.BlockedAppsJobService;
import to.freedom.android2.android.service.BlockedAppsJobService_MembersInjector;
import to.freedom.android2.android.service.FreedomAccessibilityService;
import to.freedom.android2.android.service.FreedomAccessibilityService_MembersInjector;
import to.freedom.android2.android.service.FreedomNotificationService;
import to.freedom.android2.android.service.FreedomNotificationService_MembersInjector;
import to.freedom.android2.android.service.KeepAliveJobService;
import to.freedom.android2.android.service.KeepAliveJobService_MembersInjector;
import to.freedom.android2.android.service.PollingJobService;
import to.freedom.android2.android.service.PollingJobService_MembersInjector;
import to.freedom.android2.android.service.SessionForegroundService;
import to.freedom.android2.android.service.SessionForegroundService_MembersInjector;
import to.freedom.android2.android.service.TimeZoneChangeJobService;
import to.freedom.android2.android.service.TimeZoneChangeJobService_MembersInjector;
import to.freedom.android2.android.service.UpdateFcmTokenService;
import to.freedom.android2.android.service.UpdateFcmTokenService_MembersInjector;
import to.freedom.android2.dagger.api.ApiPrefs;
import to.freedom.android2.dagger.api.FreedomEndpoint;
import to.freedom.android2.domain.api.ApiPrefsImpl;
import to.freedom.android2.domain.api.ApiPrefsImpl_Factory;
import to.freedom.android2.domain.model.database.FreedomDatabase;
import to.freedom.android2.domain.model.logic.AuthLogic;
import to.freedom.android2.domain.model.logic.BlockedAppsLogic;
import to.freedom.android2.domain.model.logic.BlocklistsLogic;
import to.freedom.android2.domain.model.logic.BlogLogic;
import to.freedom.android2.domain.model.logic.DataMapper;
import to.freedom.android2.domain.model.logic.HistoryLogic;
import to.freedom.android2.domain.model.logic.SessionLogic;
import to.freedom.android2.domain.model.logic.SettingsLogic;
import to.freedom.android2.domain.model.logic.impl.AuthLogicImpl;
import to.freedom.android2.domain.model.logic.impl.AuthLogicImpl_Factory;
import to.freedom.android2.domain.model.logic.impl.BlockedAppsLogicImpl;
import to.freedom.android2.domain.model.logic.impl.BlockedAppsLogicImpl_Factory;
import to.freedom.android2.domain.model.logic.impl.BlocklistsLogicImpl;
import to.freedom.android2.domain.model.logic.impl.BlocklistsLogicImpl_Factory;
import to.freedom.android2.domain.model.logic.impl.BlogLogicImpl;
import to.freedom.android2.domain.model.logic.impl.BlogLogicImpl_Factory;
import to.freedom.android2.domain.model.logic.impl.DataMapperImpl;
import to.freedom.android2.domain.model.logic.impl.DataMapperImpl_Factory;
import to.freedom.android2.domain.model.logic.impl.HistoryLogicImpl;
import to.freedom.android2.domain.model.logic.impl.HistoryLogicImpl_Factory;
import to.freedom.android2.domain.model.logic.impl.SessionLogicImpl;
import to.freedom.android2.domain.model.logic.impl.SessionLogicImpl_Factory;
import to.freedom.android2.domain.model.logic.impl.SettingsLogicImpl;
import to.freedom.android2.domain.model.logic.impl.SettingsLogicImpl_Factory;
import to.freedom.android2.domain.model.preferences.AppPrefs;
import to.freedom.android2.domain.model.preferences.AppPrefsImpl;
import to.freedom.android2.domain.model.preferences.AppPrefsImpl_Factory;
import to.freedom.android2.domain.model.preferences.RemotePrefs;
import to.freedom.android2.domain.model.preferences.RemotePrefsImpl;
import to.freedom.android2.domain.model.preferences.RemotePrefsImpl_Factory;
import to.freedom.android2.domain.model.preferences.SessionPrefs;
import to.freedom.android2.domain.model.preferences.SessionPrefsImpl;
import to.freedom.android2.domain.model.preferences.SessionPrefsImpl_Factory;
import to.freedom.android2.domain.model.preferences.UserPrefs;
import to.freedom.android2.domain.model.preferences.UserPrefsImpl;
import to.freedom.android2.domain.model.preferences.UserPrefsImpl_Factory;
import to.freedom.android2.mvp.presenter.AuthPresenter;
import to.freedom.android2.mvp.presenter.BlockedAppsPresenter;
import to.freedom.android2.mvp.presenter.BlocklistPresenter;
import to.freedom.android2.mvp.presenter.BlocklistsTabPresenter;
import to.freedom.android2.mvp.presenter.BlogPostPresenter;
import to.freedom.android2.mvp.presenter.EditSessionPresenter;
import to.freedom.android2.mvp.presenter.FeedbackPresenter;
import to.freedom.android2.mvp.presenter.MainPresenter;
import to.freedom.android2.mvp.presenter.SessionDetailsPresenter;
import to.freedom.android2.mvp.presenter.SessionsTabPresenter;
import to.freedom.android2.mvp.presenter.SettingsTabPresenter;
import to.freedom.android2.mvp.presenter.SplashPresenter;
import to.freedom.android2.mvp.presenter.SystemDetailsPresenter;
import to.freedom.android2.mvp.presenter.TimeZonePresenter;
import to.freedom.android2.mvp.presenter.UpgradeAccountPresenter;
import to.freedom.android2.mvp.presenter.impl.AuthPresenterImpl;
import to.freedom.android2.mvp.presenter.impl.AuthPresenterImpl_Factory;
import to.freedom.android2.mvp.presenter.impl.BlockedAppsPresenterImpl;
import to.freedom.android2.mvp.presenter.impl.BlockedAppsPresenterImpl_Factory;
import to.freedom.android2.mvp.presenter.impl.BlocklistPresenterImpl;
import to.freedom.android2.mvp.presenter.impl.BlocklistPresenterImpl_Factory;
import to.freedom.android2.mvp.presenter.impl.BlocklistsTabPresenterImpl;
import to.freedom.android2.mvp.presenter.impl.BlocklistsTabPresenterImpl_Factory;
import to.freedom.android2.mvp.presenter.impl.BlogPostPresenterImpl;
import to.freedom.android2.mvp.presenter.impl.BlogPostPresenterImpl_Factory;
import to.freedom.android2.mvp.presenter.impl.EditSessionPresenterImpl;
import to.freedom.android2.mvp.presenter.impl.EditSessionPresenterImpl_Factory;
import to.freedom.android2.mvp.presenter.impl.FeedbackPresenterImpl;
import to.freedom.android2.mvp.presenter.impl.FeedbackPresenterImpl_Factory;
import to.freedom.android2.mvp.presenter.impl.MainPresenterImpl;
import to.freedom.android2.mvp.presenter.impl.MainPresenterImpl_Factory;
import to.freedom.android2.mvp.presenter.impl.SessionDetailsPresenterImpl;
import to.freedom.android2.mvp.presenter.impl.SessionDetailsPresenterImpl_Factory;
import to.freedom.android2.mvp.presenter.impl.SessionsTabPresenterImpl;
import to.freedom.android2.mvp.presenter.impl.SessionsTabPresenterImpl_Factory;
import to.freedom.android2.mvp.presenter.impl.SettingsTabPresenterImpl;
import to.freedom.android2.mvp.presenter.impl.SettingsTabPresenterImpl_Factory;
import to.freedom.android2.mvp.presenter.impl.SplashPresenterImpl;
import to.freedom.android2.mvp.presenter.impl.SplashPresenterImpl_Factory;
import to.freedom.android2.mvp.presenter.impl.SystemDetailsPresenterImpl;
import to.freedom.android2.mvp.presenter.impl.SystemDetailsPresenterImpl_Factory;
import to.freedom.android2.mvp.presenter.impl.TimeZonePresenterImpl;
import to.freedom.android2.mvp.presenter.impl.TimeZonePresenterImpl_Factory;
import to.freedom.android2.mvp.presenter.impl.UpgradeAccountPresenterImpl;
import to.freedom.android2.mvp.presenter.impl.UpgradeAccountPresenterImpl_Factory;
import to.freedom.android2.ui.activity.AboutActivity;
import to.freedom.android2.ui.activity.AdminActivity;
import to.freedom.android2.ui.activity.AdminActivity_MembersInjector;
import to.freedom.android2.ui.activity.AuthActivity;
import to.freedom.android2.ui.activity.BaseActivity_MembersInjector;
import to.freedom.android2.ui.activity.BaseMvpActivity_MembersInjector;
import to.freedom.android2.ui.activity.BlockedAppsActivity;
import to.freedom.android2.ui.activity.BlocklistDetailsActivity;
import to.freedom.android2.ui.activity.BlocklistDetailsActivity_MembersInjector;
import to.freedom.android2.ui.activity.BlogPostActivity;
import to.freedom.android2.ui.activity.EditSessionActivity;
import to.freedom.android2.ui.activity.FeedbackActivity;
import to.freedom.android2.ui.activity.FeedbackActivity_MembersInjector;
import to.freedom.android2.ui.activity.ListSelectionActivity;
import to.freedom.android2.ui.activity.MainActivity;
import to.freedom.android2.ui.activity.MainActivity_MembersInjector;
import to.freedom.android2.ui.activity.SplashActivity;
import to.freedom.android2.ui.activity.SplashActivity_MembersInjector;
import to.freedom.android2.ui.activity.SystemDetailsActivity;
import to.freedom.android2.ui.activity.SystemDetailsActivity_MembersInjector;
import to.freedom.android2.ui.activity.TimeZoneActivity;
import to.freedom.android2.ui.activity.TimeZoneActivity_MembersInjector;
import to.freedom.android2.ui.activity.UpgradeAccountActivity;
import to.freedom.android2.ui.activity.UpgradeAccountActivity_MembersInjector;
import to.freedom.android2.ui.common.FreedomServiceManager;
import to.freedom.android2.ui.common.FreedomServiceManagerImpl;
import to.freedom.android2.ui.common.FreedomServiceManagerImpl_Factory;
import to.freedom.android2.ui.fragment.BaseMvpFragment_MembersInjector;
import to.freedom.android2.ui.fragment.BlocklistsTabFragment;
import to.freedom.android2.ui.fragment.BlocklistsTabFragment_MembersInjector;
import to.freedom.android2.ui.fragment.SessionDetailsTabFragment;
import to.freedom.android2.ui.fragment.SessionDetailsTabFragment_MembersInjector;
import to.freedom.android2.ui.fragment.SessionsTabFragment;
import to.freedom.android2.ui.fragment.SessionsTabFragment_MembersInjector;
import to.freedom.android2.ui.fragment.SettingsTabFragment;
import to.freedom.android2.ui.fragment.SettingsTabFragment_MembersInjector;

/**
 * Implements AppComponent by holding the modules it needs after construction plus one Provider
 * field per binding. The nested factory and subcomponent classes are inner classes, so they reach
 * these fields and accessors through the enclosing instance. The constructor is private, so
 * instances come only from builder().
 */
@SuppressWarnings("all")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept as a field, unlike NetModule and RxJavaModule, because navigationManager(),
   * serviceManager(), lifecycleObserver() and notificationService() call AppModule's provide
   * methods on every injection, long after the constructor has returned.
   */
  private final AppModule appModule;

  /**
   * Read by the prefs, analytics, FreedomServiceManager and billing accessors each time a member
   * is injected.
   */
  private final DomainModule domainModule;

  /**
   * Each presenter accessor passes its cached implementation through this module's provide method
   * on every call.
   */
  private final PresenterModule presenterModule;

  /**
   * Needed after construction by settingsLogic(), historyLogic(), blockedAppsLogic() and
   * sessionLogic().
   */
  private final LogicModule logicModule;

  /**
   * Read only by crashlyticsManager() at injection time.
   */
  private final IntegrationModule integrationModule;

  /**
   * Wrapped in DoubleCheck, so the whole component shares one EventBus. Every presenter
   * implementation, AppLifecycleListener, PollingJobService and AccountInfoJobService receive this
   * same instance.
   */
  private Provider<EventBus> provideEventBusProvider;

  /**
   * DoubleCheck-wrapped and built from the seed FreedomApp through AppModule, so every reader gets
   * one Context.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Unscoped: every get calls AppModule again instead of returning a stored value. Its only reader
   * here is the AppPrefsImpl factory.
   */
  private Provider<String> provideSupportedLanguagesProvider;

  private Provider<Integer> provideAppVersionCodeProvider;

  /**
   * DoubleCheck-wrapped, so every appPrefs() call, from any activity, fragment, receiver or
   * service, starts from the same AppPrefsImpl.
   */
  private Provider<AppPrefsImpl> appPrefsImplProvider;

  /**
   * Also DoubleCheck-wrapped, so UserPrefsImpl is built once from the Context and shared.
   */
  private Provider<UserPrefsImpl> userPrefsImplProvider;

  /**
   * Unscoped base URL string, read by the auth, main and blog Retrofit factories, each of which is
   * itself cached.
   */
  private Provider<String> baseUrlStringProvider;

  /**
   * SingleCheck caches the first ApiPrefsImpl it builds but does not lock. Two threads racing on
   * the very first get could therefore each build one.
   */
  private Provider<ApiPrefsImpl> apiPrefsImplProvider;

  /**
   * Like the Context, the Application comes once from the seed FreedomApp through AppModule.
   */
  private Provider<Application> provideApplicationProvider;

  /**
   * Unscoped adapter that turns the cached ApiPrefsImpl into the ApiPrefs interface. The module's
   * provide method runs on every get, but the implementation under it stays the same.
   */
  private Provider<ApiPrefs> provideAuthPrefsProvider;

  /**
   * This and the next three unscoped strings are inputs only to the user-agent provider.
   */
  private Provider<String> provideDeviceModelProvider;

  private Provider<String> provideDeviceManufacturerProvider;

  private Provider<String> provideDeviceOsProvider;

  private Provider<String> provideAppVersionNameProvider;

  /**
   * Unscoped: rebuilt from device model, manufacturer, OS and app version name on every get.
   */
  private Provider<String> provideUserAgentProvider;

  /**
   * One client, DoubleCheck-cached, shared by the auth and main Retrofit instances. It is built
   * from the API prefs and the user agent.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Unscoped scheduler from RxJavaModule. Logic and permission classes take it together with
   * provideObserverOnProvider.
   */
  private Provider<Scheduler> provideSubscriberOnProvider;

  /**
   * Auth Retrofit, built from the base URL, the shared client and the subscribe-on scheduler, and
   * cached with DoubleCheck.
   */
  private Provider<Retrofit> provideAuthRetrofitProvider;

  private Provider<String> provideApiVersionProvider;

  /**
   * Main Retrofit. Unlike the auth one it also takes the API version string, but it uses the same
   * OkHttpClient.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Separate client for the blog Retrofit. NetModule builds it with no prefs or user agent, and it
   * is cached with SingleCheck.
   */
  private Provider<OkHttpClient> provideBlogOkHttpClientProvider;

  /**
   * Blog Retrofit. It shares the base URL and scheduler with the others but uses the separate blog
   * client.
   */
  private Provider<Retrofit> provideBlogRetrofitProvider;

  /**
   * One FreedomEndpoint built over all three Retrofit instances. Network-facing logic classes and
   * UpdateFcmTokenService read it.
   */
  private Provider<FreedomEndpoint> provideEndpointProvider;

  /**
   * Unscoped interface wrapper. The AnalyticsImpl under it is SingleCheck-cached, so most readers
   * see one object.
   */
  private Provider<Analytics> provideAnalyticsProvider;

  private Provider<AnalyticsImpl> analyticsImplProvider;

  private Provider<AuthLogic> provideAuthLogicProvider;

  private Provider<AuthLogicImpl> authLogicImplProvider;

  private Provider<SettingsLogic> provideSettingsLogicProvider;

  private Provider<SessionPrefs> provideSessionPrefsProvider;

  private Provider<SessionPrefsImpl> sessionPrefsImplProvider;

  private Provider<AppPrefs> provideAppPrefsProvider;

  private Provider<UserPrefs> provideUserPrefsProvider;

  /**
   * DoubleCheck-cached database built from the Application. Settings, blocklists, blog,
   * blocked-apps, session and history logic all share it.
   */
  private Provider<FreedomDatabase> provideDatabaseProvider;

  private Provider<CrashlyticsManager> provideCrashlyticsManagerProvider;

  private Provider<CrashlyticsManagerImpl> crashlyticsManagerImplProvider;

  /**
   * DoubleCheck-cached. SettingsLogicImpl is the most widely read binding here: presenters, four
   * job and foreground services, the notification and accessibility services, and other logic
   * classes all use it.
   */
  private Provider<SettingsLogicImpl> settingsLogicImplProvider;

  /**
   * Presenter implementations are SingleCheck-cached. Once built, the same presenter object goes
   * to every later instance of its screen, for example each AuthActivity that is injected.
   */
  private Provider<AuthPresenterImpl> authPresenterImplProvider;

  private Provider<NavigationManagerImpl> navigationManagerImplProvider;

  /**
   * DoubleCheck-cached ServiceManagerImpl built from the Context. It is shared by all MVP
   * activities and by PollingJobService and SessionForegroundService.
   */
  private Provider<ServiceManagerImpl> serviceManagerImplProvider;

  private Provider<Scheduler> provideObserverOnProvider;

  private Provider<PermissionsStateProvider> providePermissionsStateProvider;

  /**
   * DoubleCheck-cached. It is built from the Context, analytics and both schedulers.
   */
  private Provider<PermissionsStateProviderImpl> permissionsStateProviderImplProvider;

  private Provider<MainPresenterImpl> mainPresenterImplProvider;

  /**
   * DoubleCheck-cached. The only thing RemotePrefsImpl is built from is the device model string.
   */
  private Provider<RemotePrefsImpl> remotePrefsImplProvider;

  private Provider<DataMapper> provideDataMapperProvider;

  private Provider<DataMapperImpl> dataMapperImplProvider;

  private Provider<BlocklistsLogic> provideBlocklistsLogicProvider;

  private Provider<BlocklistsLogicImpl> blocklistsLogicImplProvider;

  private Provider<BlocklistPresenterImpl> blocklistPresenterImplProvider;

  private Provider<BlogLogic> provideBlogLogicProvider;

  private Provider<BlogLogicImpl> blogLogicImplProvider;

  private Provider<BlogPostPresenterImpl> blogPostPresenterImplProvider;

  private Provider<BlockedAppsLogic> provideBlockedAppsLogicProvider;

  private Provider<BlockedAppsLogicImpl> blockedAppsLogicImplProvider;

  private Provider<BlockedAppsPresenterImpl> blockedAppsPresenterImplProvider;

  private Provider<FreedomServiceManager> provideFreedomServiceManagerProvider;

  private Provider<FreedomServiceManagerImpl> freedomServiceManagerImplProvider;

  private Provider<SessionLogic> provideSessionsLogicProvider;

  /**
   * DoubleCheck-cached. SessionLogicImpl is built from BlocklistsLogic, SettingsLogic and
   * DataMapper among others, so those providers are assigned before it.
   */
  private Provider<SessionLogicImpl> sessionLogicImplProvider;

  private Provider<BillingManager> provideBillingManagerProvider;

  /**
   * SingleCheck-cached billing implementation built from the Context.
   */
  private Provider<BillingManagerImpl> billingManagerImplProvider;

  private Provider<SplashPresenterImpl> splashPresenterImplProvider;

  private Provider<UpgradeAccountPresenterImpl> upgradeAccountPresenterImplProvider;

  private Provider<EditSessionPresenterImpl> editSessionPresenterImplProvider;

  private Provider<HistoryLogic> provideHistoryLogicProvider;

  private Provider<HistoryLogicImpl> historyLogicImplProvider;

  private Provider<FeedbackPresenterImpl> feedbackPresenterImplProvider;

  private Provider<SystemDetailsPresenterImpl> systemDetailsPresenterImplProvider;

  private Provider<TimeZonePresenterImpl> timeZonePresenterImplProvider;

  private Provider<RemotePrefs> provideRemotePrefsProvider;

  /**
   * SingleCheck-cached, built from the Context, AppPrefs and RemotePrefs, and returned through
   * notificationService().
   */
  private Provider<NotificationServiceImpl> notificationServiceImplProvider;

  private Provider<ServiceManager> provideServiceManagerProvider;

  private Provider<BlocklistsTabPresenterImpl> blocklistsTabPresenterImplProvider;

  private Provider<SettingsTabPresenterImpl> settingsTabPresenterImplProvider;

  private Provider<SessionsTabPresenterImpl> sessionsTabPresenterImplProvider;

  private Provider<SessionDetailsPresenterImpl> sessionDetailsPresenterImplProvider;

  /**
   * InstanceFactory returns the same FreedomApp object on every get, so the Context and
   * Application factories both derive from that one seed.
   */
  private Provider<FreedomApp> seedInstanceProvider;

  /**
   * This field and each field below it hand out a subcomponent factory. They become the values of
   * the class-keyed map, so an Android class with no such field cannot be dispatched.
   */
  private Provider<ActivityModule_LoginActivity.AuthActivitySubcomponent.Factory> authActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_MainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BlockDetailsActivity.BlocklistDetailsActivitySubcomponent.Factory> blocklistDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BlogPostActivity.BlogPostActivitySubcomponent.Factory> blogPostActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AboutActivity.AboutActivitySubcomponent.Factory> aboutActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BlockedAppsActivity.BlockedAppsActivitySubcomponent.Factory> blockedAppsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_SplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_UpgradeAccountActivity.UpgradeAccountActivitySubcomponent.Factory> upgradeAccountActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_EditSessionActivity.EditSessionActivitySubcomponent.Factory> editSessionActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ToolsActivity.AdminActivitySubcomponent.Factory> adminActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_FeedbackActivity.FeedbackActivitySubcomponent.Factory> feedbackActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_SystemDetailsActivity.SystemDetailsActivitySubcomponent.Factory> systemDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_TimeZoneActivity.TimeZoneActivitySubcomponent.Factory> timeZoneActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ListSelectionActivity.ListSelectionActivitySubcomponent.Factory> listSelectionActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AppListChangeReceiver.AppListChangeReceiverSubcomponent.Factory> appListChangeReceiverSubcomponentFactoryProvider;

  private Provider<ActivityModule_TimeZoneChangedReceiver.TimeZoneChangedReceiverSubcomponent.Factory> timeZoneChangedReceiverSubcomponentFactoryProvider;

  private Provider<ActivityModule_BootCompletedReceiver.BootCompletedReceiverSubcomponent.Factory> bootCompletedReceiverSubcomponentFactoryProvider;

  private Provider<ActivityModule_IgnorePermissionReceiver.RevokedPermissionReceiverSubcomponent.Factory> revokedPermissionReceiverSubcomponentFactoryProvider;

  private Provider<ActivityModule_PollingJobService.PollingJobServiceSubcomponent.Factory> pollingJobServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_KeepAliveJobService.KeepAliveJobServiceSubcomponent.Factory> keepAliveJobServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_BlockedAppsJobService.BlockedAppsJobServiceSubcomponent.Factory> blockedAppsJobServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_AccountInfoJobService.AccountInfoJobServiceSubcomponent.Factory> accountInfoJobServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_TimeZoneChangeJobService.TimeZoneChangeJobServiceSubcomponent.Factory> timeZoneChangeJobServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_SessionForegroundService.SessionForegroundServiceSubcomponent.Factory> sessionForegroundServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_FreedomNotificationService.FreedomNotificationServiceSubcomponent.Factory> freedomNotificationServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_AppFirebaseMessagingService.AppFirebaseMessagingServiceSubcomponent.Factory> appFirebaseMessagingServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_UpdateFcmTokenService.UpdateFcmTokenServiceSubcomponent.Factory> updateFcmTokenServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_GlobalActionBarService.FreedomAccessibilityServiceSubcomponent.Factory> freedomAccessibilityServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_BlocklistsTabFragment.BlocklistsTabFragmentSubcomponent.Factory> blocklistsTabFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_SettingsTabFragment.SettingsTabFragmentSubcomponent.Factory> settingsTabFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_SessionsTabFragment.SessionsTabFragmentSubcomponent.Factory> sessionsTabFragmentSubcomponentFactoryProvider;

  /**
   * This field and the three fragment factory providers above it are assigned in initialize2, not
   * initialize.
   */
  private Provider<ActivityModule_StartSessionTabFragment.SessionDetailsTabFragmentSubcomponent.Factory> sessionDetailsTabFragmentSubcomponentFactoryProvider;

  /**
   * Private, so Builder.build is the only caller. That caller passes fresh modules and a seed
   * already checked for null.
   */
  private DaggerAppComponent(AppModule appModuleParam, DomainModule domainModuleParam,
      NetModule netModuleParam, LogicModule logicModuleParam,
      PresenterModule presenterModuleParam, RxJavaModule rxJavaModuleParam,
      IntegrationModule integrationModuleParam, FreedomApp seedInstanceParam) {
    // Only five modules are stored. NetModule and RxJavaModule are consumed entirely while the
    // providers are built, so no field keeps them.
    this.appModule = appModuleParam;
    this.domainModule = domainModuleParam;
    this.presenterModule = presenterModuleParam;
    this.logicModule = logicModuleParam;
    this.integrationModule = integrationModuleParam;
    // Builds every binding provider and the providers for the activity, receiver and service
    // factories. Later lines in it depend on fields assigned by earlier lines.
    initialize(appModuleParam, domainModuleParam, netModuleParam, logicModuleParam,
        presenterModuleParam, rxJavaModuleParam, integrationModuleParam, seedInstanceParam);
    // Assigns the four fragment factory providers. Until it returns they are null, so no injector
    // map may be built before the constructor finishes.
    initialize2(appModuleParam, domainModuleParam, netModuleParam, logicModuleParam,
        presenterModuleParam, rxJavaModuleParam, integrationModuleParam, seedInstanceParam);
  }

  /**
   * Returns a new Builder. seedInstance must be called on it before build, or build throws.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The module method runs anew on each call, but the AppPrefsImpl behind it is the single
   * DoubleCheck instance. Called once for every member that takes AppPrefs.
   */
  private AppPrefs appPrefs() {
    return DomainModule_ProvideAppPrefsFactory.provideAppPrefs(domainModule, appPrefsImplProvider.get());
  }

  /**
   * Same pattern as appPrefs(), over the single DoubleCheck UserPrefsImpl.
   */
  private UserPrefs userPrefs() {
    return DomainModule_ProvideUserPrefsFactory.provideUserPrefs(domainModule, userPrefsImplProvider.get());
  }

  /**
   * Converts the SingleCheck-cached ApiPrefsImpl to ApiPrefs. AdminActivity, SystemDetailsActivity
   * and UpdateFcmTokenService receive it.
   */
  private ApiPrefs apiPrefs() {
    return DomainModule_ProvideAuthPrefsFactory.provideAuthPrefs(domainModule, apiPrefsImplProvider.get());
  }

  /**
   * Converts the DoubleCheck SessionPrefsImpl. AdminActivity, TimeZoneChangedReceiver and
   * UpdateFcmTokenService receive it.
   */
  private SessionPrefs sessionPrefs() {
    return DomainModule_ProvideSessionPrefsFactory.provideSessionPrefs(domainModule, sessionPrefsImplProvider.get());
  }

  /**
   * Analytics from the SingleCheck AnalyticsImpl. It goes to several activities, one receiver,
   * most services and all three tab fragments that declare it.
   */
  private Analytics analytics() {
    return DomainModule_ProvideAnalyticsFactory.provideAnalytics(domainModule, analyticsImplProvider.get());
  }

  /**
   * SettingsLogic view of the one DoubleCheck SettingsLogicImpl, used by the services that take it
   * directly.
   */
  private SettingsLogic settingsLogic() {
    return LogicModule_ProvideSettingsLogicFactory.provideSettingsLogic(logicModule, settingsLogicImplProvider.get());
  }

  /**
   * The AuthPresenterImpl is SingleCheck-cached, so successive AuthActivity injections all receive
   * the same presenter object.
   */
  private AuthPresenter authPresenter() {
    return PresenterModule_ProvideAuthPresenterFactory.provideAuthPresenter(presenterModule, authPresenterImplProvider.get());
  }

  /**
   * Builds a new AppLifecycleListener on each call around the shared EventBus. Only
   * lifecycleObserver() calls it, once per inject(FreedomApp).
   */
  private AppLifecycleListener appLifecycleListener() {
    return new AppLifecycleListener(provideEventBusProvider.get());
  }

  /**
   * NavigationManagerImpl is DoubleCheck-cached and built from analytics, so activities, fragments
   * and RevokedPermissionReceiver all navigate through one instance.
   */
  private NavigationManager navigationManager() {
    return AppModule_ProvideNavigationManagerFactory.provideNavigationManager(appModule, navigationManagerImplProvider.get());
  }

  /**
   * Calls AppModule directly with the cached ServiceManagerImpl instead of going through
   * provideServiceManagerProvider. Both paths end at the same implementation.
   */
  private ServiceManager serviceManager() {
    return AppModule_ProvideServiceManagerFactory.provideServiceManager(appModule, serviceManagerImplProvider.get());
  }

  /**
   * The MainPresenterImpl is built from the EventBus, AppPrefs, SettingsLogic, Analytics and the
   * permissions state provider, then cached.
   */
  private MainPresenter mainPresenter() {
    return PresenterModule_ProvideMainPresenterFactory.provideMainPresenter(presenterModule, mainPresenterImplProvider.get());
  }

  private RemotePrefs remotePrefs() {
    return DomainModule_ProvideRemotePrefsFactory.provideRemotePrefs(domainModule, remotePrefsImplProvider.get());
  }

  /**
   * Cached BlocklistPresenterImpl built from the EventBus, BlocklistsLogic and AppPrefs.
   */
  private BlocklistPresenter blocklistPresenter() {
    return PresenterModule_ProvideBlocklistPresenterFactory.provideBlocklistPresenter(presenterModule, blocklistPresenterImplProvider.get());
  }

  private BlogPostPresenter blogPostPresenter() {
    return PresenterModule_ProvideBlogPostPresenterFactory.provideBlogPostPresenter(presenterModule, blogPostPresenterImplProvider.get());
  }

  private BlockedAppsPresenter blockedAppsPresenter() {
    return PresenterModule_ProvideBlockedAppsPresenterFactory.provideBlockedAppsPresenter(presenterModule, blockedAppsPresenterImplProvider.get());
  }

  /**
   * SingleCheck-cached implementation built from the Application. SystemDetailsActivity and
   * AppFirebaseMessagingService receive it here, and SplashPresenterImpl takes it through its own
   * provider.
   */
  private FreedomServiceManager freedomServiceManager() {
    return DomainModule_ProvideFreedomServiceManagerFactory.provideFreedomServiceManager(domainModule, freedomServiceManagerImplProvider.get());
  }

  /**
   * Only UpgradeAccountActivity receives billing through this accessor. SplashPresenterImpl
   * reaches the same cached BillingManagerImpl through provideBillingManagerProvider.
   */
  private BillingManager billingManager() {
    return DomainModule_ProvideBillingManagerFactory.provideBillingManager(domainModule, billingManagerImplProvider.get());
  }

  /**
   * The splash presenter has the widest set of inputs of any presenter, listed where it is created
   * in initialize.
   */
  private SplashPresenter splashPresenter() {
    return PresenterModule_ProvideSplashPresenterFactory.provideSplashPresenter(presenterModule, splashPresenterImplProvider.get());
  }

  private UpgradeAccountPresenter upgradeAccountPresenter() {
    return PresenterModule_ProvideUpgradeAccountPresenterFactory.provideUpgradeAccountPresenter(presenterModule, upgradeAccountPresenterImplProvider.get());
  }

  /**
   * EditSessionPresenterImpl is built from the EventBus alone.
   */
  private EditSessionPresenter editSessionPresenter() {
    return PresenterModule_ProvideEditSessionPresenterFactory.provideEditSessionPresenter(presenterModule, editSessionPresenterImplProvider.get());
  }

  private FeedbackPresenter feedbackPresenter() {
    return PresenterModule_ProvideFeedbackPresenterFactory.provideFeedbackPresenter(presenterModule, feedbackPresenterImplProvider.get());
  }

  private SystemDetailsPresenter systemDetailsPresenter() {
    return PresenterModule_ProvideSystemDetailsPresenterFactory.provideSystemDetailsPresenter(presenterModule, systemDetailsPresenterImplProvider.get());
  }

  /**
   * Cached TimeZonePresenterImpl built from the EventBus, SessionLogic and SettingsLogic.
   */
  private TimeZonePresenter timeZonePresenter() {
    return PresenterModule_ProvideTimeZonePresenterFactory.provideTimeZonePresenter(presenterModule, timeZonePresenterImplProvider.get());
  }

  /**
   * Tab presenters like this one go to fragments through BaseMvpFragment_MembersInjector, not the
   * activity injector.
   */
  private BlocklistsTabPresenter blocklistsTabPresenter() {
    return PresenterModule_ProvideBlocklistsTabPresenterFactory.provideBlocklistsTabPresenter(presenterModule, blocklistsTabPresenterImplProvider.get());
  }

  private SettingsTabPresenter settingsTabPresenter() {
    return PresenterModule_ProvideSettingsTabPresenterFactory.provideSettingsTabPresenter(presenterModule, settingsTabPresenterImplProvider.get());
  }

  private SessionsTabPresenter sessionsTabPresenter() {
    return PresenterModule_ProvideSessionsTabPresenterFactory.provideSessionsTabPresenter(presenterModule, sessionsTabPresenterImplProvider.get());
  }

  private SessionDetailsPresenter sessionDetailsPresenter() {
    return PresenterModule_ProvideSessionDetailsPresenterFactory.provideSessionDetailsPresenter(presenterModule, sessionDetailsPresenterImplProvider.get());
  }

  /**
   * Returns a new DispatchingAndroidInjector on each call, built over a newly assembled
   * class-keyed map. Injecting one MainActivity therefore creates one 32-entry map and one
   * injector owned by that activity.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    // No string-keyed injector factories are bound, so the second map stays empty.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Assigns providers in dependency order. Each create call keeps the provider objects passed to
   * it, so passing a field that is not yet assigned stores null and fails at its first get.
   * DoubleCheck marks bindings that need exactly one instance, guarded by a lock. SingleCheck
   * caches without locking. Bare factories build anew on every get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final DomainModule domainModuleParam,
      final NetModule netModuleParam, final LogicModule logicModuleParam,
      final PresenterModule presenterModuleParam, final RxJavaModule rxJavaModuleParam,
      final IntegrationModule integrationModuleParam, final FreedomApp seedInstanceParam) {
    // Set first because every presenter factory later in this method takes it.
    this.provideEventBusProvider = DoubleCheck.provider(AppModule_ProvideEventBusFactory.create(appModuleParam));
    // Must come before the Context and Application providers, which read the seed through it.
    this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
    // For example, swapping this line with the one above would hand the Context factory a null
    // provider.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam, seedInstanceProvider));
    this.provideSupportedLanguagesProvider = AppModule_ProvideSupportedLanguagesFactory.create(appModuleParam);
    this.provideAppVersionCodeProvider = AppModule_ProvideAppVersionCodeFactory.create(appModuleParam);
    // Built from the Context and two unscoped AppModule values, so all three must be assigned
    // above.
    this.appPrefsImplProvider = DoubleCheck.provider(AppPrefsImpl_Factory.create(provideContextProvider, provideSupportedLanguagesProvider, provideAppVersionCodeProvider));
    this.userPrefsImplProvider = DoubleCheck.provider(UserPrefsImpl_Factory.create(provideContextProvider));
    this.baseUrlStringProvider = NetModule_ProvideBaseUrlStringFactory.create(netModuleParam);
    // The Application, like the Context, comes from the seed. ApiPrefsImpl, SessionPrefsImpl, the
    // database and several logic classes are built from it.
    this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModuleParam, seedInstanceProvider));
    this.apiPrefsImplProvider = SingleCheck.provider(ApiPrefsImpl_Factory.create(provideApplicationProvider));
    // Must be assigned before the OkHttpClient factory, which takes it six lines down.
    this.provideAuthPrefsProvider = DomainModule_ProvideAuthPrefsFactory.create(domainModuleParam, apiPrefsImplProvider);
    this.provideDeviceModelProvider = AppModule_ProvideDeviceModelFactory.create(appModuleParam);
    this.provideDeviceManufacturerProvider = AppModule_ProvideDeviceManufacturerFactory.create(appModuleParam);
    this.provideDeviceOsProvider = AppModule_ProvideDeviceOsFactory.create(appModuleParam);
    this.provideAppVersionNameProvider = AppModule_ProvideAppVersionNameFactory.create(appModuleParam);
    // Combines four unscoped AppModule strings, all assigned on the lines just above.
    this.provideUserAgentProvider = NetModule_ProvideUserAgentFactory.create(netModuleParam, provideDeviceModelProvider, provideDeviceManufacturerProvider, provideDeviceOsProvider, provideAppVersionNameProvider);
    // The client is built from the API prefs and user agent, so both providers must already be set
    // here.
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetModule_ProvideOkHttpClientFactory.create(netModuleParam, provideAuthPrefsProvider, provideUserAgentProvider));
    this.provideSubscriberOnProvider = RxJavaModule_ProvideSubscriberOnFactory.create(rxJavaModuleParam);
    // Depends on the base URL, the client and the subscribe-on scheduler, all assigned above.
    this.provideAuthRetrofitProvider = DoubleCheck.provider(NetModule_ProvideAuthRetrofitFactory.create(netModuleParam, baseUrlStringProvider, provideOkHttpClientProvider, provideSubscriberOnProvider));
    this.provideApiVersionProvider = NetModule_ProvideApiVersionFactory.create(netModuleParam);
    // Adds the API version string but reuses the same OkHttpClient provider as the auth Retrofit.
    this.provideRetrofitProvider = DoubleCheck.provider(NetModule_ProvideRetrofitFactory.create(netModuleParam, baseUrlStringProvider, provideApiVersionProvider, provideOkHttpClientProvider, provideSubscriberOnProvider));
    // The blog client takes nothing but NetModule, so it could sit anywhere before the blog
    // Retrofit.
    this.provideBlogOkHttpClientProvider = SingleCheck.provider(NetModule_ProvideBlogOkHttpClientFactory.create(netModuleParam));
    this.provideBlogRetrofitProvider = SingleCheck.provider(NetModule_ProvideBlogRetrofitFactory.create(netModuleParam, baseUrlStringProvider, provideBlogOkHttpClientProvider, provideSubscriberOnProvider));
    // The endpoint needs all three Retrofit providers, and every network-facing logic factory
    // below takes this provider.
    this.provideEndpointProvider = DoubleCheck.provider(NetModule_ProvideEndpointFactory.create(netModuleParam, provideAuthRetrofitProvider, provideRetrofitProvider, provideBlogRetrofitProvider));
    // Analytics is assigned here because AuthLogicImpl, two lines below, is its first reader.
    this.analyticsImplProvider = SingleCheck.provider(AnalyticsImpl_Factory.create(provideContextProvider));
    this.provideAnalyticsProvider = DomainModule_ProvideAnalyticsFactory.create(domainModuleParam, analyticsImplProvider);
    // Built from the endpoint, the API prefs and analytics.
    this.authLogicImplProvider = SingleCheck.provider(AuthLogicImpl_Factory.create(provideEndpointProvider, provideAuthPrefsProvider, provideAnalyticsProvider));
    this.provideAuthLogicProvider = LogicModule_ProvideAuthLogicFactory.create(logicModuleParam, authLogicImplProvider);
    // DoubleCheck-cached session prefs built from the Application. Settings, blocked-apps, session
    // and history logic read them.
    this.sessionPrefsImplProvider = DoubleCheck.provider(SessionPrefsImpl_Factory.create(provideApplicationProvider));
    this.provideSessionPrefsProvider = DomainModule_ProvideSessionPrefsFactory.create(domainModuleParam, sessionPrefsImplProvider);
    this.provideAppPrefsProvider = DomainModule_ProvideAppPrefsFactory.create(domainModuleParam, appPrefsImplProvider);
    this.provideUserPrefsProvider = DomainModule_ProvideUserPrefsFactory.create(domainModuleParam, userPrefsImplProvider);
    // One database for the component, DoubleCheck-cached.
    this.provideDatabaseProvider = DoubleCheck.provider(AppModule_ProvideDatabaseFactory.create(appModuleParam, provideApplicationProvider));
    // CrashlyticsManagerImpl has no dependencies of its own.
    this.crashlyticsManagerImplProvider = SingleCheck.provider(CrashlyticsManagerImpl_Factory.create());
    this.provideCrashlyticsManagerProvider = IntegrationModule_ProvideCrashlyticsManagerFactory.create(integrationModuleParam, crashlyticsManagerImplProvider);
    // SettingsLogicImpl takes eight providers, so each of them must be assigned above this line.
    this.settingsLogicImplProvider = DoubleCheck.provider(SettingsLogicImpl_Factory.create(provideEndpointProvider, provideSessionPrefsProvider, provideAuthPrefsProvider, provideAppPrefsProvider, provideUserPrefsProvider, provideDatabaseProvider, provideAnalyticsProvider, provideCrashlyticsManagerProvider));
    this.provideSettingsLogicProvider = LogicModule_ProvideSettingsLogicFactory.create(logicModuleParam, settingsLogicImplProvider);
    // Presenter factories start here. Each takes the EventBus plus logic providers that are
    // already set.
    this.authPresenterImplProvider = SingleCheck.provider(AuthPresenterImpl_Factory.create(provideEventBusProvider, provideAuthLogicProvider, provideSettingsLogicProvider));
    this.navigationManagerImplProvider = DoubleCheck.provider(NavigationManagerImpl_Factory.create(provideAnalyticsProvider));
    this.serviceManagerImplProvider = DoubleCheck.provider(ServiceManagerImpl_Factory.create(provideContextProvider));
    // The observe-on scheduler is first assigned here because the permissions provider on the next
    // line is its first reader.
    this.provideObserverOnProvider = RxJavaModule_ProvideObserverOnFactory.create(rxJavaModuleParam);
    // Built from the Context, analytics and both schedulers, and DoubleCheck-cached.
    this.permissionsStateProviderImplProvider = DoubleCheck.provider(PermissionsStateProviderImpl_Factory.create(provideContextProvider, provideAnalyticsProvider, provideSubscriberOnProvider, provideObserverOnProvider));
    this.providePermissionsStateProvider = IntegrationModule_ProvidePermissionsStateProviderFactory.create(integrationModuleParam, permissionsStateProviderImplProvider);
    // Needs the permissions provider assigned just above.
    this.mainPresenterImplProvider = SingleCheck.provider(MainPresenterImpl_Factory.create(provideEventBusProvider, provideAppPrefsProvider, provideSettingsLogicProvider, provideAnalyticsProvider, providePermissionsStateProvider));
    // Only the device model provider feeds RemotePrefsImpl.
    this.remotePrefsImplProvider = DoubleCheck.provider(RemotePrefsImpl_Factory.create(provideDeviceModelProvider));
    // DataMapperImpl takes no dependencies.
    this.dataMapperImplProvider = SingleCheck.provider(DataMapperImpl_Factory.create());
    this.provideDataMapperProvider = LogicModule_ProvideDataMapperFactory.create(logicModuleParam, dataMapperImplProvider);
    // Built from the endpoint, settings logic, mapper, database and both schedulers.
    this.blocklistsLogicImplProvider = SingleCheck.provider(BlocklistsLogicImpl_Factory.create(provideEndpointProvider, provideSettingsLogicProvider, provideDataMapperProvider, provideDatabaseProvider, provideSubscriberOnProvider, provideObserverOnProvider));
    this.provideBlocklistsLogicProvider = LogicModule_ProvideBlocklistsLogicFactory.create(logicModuleParam, blocklistsLogicImplProvider);
    // Needs BlocklistsLogic, assigned on the line above.
    this.blocklistPresenterImplProvider = SingleCheck.provider(BlocklistPresenterImpl_Factory.create(provideEventBusProvider, provideBlocklistsLogicProvider, provideAppPrefsProvider));
    // Blog logic reads only the endpoint and the database.
    this.blogLogicImplProvider = SingleCheck.provider(BlogLogicImpl_Factory.create(provideEndpointProvider, provideDatabaseProvider));
    this.provideBlogLogicProvider = LogicModule_ProvideBlogLogicFactory.create(logicModuleParam, blogLogicImplProvider);
    this.blogPostPresenterImplProvider = SingleCheck.provider(BlogPostPresenterImpl_Factory.create(provideEventBusProvider, provideBlogLogicProvider));
    // Built from the endpoint, Application, database and session prefs.
    this.blockedAppsLogicImplProvider = SingleCheck.provider(BlockedAppsLogicImpl_Factory.create(provideEndpointProvider, provideApplicationProvider, provideDatabaseProvider, provideSessionPrefsProvider));
    this.provideBlockedAppsLogicProvider = LogicModule_ProvideBlockedAppsLogicFactory.create(logicModuleParam, blockedAppsLogicImplProvider);
    this.blockedAppsPresenterImplProvider = SingleCheck.provider(BlockedAppsPresenterImpl_Factory.create(provideEventBusProvider, provideBlockedAppsLogicProvider, provideSettingsLogicProvider));
    // Built from the Application alone.
    this.freedomServiceManagerImplProvider = SingleCheck.provider(FreedomServiceManagerImpl_Factory.create(provideApplicationProvider));
    this.provideFreedomServiceManagerProvider = DomainModule_ProvideFreedomServiceManagerFactory.create(domainModuleParam, freedomServiceManagerImplProvider);
    // Needs BlocklistsLogic and DataMapper, so it follows both of them.
    this.sessionLogicImplProvider = DoubleCheck.provider(SessionLogicImpl_Factory.create(provideEndpointProvider, provideSessionPrefsProvider, provideDatabaseProvider, provideSettingsLogicProvider, provideBlocklistsLogicProvider, provideDataMapperProvider, provideSubscriberOnProvider, provideObserverOnProvider));
    this.provideSessionsLogicProvider = LogicModule_ProvideSessionsLogicFactory.create(logicModuleParam, sessionLogicImplProvider);
    // Built from the Context.
    this.billingManagerImplProvider = SingleCheck.provider(BillingManagerImpl_Factory.create(provideContextProvider));
    this.provideBillingManagerProvider = DomainModule_ProvideBillingManagerFactory.create(domainModuleParam, billingManagerImplProvider);
    // Takes twelve providers: the EventBus, FreedomServiceManager, crash reporting, analytics,
    // both prefs, auth, settings, session, blocklists and blocked-apps logic, and billing. So it
    // must come after all of them.
    this.splashPresenterImplProvider = SingleCheck.provider(SplashPresenterImpl_Factory.create(provideEventBusProvider, provideFreedomServiceManagerProvider, provideCrashlyticsManagerProvider, provideAnalyticsProvider, provideAppPrefsProvider, provideUserPrefsProvider, provideAuthLogicProvider, provideSettingsLogicProvider, provideSessionsLogicProvider, provideBlocklistsLogicProvider, provideBlockedAppsLogicProvider, provideBillingManagerProvider));
    this.upgradeAccountPresenterImplProvider = SingleCheck.provider(UpgradeAccountPresenterImpl_Factory.create(provideEventBusProvider, provideSettingsLogicProvider));
    // The only input is the EventBus.
    this.editSessionPresenterImplProvider = SingleCheck.provider(EditSessionPresenterImpl_Factory.create(provideEventBusProvider));
    // Built from the database, both AppPrefs and SessionPrefs, and analytics.
    this.historyLogicImplProvider = SingleCheck.provider(HistoryLogicImpl_Factory.create(provideDatabaseProvider, provideAppPrefsProvider, provideSessionPrefsProvider, provideAnalyticsProvider));
    this.provideHistoryLogicProvider = LogicModule_ProvideHistoryLogicFactory.create(logicModuleParam, historyLogicImplProvider);
    // Needs HistoryLogic, assigned on the line above.
    this.feedbackPresenterImplProvider = SingleCheck.provider(FeedbackPresenterImpl_Factory.create(provideEventBusProvider, provideUserPrefsProvider, provideSettingsLogicProvider, provideHistoryLogicProvider));
    this.systemDetailsPresenterImplProvider = SingleCheck.provider(SystemDetailsPresenterImpl_Factory.create(provideEventBusProvider, provideSettingsLogicProvider));
    this.timeZonePresenterImplProvider = SingleCheck.provider(TimeZonePresenterImpl_Factory.create(provideEventBusProvider, provideSessionsLogicProvider, provideSettingsLogicProvider));
    // Assigned here, just before the notification service and the three presenters that take this
    // provider.
    this.provideRemotePrefsProvider = DomainModule_ProvideRemotePrefsFactory.create(domainModuleParam, remotePrefsImplProvider);
    // Built from the Context, AppPrefs and RemotePrefs.
    this.notificationServiceImplProvider = SingleCheck.provider(NotificationServiceImpl_Factory.create(provideContextProvider, provideAppPrefsProvider, provideRemotePrefsProvider));
    // SettingsTabPresenterImpl, two lines down, is the only reader of this provider. The
    // serviceManager() accessor calls AppModule without it.
    this.provideServiceManagerProvider = AppModule_ProvideServiceManagerFactory.create(appModuleParam, serviceManagerImplProvider);
    // Tab presenters are built last among the bindings because each needs several logic providers.
    this.blocklistsTabPresenterImplProvider = SingleCheck.provider(BlocklistsTabPresenterImpl_Factory.create(provideEventBusProvider, provideBlocklistsLogicProvider, provideSettingsLogicProvider, provideBlockedAppsLogicProvider, provideAppPrefsProvider));
    // The widest tab presenter: settings and blog logic, remote prefs, permissions, service
    // manager and both prefs.
    this.settingsTabPresenterImplProvider = SingleCheck.provider(SettingsTabPresenterImpl_Factory.create(provideEventBusProvider, provideSettingsLogicProvider, provideBlogLogicProvider, provideRemotePrefsProvider, providePermissionsStateProvider, provideServiceManagerProvider, provideAppPrefsProvider, provideUserPrefsProvider));
    this.sessionsTabPresenterImplProvider = SingleCheck.provider(SessionsTabPresenterImpl_Factory.create(provideEventBusProvider, provideSessionsLogicProvider, provideSettingsLogicProvider, provideBlogLogicProvider, provideAnalyticsProvider, provideRemotePrefsProvider, provideAppPrefsProvider, provideUserPrefsProvider));
    // Built from remote prefs and three logic providers.
    this.sessionDetailsPresenterImplProvider = SingleCheck.provider(SessionDetailsPresenterImpl_Factory.create(provideEventBusProvider, provideRemotePrefsProvider, provideSessionsLogicProvider, provideBlocklistsLogicProvider, provideSettingsLogicProvider));
    // From here on, each Android class gets a provider whose get returns a new, stateless
    // subcomponent factory. AuthActivity's entry sits under ActivityModule_LoginActivity.
    this.authActivitySubcomponentFactoryProvider = new Provider<ActivityModule_LoginActivity.AuthActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_LoginActivity.AuthActivitySubcomponent.Factory get() {
        // A new factory per get. It holds no state, so creating one each time costs nothing beyond
        // the allocation.
        return new AuthActivitySubcomponentFactory();
      }
    };
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityModule_MainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_MainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    // BlocklistDetailsActivity's factory type lives under ActivityModule_BlockDetailsActivity.
    this.blocklistDetailsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BlockDetailsActivity.BlocklistDetailsActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BlockDetailsActivity.BlocklistDetailsActivitySubcomponent.Factory get() {
        return new BlocklistDetailsActivitySubcomponentFactory();
      }
    };
    this.blogPostActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BlogPostActivity.BlogPostActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BlogPostActivity.BlogPostActivitySubcomponent.Factory get() {
        return new BlogPostActivitySubcomponentFactory();
      }
    };
    this.aboutActivitySubcomponentFactoryProvider = new Provider<ActivityModule_AboutActivity.AboutActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_AboutActivity.AboutActivitySubcomponent.Factory get() {
        return new AboutActivitySubcomponentFactory();
      }
    };
    this.blockedAppsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BlockedAppsActivity.BlockedAppsActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BlockedAppsActivity.BlockedAppsActivitySubcomponent.Factory get() {
        return new BlockedAppsActivitySubcomponentFactory();
      }
    };
    this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityModule_SplashActivity.SplashActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_SplashActivity.SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory();
      }
    };
    this.upgradeAccountActivitySubcomponentFactoryProvider = new Provider<ActivityModule_UpgradeAccountActivity.UpgradeAccountActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_UpgradeAccountActivity.UpgradeAccountActivitySubcomponent.Factory get() {
        return new UpgradeAccountActivitySubcomponentFactory();
      }
    };
    this.editSessionActivitySubcomponentFactoryProvider = new Provider<ActivityModule_EditSessionActivity.EditSessionActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_EditSessionActivity.EditSessionActivitySubcomponent.Factory get() {
        return new EditSessionActivitySubcomponentFactory();
      }
    };
    // AdminActivity's factory type lives under ActivityModule_ToolsActivity, although the map key
    // is AdminActivity.class.
    this.adminActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ToolsActivity.AdminActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ToolsActivity.AdminActivitySubcomponent.Factory get() {
        return new AdminActivitySubcomponentFactory();
      }
    };
    this.feedbackActivitySubcomponentFactoryProvider = new Provider<ActivityModule_FeedbackActivity.FeedbackActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_FeedbackActivity.FeedbackActivitySubcomponent.Factory get() {
        return new FeedbackActivitySubcomponentFactory();
      }
    };
    this.systemDetailsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_SystemDetailsActivity.SystemDetailsActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_SystemDetailsActivity.SystemDetailsActivitySubcomponent.Factory get() {
        return new SystemDetailsActivitySubcomponentFactory();
      }
    };
    this.timeZoneActivitySubcomponentFactoryProvider = new Provider<ActivityModule_TimeZoneActivity.TimeZoneActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_TimeZoneActivity.TimeZoneActivitySubcomponent.Factory get() {
        return new TimeZoneActivitySubcomponentFactory();
      }
    };
    this.listSelectionActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ListSelectionActivity.ListSelectionActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ListSelectionActivity.ListSelectionActivitySubcomponent.Factory get() {
        return new ListSelectionActivitySubcomponentFactory();
      }
    };
    // Receiver factories start here. Their subcomponents inject no androidInjector field.
    this.appListChangeReceiverSubcomponentFactoryProvider = new Provider<ActivityModule_AppListChangeReceiver.AppListChangeReceiverSubcomponent.Factory>() {
      @Override
      public ActivityModule_AppListChangeReceiver.AppListChangeReceiverSubcomponent.Factory get() {
        return new AppListChangeReceiverSubcomponentFactory();
      }
    };
    this.timeZoneChangedReceiverSubcomponentFactoryProvider = new Provider<ActivityModule_TimeZoneChangedReceiver.TimeZoneChangedReceiverSubcomponent.Factory>() {
      @Override
      public ActivityModule_TimeZoneChangedReceiver.TimeZoneChangedReceiverSubcomponent.Factory get() {
        return new TimeZoneChangedReceiverSubcomponentFactory();
      }
    };
    this.bootCompletedReceiverSubcomponentFactoryProvider = new Provider<ActivityModule_BootCompletedReceiver.BootCompletedReceiverSubcomponent.Factory>() {
      @Override
      public ActivityModule_BootCompletedReceiver.BootCompletedReceiverSubcomponent.Factory get() {
        return new BootCompletedReceiverSubcomponentFactory();
      }
    };
    // RevokedPermissionReceiver's factory type lives under
    // ActivityModule_IgnorePermissionReceiver.
    this.revokedPermissionReceiverSubcomponentFactoryProvider = new Provider<ActivityModule_IgnorePermissionReceiver.RevokedPermissionReceiverSubcomponent.Factory>() {
      @Override
      public ActivityModule_IgnorePermissionReceiver.RevokedPermissionReceiverSubcomponent.Factory get() {
        return new RevokedPermissionReceiverSubcomponentFactory();
      }
    };
    // Service factories start here.
    this.pollingJobServiceSubcomponentFactoryProvider = new Provider<ActivityModule_PollingJobService.PollingJobServiceSubcomponent.Factory>() {
      @Override
      public ActivityModule_PollingJobService.PollingJobServiceSubcomponent.Factory get() {
        return new PollingJobServiceSubcomponentFactory();
      }
    };
    this.keepAliveJobServiceSubcomponentFactoryProvider = new Provider<ActivityModule_KeepAliveJobService.KeepAliveJobServiceSubcomponent.Factory>() {
      @Override
      public ActivityModule_KeepAliveJobService.KeepAliveJobServiceSubcomponent.Factory get() {
        return new KeepAliveJobServiceSubcomponentFactory();
      }
    };
    this.blockedAppsJobServiceSubcomponentFactoryProvider = new Provider<ActivityModule_BlockedAppsJobService.BlockedAppsJobServiceSubcomponent.Factory>() {
      @Override
      public ActivityModule_BlockedAppsJobService.BlockedAppsJobServiceSubcomponent.Factory get() {
        return new BlockedAppsJobServiceSubcomponentFactory();
      }
    };
    this.accountInfoJobServiceSubcomponentFactoryProvider = new Provider<ActivityModule_AccountInfoJobService.AccountInfoJobServiceSubcomponent.Factory>() {
      @Override
      public ActivityModule_AccountInfoJobService.AccountInfoJobServiceSubcomponent.Factory get() {
        return new AccountInfoJobServiceSubcomponentFactory();
      }
    };
    this.timeZoneChangeJobServiceSubcomponentFactoryProvider = new Provider<ActivityModule_TimeZoneChangeJobService.TimeZoneChangeJobServiceSubcomponent.Factory>() {
      @Override
      public ActivityModule_TimeZoneChangeJobService.TimeZoneChangeJobServiceSubcomponent.Factory get() {
        return new TimeZoneChangeJobServiceSubcomponentFactory();
      }
    };
    this.sessionForegroundServiceSubcomponentFactoryProvider = new Provider<ActivityModule_SessionForegroundService.SessionForegroundServiceSubcomponent.Factory>() {
      @Override
      public ActivityModule_SessionForegroundService.SessionForegroundServiceSubcomponent.Factory get() {
        return new SessionForegroundServiceSubcomponentFactory();
      }
    };
    this.freedomNotificationServiceSubcomponentFactoryProvider = new Provider<ActivityModule_FreedomNotificationService.FreedomNotificationServiceSubcomponent.Factory>() {
      @Override
      public ActivityModule_FreedomNotificationService.FreedomNotificationServiceSubcomponent.Factory get() {
        return new FreedomNotificationServiceSubcomponentFactory();
      }
    };
    this.appFirebaseMessagingServiceSubcomponentFactoryProvider = new Provider<ActivityModule_AppFirebaseMessagingService.AppFirebaseMessagingServiceSubcomponent.Factory>() {
      @Override
      public ActivityModule_AppFirebaseMessagingService.AppFirebaseMessagingServiceSubcomponent.Factory get() {
        return new AppFirebaseMessagingServiceSubcomponentFactory();
      }
    };
    this.updateFcmTokenServiceSubcomponentFactoryProvider = new Provider<ActivityModule_UpdateFcmTokenService.UpdateFcmTokenServiceSubcomponent.Factory>() {
      @Override
      public ActivityModule_UpdateFcmTokenService.UpdateFcmTokenServiceSubcomponent.Factory get() {
        return new UpdateFcmTokenServiceSubcomponentFactory();
      }
    };
    // FreedomAccessibilityService's factory type lives under
    // ActivityModule_GlobalActionBarService.
    this.freedomAccessibilityServiceSubcomponentFactoryProvider = new Provider<ActivityModule_GlobalActionBarService.FreedomAccessibilityServiceSubcomponent.Factory>() {
      @Override
      public ActivityModule_GlobalActionBarService.FreedomAccessibilityServiceSubcomponent.Factory get() {
        return new FreedomAccessibilityServiceSubcomponentFactory();
      }
    };
  }

  /**
   * Receives the same parameters as initialize but uses none of them. It only assigns the four
   * fragment factory providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final AppModule appModuleParam, final DomainModule domainModuleParam,
      final NetModule netModuleParam, final LogicModule logicModuleParam,
      final PresenterModule presenterModuleParam, final RxJavaModule rxJavaModuleParam,
      final IntegrationModule integrationModuleParam, final FreedomApp seedInstanceParam) {
    // BlocklistsTabFragment's factory provider, the first of the four fragment entries in the map.
    this.blocklistsTabFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_BlocklistsTabFragment.BlocklistsTabFragmentSubcomponent.Factory>() {
      @Override
      public ActivityModule_BlocklistsTabFragment.BlocklistsTabFragmentSubcomponent.Factory get() {
        return new BlocklistsTabFragmentSubcomponentFactory();
      }
    };
    this.settingsTabFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_SettingsTabFragment.SettingsTabFragmentSubcomponent.Factory>() {
      @Override
      public ActivityModule_SettingsTabFragment.SettingsTabFragmentSubcomponent.Factory get() {
        return new SettingsTabFragmentSubcomponentFactory();
      }
    };
    this.sessionsTabFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_SessionsTabFragment.SessionsTabFragmentSubcomponent.Factory>() {
      @Override
      public ActivityModule_SessionsTabFragment.SessionsTabFragmentSubcomponent.Factory get() {
        return new SessionsTabFragmentSubcomponentFactory();
      }
    };
    // SessionDetailsTabFragment's factory type lives under ActivityModule_StartSessionTabFragment.
    this.sessionDetailsTabFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_StartSessionTabFragment.SessionDetailsTabFragmentSubcomponent.Factory>() {
      @Override
      public ActivityModule_StartSessionTabFragment.SessionDetailsTabFragmentSubcomponent.Factory get() {
        return new SessionDetailsTabFragmentSubcomponentFactory();
      }
    };
  }

  /**
   * Writes androidInjector directly, then sets the lifecycle listener through
   * FreedomApp_MembersInjector. Both values are new objects: a fresh dispatching injector and a
   * fresh AppLifecycleListener.
   */
  private FreedomApp injectFreedomApp(FreedomApp instance) {
    instance.androidInjector = dispatchingAndroidInjectorOfObject();
    FreedomApp_MembersInjector.injectLifecycleListener(instance, lifecycleObserver());
    return instance;
  }

  /**
   * The one AppComponent method implemented here. A repeated call replaces both FreedomApp fields
   * with new objects.
   */
  @Override
  public void inject(FreedomApp app) {
    injectFreedomApp(app);
  }

  /**
   * Builds a new immutable map on each call, sized for its 32 entries. Guava's build() throws if a
   * class appears twice, so a duplicate key would surface only when an injector is first
   * requested.
   */
  private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // The raw Provider casts let each provider, typed to its own factory interface, be stored
    // under the shared wildcard value type. The entries keep insertion order: 14 activities, 4
    // receivers, 10 services, then 4 fragments.
    return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(32).put(AuthActivity.class, (javax.inject.Provider) authActivitySubcomponentFactoryProvider).put(MainActivity.class, (javax.inject.Provider) mainActivitySubcomponentFactoryProvider).put(BlocklistDetailsActivity.class, (javax.inject.Provider) blocklistDetailsActivitySubcomponentFactoryProvider).put(BlogPostActivity.class, (javax.inject.Provider) blogPostActivitySubcomponentFactoryProvider).put(AboutActivity.class, (javax.inject.Provider) aboutActivitySubcomponentFactoryProvider).put(BlockedAppsActivity.class, (javax.inject.Provider) blockedAppsActivitySubcomponentFactoryProvider).put(SplashActivity.class, (javax.inject.Provider) splashActivitySubcomponentFactoryProvider).put(UpgradeAccountActivity.class, (javax.inject.Provider) upgradeAccountActivitySubcomponentFactoryProvider).put(EditSessionActivity.class, (javax.inject.Provider) editSessionActivitySubcomponentFactoryProvider).put(AdminActivity.class, (javax.inject.Provider) adminActivitySubcomponentFactoryProvider).put(FeedbackActivity.class, (javax.inject.Provider) feedbackActivitySubcomponentFactoryProvider).put(SystemDetailsActivity.class, (javax.inject.Provider) systemDetailsActivitySubcomponentFactoryProvider).put(TimeZoneActivity.class, (javax.inject.Provider) timeZoneActivitySubcomponentFactoryProvider).put(ListSelectionActivity.class, (javax.inject.Provider) listSelectionActivitySubcomponentFactoryProvider).put(AppListChangeReceiver.class, (javax.inject.Provider) appListChangeReceiverSubcomponentFactoryProvider).put(TimeZoneChangedReceiver.class, (javax.inject.Provider) timeZoneChangedReceiverSubcomponentFactoryProvider).put(BootCompletedReceiver.class, (javax.inject.Provider) bootCompletedReceiverSubcomponentFactoryProvider).put(RevokedPermissionReceiver.class, (javax.inject.Provider) revokedPermissionReceiverSubcomponentFactoryProvider).put(PollingJobService.class, (javax.inject.Provider) pollingJobServiceSubcomponentFactoryProvider).put(KeepAliveJobService.class, (javax.inject.Provider) keepAliveJobServiceSubcomponentFactoryProvider).put(BlockedAppsJobService.class, (javax.inject.Provider) blockedAppsJobServiceSubcomponentFactoryProvider).put(AccountInfoJobService.class, (javax.inject.Provider) accountInfoJobServiceSubcomponentFactoryProvider).put(TimeZoneChangeJobService.class, (javax.inject.Provider) timeZoneChangeJobServiceSubcomponentFactoryProvider).put(SessionForegroundService.class, (javax.inject.Provider) sessionForegroundServiceSubcomponentFactoryProvider).put(FreedomNotificationService.class, (javax.inject.Provider) freedomNotificationServiceSubcomponentFactoryProvider).put(AppFirebaseMessagingService.class, (javax.inject.Provider) appFirebaseMessagingServiceSubcomponentFactoryProvider).put(UpdateFcmTokenService.class, (javax.inject.Provider) updateFcmTokenServiceSubcomponentFactoryProvider).put(FreedomAccessibilityService.class, (javax.inject.Provider) freedomAccessibilityServiceSubcomponentFactoryProvider).put(BlocklistsTabFragment.class, (javax.inject.Provider) blocklistsTabFragmentSubcomponentFactoryProvider).put(SettingsTabFragment.class, (javax.inject.Provider) settingsTabFragmentSubcomponentFactoryProvider).put(SessionsTabFragment.class, (javax.inject.Provider) sessionsTabFragmentSubcomponentFactoryProvider).put(SessionDetailsTabFragment.class, (javax.inject.Provider) sessionDetailsTabFragmentSubcomponentFactoryProvider).build();
  }

  /**
   * Hands a new AppLifecycleListener to AppModule, which supplies it to FreedomApp as a
   * LifecycleObserver.
   */
  private LifecycleObserver lifecycleObserver() {
    return AppModule_ProvideAppLifecycleListenerFactory.provideAppLifecycleListener(appModule, appLifecycleListener());
  }

  /**
   * The NotificationServiceImpl under it is SingleCheck-cached. RevokedPermissionReceiver and
   * three services receive it.
   */
  private NotificationService notificationService() {
    return AppModule_ProvideNotificationServiceFactory.provideNotificationService(appModule, notificationServiceImplProvider.get());
  }

  /**
   * HistoryLogicImpl is SingleCheck-cached. SessionForegroundService and
   * FreedomAccessibilityService receive it here.
   */
  private HistoryLogic historyLogic() {
    return LogicModule_ProvideHistoryLogicFactory.provideHistoryLogic(logicModule, historyLogicImplProvider.get());
  }

  /**
   * Passes the SingleCheck CrashlyticsManagerImpl through IntegrationModule. Three services and
   * SettingsTabFragment receive it.
   */
  private CrashlyticsManager crashlyticsManager() {
    return IntegrationModule_ProvideCrashlyticsManagerFactory.provideCrashlyticsManager(integrationModule, crashlyticsManagerImplProvider.get());
  }

  /**
   * Given to AppListChangeReceiver and BlockedAppsJobService.
   */
  private BlockedAppsLogic blockedAppsLogic() {
    return LogicModule_ProvideBlockedAppsLogicFactory.provideBlockedAppsLogic(logicModule, blockedAppsLogicImplProvider.get());
  }

  /**
   * Wraps the one DoubleCheck SessionLogicImpl. Only PollingJobService receives it through this
   * accessor.
   */
  private SessionLogic sessionLogic() {
    return LogicModule_ProvideSessionsLogicFactory.provideSessionsLogic(logicModule, sessionLogicImplProvider.get());
  }

  /**
   * Holds only the seed. All seven modules are created inside build.
   */
  public static final class Builder extends AppComponent.Builder {
    /**
     * Stays null until seedInstance is called, and build rejects that state.
     */
    private FreedomApp seedInstance;

    /**
     * Private, so builder() is the only way to get one.
     */
    private Builder() {
    }

    /**
     * Fails fast with NullPointerException on null. A second call replaces the earlier seed.
     */
    @Override
    public void seedInstance(FreedomApp seedInstance) {
      Objects.requireNonNull(seedInstance);
      this.seedInstance = seedInstance;
    }

    /**
     * Throws IllegalStateException naming FreedomApp's canonical class name if no seed was set.
     * Otherwise it builds each module with its no-argument constructor.
     */
    @Override
    public AppComponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FreedomApp.class.getCanonicalName() + " must be set");
      }
      // The module order here must match the constructor's parameter order.
      return new DaggerAppComponent(new AppModule(), new DomainModule(), new NetModule(), new LogicModule(), new PresenterModule(), new RxJavaModule(), new IntegrationModule(), seedInstance);
    }
  }

  /**
   * Each factory class below has a private constructor and is reached only through its provider
   * field. Its create method rejects a null argument with NullPointerException and returns a new
   * subcomponent.
   */
  public final class AuthActivitySubcomponentFactory implements ActivityModule_LoginActivity.AuthActivitySubcomponent.Factory {
    private AuthActivitySubcomponentFactory() {
    }

    @Override
    public ActivityModule_LoginActivity.AuthActivitySubcomponent create(AuthActivity activity) {
      // Rejects a null activity here, before any subcomponent exists.
      Objects.requireNonNull(activity);
      return new AuthActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for MainActivity's subcomponent.
   */
  public final class MainActivitySubcomponentFactory implements ActivityModule_MainActivity.MainActivitySubcomponent.Factory {
    private MainActivitySubcomponentFactory() {
    }

    @Override
    public ActivityModule_MainActivity.MainActivitySubcomponent create(MainActivity activity) {
      Objects.requireNonNull(activity);
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for BlocklistDetailsActivity's subcomponent.
   */
  public final class BlocklistDetailsActivitySubcomponentFactory implements ActivityModule_BlockDetailsActivity.BlocklistDetailsActivitySubcomponent.Factory {
    private BlocklistDetailsActivitySubcomponentFactory() {
    }

    @Override
    public ActivityModule_BlockDetailsActivity.BlocklistDetailsActivitySubcomponent create(BlocklistDetailsActivity activity) {
      Objects.requireNonNull(activity);
      return new BlocklistDetailsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for BlogPostActivity's subcomponent.
   */
  public final class BlogPostActivitySubcomponentFactory implements ActivityModule_BlogPostActivity.BlogPostActivitySubcomponent.Factory {
    private BlogPostActivitySubcomponentFactory() {
    }

    @Override
    public ActivityModule_BlogPostActivity.BlogPostActivitySubcomponent create(BlogPostActivity activity) {
      Objects.requireNonNull(activity);
      return new BlogPostActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for AboutActivity's subcomponent, whose inject sets only the injector and two prefs.
   */
  public final class AboutActivitySubcomponentFactory implements ActivityModule_AboutActivity.AboutActivitySubcomponent.Factory {
    private AboutActivitySubcomponentFactory() {
    }

    @Override
    public ActivityModule_AboutActivity.AboutActivitySubcomponent create(AboutActivity activity) {
      Objects.requireNonNull(activity);
      return new AboutActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for BlockedAppsActivity's subcomponent.
   */
  public final class BlockedAppsActivitySubcomponentFactory implements ActivityModule_BlockedAppsActivity.BlockedAppsActivitySubcomponent.Factory {
    private BlockedAppsActivitySubcomponentFactory() {
    }

    @Override
    public ActivityModule_BlockedAppsActivity.BlockedAppsActivitySubcomponent create(BlockedAppsActivity activity) {
      Objects.requireNonNull(activity);
      return new BlockedAppsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for SplashActivity's subcomponent.
   */
  public final class SplashActivitySubcomponentFactory implements ActivityModule_SplashActivity.SplashActivitySubcomponent.Factory {
    private SplashActivitySubcomponentFactory() {
    }

    @Override
    public ActivityModule_SplashActivity.SplashActivitySubcomponent create(SplashActivity activity) {
      Objects.requireNonNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for UpgradeAccountActivity's subcomponent.
   */
  public final class UpgradeAccountActivitySubcomponentFactory implements ActivityModule_UpgradeAccountActivity.UpgradeAccountActivitySubcomponent.Factory {
    private UpgradeAccountActivitySubcomponentFactory() {
    }

    @Override
    public ActivityModule_UpgradeAccountActivity.UpgradeAccountActivitySubcomponent create(UpgradeAccountActivity activity) {
      Objects.requireNonNull(activity);
      return new UpgradeAccountActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for EditSessionActivity's subcomponent.
   */
  public final class EditSessionActivitySubcomponentFactory implements ActivityModule_EditSessionActivity.EditSessionActivitySubcomponent.Factory {
    private EditSessionActivitySubcomponentFactory() {
    }

    @Override
    public ActivityModule_EditSessionActivity.EditSessionActivitySubcomponent create(EditSessionActivity activity) {
      Objects.requireNonNull(activity);
      return new EditSessionActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for AdminActivity's subcomponent.
   */
  public final class AdminActivitySubcomponentFactory implements ActivityModule_ToolsActivity.AdminActivitySubcomponent.Factory {
    private AdminActivitySubcomponentFactory() {
    }

    @Override
    public ActivityModule_ToolsActivity.AdminActivitySubcomponent create(AdminActivity activity) {
      Objects.requireNonNull(activity);
      return new AdminActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for FeedbackActivity's subcomponent.
   */
  public final class FeedbackActivitySubcomponentFactory implements ActivityModule_FeedbackActivity.FeedbackActivitySubcomponent.Factory {
    private FeedbackActivitySubcomponentFactory() {
    }

    @Override
    public ActivityModule_FeedbackActivity.FeedbackActivitySubcomponent create(FeedbackActivity activity) {
      Objects.requireNonNull(activity);
      return new FeedbackActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for SystemDetailsActivity's subcomponent.
   */
  public final class SystemDetailsActivitySubcomponentFactory implements ActivityModule_SystemDetailsActivity.SystemDetailsActivitySubcomponent.Factory {
    private SystemDetailsActivitySubcomponentFactory() {
    }

    @Override
    public ActivityModule_SystemDetailsActivity.SystemDetailsActivitySubcomponent create(SystemDetailsActivity activity) {
      Objects.requireNonNull(activity);
      return new SystemDetailsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for TimeZoneActivity's subcomponent.
   */
  public final class TimeZoneActivitySubcomponentFactory implements ActivityModule_TimeZoneActivity.TimeZoneActivitySubcomponent.Factory {
    private TimeZoneActivitySubcomponentFactory() {
    }

    @Override
    public ActivityModule_TimeZoneActivity.TimeZoneActivitySubcomponent create(TimeZoneActivity activity) {
      Objects.requireNonNull(activity);
      return new TimeZoneActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for ListSelectionActivity's subcomponent.
   */
  public final class ListSelectionActivitySubcomponentFactory implements ActivityModule_ListSelectionActivity.ListSelectionActivitySubcomponent.Factory {
    private ListSelectionActivitySubcomponentFactory() {
    }

    @Override
    public ActivityModule_ListSelectionActivity.ListSelectionActivitySubcomponent create(ListSelectionActivity activity) {
      Objects.requireNonNull(activity);
      return new ListSelectionActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Receiver factories take the receiver under the parameter name receiver and apply the same null
   * check.
   */
  public final class AppListChangeReceiverSubcomponentFactory implements ActivityModule_AppListChangeReceiver.AppListChangeReceiverSubcomponent.Factory {
    private AppListChangeReceiverSubcomponentFactory() {
    }

    @Override
    public ActivityModule_AppListChangeReceiver.AppListChangeReceiverSubcomponent create(AppListChangeReceiver receiver) {
      Objects.requireNonNull(receiver);
      return new AppListChangeReceiverSubcomponentImpl(receiver);
    }
  }

  public final class TimeZoneChangedReceiverSubcomponentFactory implements ActivityModule_TimeZoneChangedReceiver.TimeZoneChangedReceiverSubcomponent.Factory {
    private TimeZoneChangedReceiverSubcomponentFactory() {
    }

    @Override
    public ActivityModule_TimeZoneChangedReceiver.TimeZoneChangedReceiverSubcomponent create(TimeZoneChangedReceiver receiver) {
      Objects.requireNonNull(receiver);
      return new TimeZoneChangedReceiverSubcomponentImpl(receiver);
    }
  }

  /**
   * Creates a subcomponent even though BootCompletedReceiver has nothing injected.
   */
  public final class BootCompletedReceiverSubcomponentFactory implements ActivityModule_BootCompletedReceiver.BootCompletedReceiverSubcomponent.Factory {
    private BootCompletedReceiverSubcomponentFactory() {
    }

    @Override
    public ActivityModule_BootCompletedReceiver.BootCompletedReceiverSubcomponent create(BootCompletedReceiver receiver) {
      Objects.requireNonNull(receiver);
      return new BootCompletedReceiverSubcomponentImpl(receiver);
    }
  }

  public final class RevokedPermissionReceiverSubcomponentFactory implements ActivityModule_IgnorePermissionReceiver.RevokedPermissionReceiverSubcomponent.Factory {
    private RevokedPermissionReceiverSubcomponentFactory() {
    }

    @Override
    public ActivityModule_IgnorePermissionReceiver.RevokedPermissionReceiverSubcomponent create(RevokedPermissionReceiver receiver) {
      Objects.requireNonNull(receiver);
      return new RevokedPermissionReceiverSubcomponentImpl(receiver);
    }
  }

  /**
   * Service factories take the service under the parameter name service.
   */
  public final class PollingJobServiceSubcomponentFactory implements ActivityModule_PollingJobService.PollingJobServiceSubcomponent.Factory {
    private PollingJobServiceSubcomponentFactory() {
    }

    @Override
    public ActivityModule_PollingJobService.PollingJobServiceSubcomponent create(PollingJobService service) {
      Objects.requireNonNull(service);
      return new PollingJobServiceSubcomponentImpl(service);
    }
  }

  public final class KeepAliveJobServiceSubcomponentFactory implements ActivityModule_KeepAliveJobService.KeepAliveJobServiceSubcomponent.Factory {
    private KeepAliveJobServiceSubcomponentFactory() {
    }

    @Override
    public ActivityModule_KeepAliveJobService.KeepAliveJobServiceSubcomponent create(KeepAliveJobService service) {
      Objects.requireNonNull(service);
      return new KeepAliveJobServiceSubcomponentImpl(service);
    }
  }

  public final class BlockedAppsJobServiceSubcomponentFactory implements ActivityModule_BlockedAppsJobService.BlockedAppsJobServiceSubcomponent.Factory {
    private BlockedAppsJobServiceSubcomponentFactory() {
    }

    @Override
    public ActivityModule_BlockedAppsJobService.BlockedAppsJobServiceSubcomponent create(BlockedAppsJobService service) {
      Objects.requireNonNull(service);
      return new BlockedAppsJobServiceSubcomponentImpl(service);
    }
  }

  public final class AccountInfoJobServiceSubcomponentFactory implements ActivityModule_AccountInfoJobService.AccountInfoJobServiceSubcomponent.Factory {
    private AccountInfoJobServiceSubcomponentFactory() {
    }

    @Override
    public ActivityModule_AccountInfoJobService.AccountInfoJobServiceSubcomponent create(AccountInfoJobService service) {
      Objects.requireNonNull(service);
      return new AccountInfoJobServiceSubcomponentImpl(service);
    }
  }

  public final class TimeZoneChangeJobServiceSubcomponentFactory implements ActivityModule_TimeZoneChangeJobService.TimeZoneChangeJobServiceSubcomponent.Factory {
    private TimeZoneChangeJobServiceSubcomponentFactory() {
    }

    @Override
    public ActivityModule_TimeZoneChangeJobService.TimeZoneChangeJobServiceSubcomponent create(TimeZoneChangeJobService service) {
      Objects.requireNonNull(service);
      return new TimeZoneChangeJobServiceSubcomponentImpl(service);
    }
  }

  public final class SessionForegroundServiceSubcomponentFactory implements ActivityModule_SessionForegroundService.SessionForegroundServiceSubcomponent.Factory {
    private SessionForegroundServiceSubcomponentFactory() {
    }

    @Override
    public ActivityModule_SessionForegroundService.SessionForegroundServiceSubcomponent create(SessionForegroundService service) {
      Objects.requireNonNull(service);
      return new SessionForegroundServiceSubcomponentImpl(service);
    }
  }

  public final class FreedomNotificationServiceSubcomponentFactory implements ActivityModule_FreedomNotificationService.FreedomNotificationServiceSubcomponent.Factory {
    private FreedomNotificationServiceSubcomponentFactory() {
    }

    @Override
    public ActivityModule_FreedomNotificationService.FreedomNotificationServiceSubcomponent create(FreedomNotificationService service) {
      Objects.requireNonNull(service);
      return new FreedomNotificationServiceSubcomponentImpl(service);
    }
  }

  public final class AppFirebaseMessagingServiceSubcomponentFactory implements ActivityModule_AppFirebaseMessagingService.AppFirebaseMessagingServiceSubcomponent.Factory {
    private AppFirebaseMessagingServiceSubcomponentFactory() {
    }

    @Override
    public ActivityModule_AppFirebaseMessagingService.AppFirebaseMessagingServiceSubcomponent create(AppFirebaseMessagingService service) {
      Objects.requireNonNull(service);
      return new AppFirebaseMessagingServiceSubcomponentImpl(service);
    }
  }

  public final class UpdateFcmTokenServiceSubcomponentFactory implements ActivityModule_UpdateFcmTokenService.UpdateFcmTokenServiceSubcomponent.Factory {
    private UpdateFcmTokenServiceSubcomponentFactory() {
    }

    @Override
    public ActivityModule_UpdateFcmTokenService.UpdateFcmTokenServiceSubcomponent create(UpdateFcmTokenService service) {
      Objects.requireNonNull(service);
      return new UpdateFcmTokenServiceSubcomponentImpl(service);
    }
  }

  public final class FreedomAccessibilityServiceSubcomponentFactory implements ActivityModule_GlobalActionBarService.FreedomAccessibilityServiceSubcomponent.Factory {
    private FreedomAccessibilityServiceSubcomponentFactory() {
    }

    @Override
    public ActivityModule_GlobalActionBarService.FreedomAccessibilityServiceSubcomponent create(FreedomAccessibilityService service) {
      Objects.requireNonNull(service);
      return new FreedomAccessibilityServiceSubcomponentImpl(service);
    }
  }

  /**
   * Fragment factories take the fragment under the parameter name fragment.
   */
  public final class BlocklistsTabFragmentSubcomponentFactory implements ActivityModule_BlocklistsTabFragment.BlocklistsTabFragmentSubcomponent.Factory {
    private BlocklistsTabFragmentSubcomponentFactory() {
    }

    @Override
    public ActivityModule_BlocklistsTabFragment.BlocklistsTabFragmentSubcomponent create(BlocklistsTabFragment fragment) {
      Objects.requireNonNull(fragment);
      return new BlocklistsTabFragmentSubcomponentImpl(fragment);
    }
  }

  public final class SettingsTabFragmentSubcomponentFactory implements ActivityModule_SettingsTabFragment.SettingsTabFragmentSubcomponent.Factory {
    private SettingsTabFragmentSubcomponentFactory() {
    }

    @Override
    public ActivityModule_SettingsTabFragment.SettingsTabFragmentSubcomponent create(SettingsTabFragment fragment) {
      Objects.requireNonNull(fragment);
      return new SettingsTabFragmentSubcomponentImpl(fragment);
    }
  }

  public final class SessionsTabFragmentSubcomponentFactory implements ActivityModule_SessionsTabFragment.SessionsTabFragmentSubcomponent.Factory {
    private SessionsTabFragmentSubcomponentFactory() {
    }

    @Override
    public ActivityModule_SessionsTabFragment.SessionsTabFragmentSubcomponent create(SessionsTabFragment fragment) {
      Objects.requireNonNull(fragment);
      return new SessionsTabFragmentSubcomponentImpl(fragment);
    }
  }

  public final class SessionDetailsTabFragmentSubcomponentFactory implements ActivityModule_StartSessionTabFragment.SessionDetailsTabFragmentSubcomponent.Factory {
    private SessionDetailsTabFragmentSubcomponentFactory() {
    }

    @Override
    public ActivityModule_StartSessionTabFragment.SessionDetailsTabFragmentSubcomponent create(SessionDetailsTabFragment fragment) {
      Objects.requireNonNull(fragment);
      return new SessionDetailsTabFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The constructor takes the activity but stores nothing. The inject method works only from its
   * argument and the outer component.
   */
  public final class AuthActivitySubcomponentImpl implements ActivityModule_LoginActivity.AuthActivitySubcomponent {
    private AuthActivitySubcomponentImpl(AuthActivity activity) {
    }

    @Override
    public void inject(AuthActivity activity) {
      // Fields are set in a fixed order: the dispatching injector, then the two BaseActivity
      // prefs, then BaseMvpActivity's presenter, navigation manager and service manager.
      activity.androidInjector = dispatchingAndroidInjectorOfObject();
      BaseActivity_MembersInjector.injectAppPrefs(activity, appPrefs());
      BaseActivity_MembersInjector.injectUserPrefs(activity, userPrefs());
      // The presenter comes from the SingleCheck cache, so it may already have served an earlier
      // AuthActivity.
      BaseMvpActivity_MembersInjector.injectPresenter(activity, authPresenter());
      BaseMvpActivity_MembersInjector.injectNavigationManager(activity, navigationManager());
      BaseMvpActivity_MembersInjector.injectServiceManager(activity, serviceManager());
    }
  }

  /**
   * Extends the common activity sequence with MainActivity's own analytics and remote prefs, set
   * last.
   */
  public final class MainActivitySubcomponentImpl implements ActivityModule_MainActivity.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivity activity) {
    }

    @Override
    public void inject(MainActivity activity) {
      // Each activity gets its own new dispatching injector, built over a new 32-entry map.
      activity.androidInjector = dispatchingAndroidInjectorOfObject();
      BaseActivity_MembersInjector.injectAppPrefs(activity, appPrefs());
      BaseActivity_MembersInjector.injectUserPrefs(activity, userPrefs());
      BaseMvpActivity_MembersInjector.injectPresenter(activity, mainPresenter());
      BaseMvpActivity_MembersInjector.injectNavigationManager(activity, navigationManager());
      BaseMvpActivity_MembersInjector.injectServiceManager(activity, serviceManager());
      // Fields from MainActivity_MembersInjector follow all base class fields.
      MainActivity_MembersInjector.injectAnalytics(activity, analytics());
      MainActivity_MembersInjector.injectRemotePrefs(activity, remotePrefs());
    }
  }

  /**
   * Adds BlocklistDetailsActivity's remote prefs after the common sequence.
   */
  public final class BlocklistDetailsActivitySubcomponentImpl implements ActivityModule_BlockDetailsActivity.BlocklistDetailsActivitySubcomponent {
    private BlocklistDetailsActivitySubcomponentImpl(BlocklistDetailsActivity activity) {
    }

    @Override
    public void inject(BlocklistDetailsActivity activity) {
      activity.androidInjector = dispatchingAndroidInjectorOfObject();
      BaseActivity_MembersInjector.injectAppPrefs(activity, appPrefs());
      BaseActivity_MembersInjector.injectUserPrefs(activity, userPrefs());
      BaseMvpActivity_MembersInjector.injectPresenter(activity, blocklistPresenter());
      BaseMvpActivity_MembersInjector.injectNavigationManager(activity, navigationManager());
      BaseMvpActivity_MembersInjector.injectServiceManager(activity, serviceManager());
      // Only this activity-specific field goes through BlocklistDetailsActivity_MembersInjector.
      BlocklistDetailsActivity_MembersInjector.injectRemotePrefs(activity, remotePrefs());
    }
  }

  /**
   * Only the common activity and MVP fields, with the blog post presenter.
   */
  public final class BlogPostActivitySubcomponentImpl implements ActivityModule_BlogPostActivity.BlogPostActivitySubcomponent {
    private BlogPostActivitySubcomponentImpl(BlogPostActivity activity) {
    }

    @Override
    public void inject(BlogPostActivity activity) {
      activity.androidInjector = dispatchingAndroidInjectorOfObject();
      BaseActivity_MembersInjector.injectAppPrefs(activity, appPrefs());
      BaseActivity_MembersInjector.injectUserPrefs(activity, userPrefs());
      BaseMvpActivity_MembersInjector.injectPresenter(activity, blogPostPresenter());
      BaseMvpActivity_MembersInjector.injectNavigationManager(activity, navigationManager());
      BaseMvpActivity_MembersInjector.injectServiceManager(activity, serviceManager());
    }
  }

  /**
   * No presenter, navigation or service manager: only the injector and the BaseActivity prefs.
   */
  public final class AboutActivitySubcomponentImpl implements ActivityModule_AboutActivity.AboutActivitySubcomponent {
    private AboutActivitySubcomponentImpl(AboutActivity activity) {
    }

    @Override
    public void inject(AboutActivity activity) {
      activity.androidInjector = dispatchingAndroidInjectorOfObject();
      BaseActivity_MembersInjector.injectAppPrefs(activity, appPrefs());
      BaseActivity_MembersInjector.injectUserPrefs(activity, userPrefs());
    }
  }

  /**
   * Common activity and MVP fields with the blocked-apps presenter.
   */
  public final class BlockedAppsActivitySubcomponentImpl implements ActivityModule_BlockedAppsActivity.BlockedAppsActivitySubcomponent {
    private BlockedAppsActivitySubcomponentImpl(BlockedAppsActivity activity) {
    }

    @Override
    public void inject(BlockedAppsActivity activity) {
      activity.androidInjector = dispatchingAndroidInjectorOfObject();
      BaseActivity_MembersInjector.injectAppPrefs(activity, appPrefs());
      BaseActivity_MembersInjector.injectUserPrefs(activity, userPrefs());
      BaseMvpActivity_MembersInjector.injectPresenter(activity, blockedAppsPresenter());
      BaseMvpActivity_MembersInjector.injectNavigationManager(activity, navigationManager());
      BaseMvpActivity_MembersInjector.injectServiceManager(activity, serviceManager());
    }
  }

  /**
   * After the common fields, SplashActivity gets analytics and remote prefs.
   */
  public final class SplashActivitySubcomponentImpl implements ActivityModule_SplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity activity) {
    }

    @Override
    public void inject(SplashActivity activity) {
      activity.androidInjector = dispatchingAndroidInjectorOfObject();
      BaseActivity_MembersInjector.injectAppPrefs(activity, appPrefs());
      BaseActivity_MembersInjector.injectUserPrefs(activity, userPrefs());
      // The splash presenter is the one built from twelve providers in initialize.
      BaseMvpActivity_MembersInjector.injectPresenter(activity, splashPresenter());
      BaseMvpActivity_MembersInjector.injectNavigationManager(activity, navigationManager());
      BaseMvpActivity_MembersInjector.injectServiceManager(activity, serviceManager());
      SplashActivity_MembersInjector.injectAnalytics(activity, analytics());
      SplashActivity_MembersInjector.injectRemotePrefs(activity, remotePrefs());
    }
  }

  /**
   * After the common fields, UpgradeAccountActivity gets analytics and the billing manager.
   */
  public final class UpgradeAccountActivitySubcomponentImpl implements ActivityModule_UpgradeAccountActivity.UpgradeAccountActivitySubcomponent {
    private UpgradeAccountActivitySubcomponentImpl(UpgradeAccountActivity activity) {
    }

    @Override
    public void inject(UpgradeAccountActivity activity) {
      activity.androidInjector = dispatchingAndroidInjectorOfObject();
      BaseActivity_MembersInjector.injectAppPrefs(activity, appPrefs());
      BaseActivity_MembersInjector.injectUserPrefs(activity, userPrefs());
      BaseMvpActivity_MembersInjector.injectPresenter(activity, upgradeAccountPresenter());
      BaseMvpActivity_MembersInjector.injectNavigationManager(activity, navigationManager());
      BaseMvpActivity_MembersInjector.injectServiceManager(activity, serviceManager());
      UpgradeAccountActivity_MembersInjector.injectAnalytics(activity, analytics());
      // The only place in this component where billingManager() is called.
      UpgradeAccountActivity_MembersInjector.injectBillingManager(activity, billingManager());
    }
  }

  /**
   * Common fields with the edit-session presenter, which depends on the EventBus alone.
   */
  public final class EditSessionActivitySubcomponentImpl implements ActivityModule_EditSessionActivity.EditSessionActivitySubcomponent {
    private EditSessionActivitySubcomponentImpl(EditSessionActivity activity) {
    }

    @Override
    public void inject(EditSessionActivity activity) {
      activity.androidInjector = dispatchingAndroidInjectorOfObject();
      BaseActivity_MembersInjector.injectAppPrefs(activity, appPrefs());
      BaseActivity_MembersInjector.injectUserPrefs(activity, userPrefs());
      BaseMvpActivity_MembersInjector.injectPresenter(activity, editSessionPresenter());
      BaseMvpActivity_MembersInjector.injectNavigationManager(activity, navigationManager());
      BaseMvpActivity_MembersInjector.injectServiceManager(activity, serviceManager());
    }
  }

  /**
   * Skips BaseMvpActivity's members entirely. AdminActivity gets API and session prefs and its own
   * navigation manager field instead.
   */
  public final class AdminActivitySubcomponentImpl implements ActivityModule_ToolsActivity.AdminActivitySubcomponent {
    private AdminActivitySubcomponentImpl(AdminActivity activity) {
    }

    @Override
    public void inject(AdminActivity activity) {
      activity.androidInjector = dispatchingAndroidInjectorOfObject();
      BaseActivity_MembersInjector.injectAppPrefs(activity, appPrefs());
      BaseActivity_MembersInjector.injectUserPrefs(activity, userPrefs());
      // The accessor that delivers ApiPrefs to AdminActivity.
      AdminActivity_MembersInjector.injectApiPrefs(activity, apiPrefs());
      AdminActivity_MembersInjector.injectSessionPrefs(activity, sessionPrefs());
      // The navigation manager is set through AdminActivity_MembersInjector, not
      // BaseMvpActivity_MembersInjector as in the MVP screens.
      AdminActivity_MembersInjector.injectNavigationManager(activity, navigationManager());
    }
  }

  /**
   * Adds analytics after the common fields.
   */
  public final class FeedbackActivitySubcomponentImpl implements ActivityModule_FeedbackActivity.FeedbackActivitySubcomponent {
    private FeedbackActivitySubcomponentImpl(FeedbackActivity activity) {
    }

    @Override
    public void inject(FeedbackActivity activity) {
      activity.androidInjector = dispatchingAndroidInjectorOfObject();
      BaseActivity_MembersInjector.injectAppPrefs(activity, appPrefs());
      BaseActivity_MembersInjector.injectUserPrefs(activity, userPrefs());
      BaseMvpActivity_MembersInjector.injectPresenter(activity, feedbackPresenter());
      BaseMvpActivity_MembersInjector.injectNavigationManager(activity, navigationManager());
      BaseMvpActivity_MembersInjector.injectServiceManager(activity, serviceManager());
      FeedbackActivity_MembersInjector.injectAnalytics(activity, analytics());
    }
  }

  /**
   * After the common fields, SystemDetailsActivity gets analytics, API prefs and the
   * FreedomServiceManager.
   */
  public final class SystemDetailsActivitySubcomponentImpl implements ActivityModule_SystemDetailsActivity.SystemDetailsActivitySubcomponent {
    private SystemDetailsActivitySubcomponentImpl(SystemDetailsActivity activity) {
    }

    @Override
    public void inject(SystemDetailsActivity activity) {
      activity.androidInjector = dispatchingAndroidInjectorOfObject();
      BaseActivity_MembersInjector.injectAppPrefs(activity, appPrefs());
      BaseActivity_MembersInjector.injectUserPrefs(activity, userPrefs());
      BaseMvpActivity_MembersInjector.injectPresenter(activity, systemDetailsPresenter());
      BaseMvpActivity_MembersInjector.injectNavigationManager(activity, navigationManager());
      BaseMvpActivity_MembersInjector.injectServiceManager(activity, serviceManager());
      SystemDetailsActivity_MembersInjector.injectAnalytics(activity, analytics());
      SystemDetailsActivity_MembersInjector.injectApiPrefs(activity, apiPrefs());
      // FreedomServiceManager reaches this activity and AppFirebaseMessagingService through this
      // accessor.
      SystemDetailsActivity_MembersInjector.injectFreedomServiceManager(activity, freedomServiceManager());
    }
  }

  /**
   * Adds analytics after the common fields.
   */
  public final class TimeZoneActivitySubcomponentImpl implements ActivityModule_TimeZoneActivity.TimeZoneActivitySubcomponent {
    private TimeZoneActivitySubcomponentImpl(TimeZoneActivity activity) {
    }

    @Override
    public void inject(TimeZoneActivity activity) {
      activity.androidInjector = dispatchingAndroidInjectorOfObject();
      BaseActivity_MembersInjector.injectAppPrefs(activity, appPrefs());
      BaseActivity_MembersInjector.injectUserPrefs(activity, userPrefs());
      BaseMvpActivity_MembersInjector.injectPresenter(activity, timeZonePresenter());
      BaseMvpActivity_MembersInjector.injectNavigationManager(activity, navigationManager());
      BaseMvpActivity_MembersInjector.injectServiceManager(activity, serviceManager());
      TimeZoneActivity_MembersInjector.injectAnalytics(activity, analytics());
    }
  }

  /**
   * Like AboutActivity: only the injector and the two prefs.
   */
  public final class ListSelectionActivitySubcomponentImpl implements ActivityModule_ListSelectionActivity.ListSelectionActivitySubcomponent {
    private ListSelectionActivitySubcomponentImpl(ListSelectionActivity activity) {
    }

    @Override
    public void inject(ListSelectionActivity activity) {
      activity.androidInjector = dispatchingAndroidInjectorOfObject();
      BaseActivity_MembersInjector.injectAppPrefs(activity, appPrefs());
      BaseActivity_MembersInjector.injectUserPrefs(activity, userPrefs());
    }
  }

  /**
   * Receivers get no androidInjector field. This one gets only blocked-apps logic.
   */
  public final class AppListChangeReceiverSubcomponentImpl implements ActivityModule_AppListChangeReceiver.AppListChangeReceiverSubcomponent {
    private AppListChangeReceiverSubcomponentImpl(AppListChangeReceiver receiver) {
    }

    @Override
    public void inject(AppListChangeReceiver receiver) {
      // blockedAppsLogic() wraps the SingleCheck BlockedAppsLogicImpl.
      AppListChangeReceiver_MembersInjector.injectBlockedAppsLogic(receiver, blockedAppsLogic());
    }
  }

  /**
   * Gets app and session prefs, in that order.
   */
  public final class TimeZoneChangedReceiverSubcomponentImpl implements ActivityModule_TimeZoneChangedReceiver.TimeZoneChangedReceiverSubcomponent {
    private TimeZoneChangedReceiverSubcomponentImpl(TimeZoneChangedReceiver receiver) {
    }

    @Override
    public void inject(TimeZoneChangedReceiver receiver) {
      TimeZoneChangedReceiver_MembersInjector.injectAppPrefs(receiver, appPrefs());
      TimeZoneChangedReceiver_MembersInjector.injectSessionPrefs(receiver, sessionPrefs());
    }
  }

  /**
   * Gives BootCompletedReceiver a map entry even though its inject method sets nothing.
   */
  public final class BootCompletedReceiverSubcomponentImpl implements ActivityModule_BootCompletedReceiver.BootCompletedReceiverSubcomponent {
    private BootCompletedReceiverSubcomponentImpl(BootCompletedReceiver receiver) {
    }

    // The receiver has no injected members.
    @Override
    public void inject(BootCompletedReceiver receiver) {
    }
  }

  /**
   * Gets app prefs, analytics, the navigation manager and the notification service.
   */
  public final class RevokedPermissionReceiverSubcomponentImpl implements ActivityModule_IgnorePermissionReceiver.RevokedPermissionReceiverSubcomponent {
    private RevokedPermissionReceiverSubcomponentImpl(RevokedPermissionReceiver receiver) {
    }

    @Override
    public void inject(RevokedPermissionReceiver receiver) {
      RevokedPermissionReceiver_MembersInjector.injectAppPrefs(receiver, appPrefs());
      RevokedPermissionReceiver_MembersInjector.injectAnalytics(receiver, analytics());
      RevokedPermissionReceiver_MembersInjector.injectNavigationManager(receiver, navigationManager());
      // notificationService() returns the SingleCheck-cached NotificationServiceImpl through
      // AppModule.
      RevokedPermissionReceiver_MembersInjector.injectNotificationService(receiver, notificationService());
    }
  }

  /**
   * The largest receiver or service injection here: eight members, covering settings and session
   * logic, prefs, the EventBus, the service manager and notifications.
   */
  public final class PollingJobServiceSubcomponentImpl implements ActivityModule_PollingJobService.PollingJobServiceSubcomponent {
    private PollingJobServiceSubcomponentImpl(PollingJobService service) {
    }

    @Override
    public void inject(PollingJobService service) {
      PollingJobService_MembersInjector.injectSettingsLogic(service, settingsLogic());
      PollingJobService_MembersInjector.injectAnalytics(service, analytics());
      PollingJobService_MembersInjector.injectSessionLogic(service, sessionLogic());
      PollingJobService_MembersInjector.injectAppPrefs(service, appPrefs());
      PollingJobService_MembersInjector.injectUserPrefs(service, userPrefs());
      // The EventBus is read straight from its provider, with no module accessor, so this is the
      // same component-wide instance the presenters use.
      PollingJobService_MembersInjector.injectEventBus(service, provideEventBusProvider.get());
      PollingJobService_MembersInjector.injectServiceManager(service, serviceManager());
      PollingJobService_MembersInjector.injectNotificationService(service, notificationService());
    }
  }

  /**
   * Gets settings logic, analytics and app prefs.
   */
  public final class KeepAliveJobServiceSubcomponentImpl implements ActivityModule_KeepAliveJobService.KeepAliveJobServiceSubcomponent {
    private KeepAliveJobServiceSubcomponentImpl(KeepAliveJobService service) {
    }

    @Override
    public void inject(KeepAliveJobService service) {
      KeepAliveJobService_MembersInjector.injectSettingsLogic(service, settingsLogic());
      KeepAliveJobService_MembersInjector.injectAnalytics(service, analytics());
      KeepAliveJobService_MembersInjector.injectAppPrefs(service, appPrefs());
    }
  }

  /**
   * Gets only blocked-apps logic, like AppListChangeReceiver.
   */
  public final class BlockedAppsJobServiceSubcomponentImpl implements ActivityModule_BlockedAppsJobService.BlockedAppsJobServiceSubcomponent {
    private BlockedAppsJobServiceSubcomponentImpl(BlockedAppsJobService service) {
    }

    @Override
    public void inject(BlockedAppsJobService service) {
      BlockedAppsJobService_MembersInjector.injectBlockedAppsLogic(service, blockedAppsLogic());
    }
  }

  /**
   * Gets settings logic and the shared EventBus.
   */
  public final class AccountInfoJobServiceSubcomponentImpl implements ActivityModule_AccountInfoJobService.AccountInfoJobServiceSubcomponent {
    private AccountInfoJobServiceSubcomponentImpl(AccountInfoJobService service) {
    }

    @Override
    public void inject(AccountInfoJobService service) {
      AccountInfoJobService_MembersInjector.injectSettingsLogic(service, settingsLogic());
      // Same component-wide EventBus as the one given to PollingJobService.
      AccountInfoJobService_MembersInjector.injectEventBus(service, provideEventBusProvider.get());
    }
  }

  /**
   * Gets settings logic only.
   */
  public final class TimeZoneChangeJobServiceSubcomponentImpl implements ActivityModule_TimeZoneChangeJobService.TimeZoneChangeJobServiceSubcomponent {
    private TimeZoneChangeJobServiceSubcomponentImpl(TimeZoneChangeJobService service) {
    }

    @Override
    public void inject(TimeZoneChangeJobService service) {
      TimeZoneChangeJobService_MembersInjector.injectSettingsLogic(service, settingsLogic());
    }
  }

  /**
   * Nine members, covering crash reporting, notifications, settings and history logic, three
   * prefs, analytics and the service manager.
   */
  public final class SessionForegroundServiceSubcomponentImpl implements ActivityModule_SessionForegroundService.SessionForegroundServiceSubcomponent {
    private SessionForegroundServiceSubcomponentImpl(SessionForegroundService service) {
    }

    @Override
    public void inject(SessionForegroundService service) {
      SessionForegroundService_MembersInjector.injectCrashlyticsManager(service, crashlyticsManager());
      SessionForegroundService_MembersInjector.injectNotificationService(service, notificationService());
      SessionForegroundService_MembersInjector.injectSettingsLogic(service, settingsLogic());
      SessionForegroundService_MembersInjector.injectHistoryLogic(service, historyLogic());
      SessionForegroundService_MembersInjector.injectAppPrefs(service, appPrefs());
      SessionForegroundService_MembersInjector.injectUserPrefs(service, userPrefs());
      SessionForegroundService_MembersInjector.injectRemotePrefs(service, remotePrefs());
      SessionForegroundService_MembersInjector.injectAnalytics(service, analytics());
      SessionForegroundService_MembersInjector.injectServiceManager(service, serviceManager());
    }
  }

  /**
   * Gets settings logic and both local prefs.
   */
  public final class FreedomNotificationServiceSubcomponentImpl implements ActivityModule_FreedomNotificationService.FreedomNotificationServiceSubcomponent {
    private FreedomNotificationServiceSubcomponentImpl(FreedomNotificationService service) {
    }

    @Override
    public void inject(FreedomNotificationService service) {
      FreedomNotificationService_MembersInjector.injectSettingsLogic(service, settingsLogic());
      FreedomNotificationService_MembersInjector.injectAppPrefs(service, appPrefs());
      FreedomNotificationService_MembersInjector.injectUserPrefs(service, userPrefs());
    }
  }

  /**
   * Gets the FreedomServiceManager and the crash reporting manager.
   */
  public final class AppFirebaseMessagingServiceSubcomponentImpl implements ActivityModule_AppFirebaseMessagingService.AppFirebaseMessagingServiceSubcomponent {
    private AppFirebaseMessagingServiceSubcomponentImpl(AppFirebaseMessagingService service) {
    }

    @Override
    public void inject(AppFirebaseMessagingService service) {
      AppFirebaseMessagingService_MembersInjector.injectFreedomServiceManager(service, freedomServiceManager());
      AppFirebaseMessagingService_MembersInjector.injectCrashlyticsManager(service, crashlyticsManager());
    }
  }

  /**
   * The only injection that reads the endpoint directly.
   */
  public final class UpdateFcmTokenServiceSubcomponentImpl implements ActivityModule_UpdateFcmTokenService.UpdateFcmTokenServiceSubcomponent {
    private UpdateFcmTokenServiceSubcomponentImpl(UpdateFcmTokenService service) {
    }

    @Override
    public void inject(UpdateFcmTokenService service) {
      // The endpoint provider is DoubleCheck-cached, so this is the same FreedomEndpoint the logic
      // classes use.
      UpdateFcmTokenService_MembersInjector.injectEndpoint(service, provideEndpointProvider.get());
      UpdateFcmTokenService_MembersInjector.injectApiPrefs(service, apiPrefs());
      UpdateFcmTokenService_MembersInjector.injectSessionPrefs(service, sessionPrefs());
      UpdateFcmTokenService_MembersInjector.injectAnalytics(service, analytics());
      UpdateFcmTokenService_MembersInjector.injectCrashlyticsManager(service, crashlyticsManager());
    }
  }

  /**
   * Gets notifications, settings and history logic, three prefs and analytics.
   */
  public final class FreedomAccessibilityServiceSubcomponentImpl implements ActivityModule_GlobalActionBarService.FreedomAccessibilityServiceSubcomponent {
    private FreedomAccessibilityServiceSubcomponentImpl(FreedomAccessibilityService service) {
    }

    @Override
    public void inject(FreedomAccessibilityService service) {
      FreedomAccessibilityService_MembersInjector.injectNotificationService(service, notificationService());
      FreedomAccessibilityService_MembersInjector.injectSettingsLogic(service, settingsLogic());
      FreedomAccessibilityService_MembersInjector.injectHistoryLogic(service, historyLogic());
      FreedomAccessibilityService_MembersInjector.injectAppPrefs(service, appPrefs());
      FreedomAccessibilityService_MembersInjector.injectUserPrefs(service, userPrefs());
      FreedomAccessibilityService_MembersInjector.injectRemotePrefs(service, remotePrefs());
      FreedomAccessibilityService_MembersInjector.injectAnalytics(service, analytics());
    }
  }

  /**
   * Fragments get their own dispatching injector, then the presenter through
   * BaseMvpFragment_MembersInjector, then fragment-specific fields.
   */
  public final class BlocklistsTabFragmentSubcomponentImpl implements ActivityModule_BlocklistsTabFragment.BlocklistsTabFragmentSubcomponent {
    private BlocklistsTabFragmentSubcomponentImpl(BlocklistsTabFragment fragment) {
    }

    @Override
    public void inject(BlocklistsTabFragment fragment) {
      // A new injector over a new map, as for activities.
      fragment.androidInjector = dispatchingAndroidInjectorOfObject();
      BaseMvpFragment_MembersInjector.injectPresenter(fragment, blocklistsTabPresenter());
      BlocklistsTabFragment_MembersInjector.injectAppPrefs(fragment, appPrefs());
      BlocklistsTabFragment_MembersInjector.injectNavigationManager(fragment, navigationManager());
    }
  }

  /**
   * After the presenter, the settings tab gets analytics, three prefs, crash reporting and
   * navigation.
   */
  public final class SettingsTabFragmentSubcomponentImpl implements ActivityModule_SettingsTabFragment.SettingsTabFragmentSubcomponent {
    private SettingsTabFragmentSubcomponentImpl(SettingsTabFragment fragment) {
    }

    @Override
    public void inject(SettingsTabFragment fragment) {
      fragment.androidInjector = dispatchingAndroidInjectorOfObject();
      BaseMvpFragment_MembersInjector.injectPresenter(fragment, settingsTabPresenter());
      SettingsTabFragment_MembersInjector.injectAnalytics(fragment, analytics());
      SettingsTabFragment_MembersInjector.injectAppPrefs(fragment, appPrefs());
      SettingsTabFragment_MembersInjector.injectUserPrefs(fragment, userPrefs());
      SettingsTabFragment_MembersInjector.injectRemotePrefs(fragment, remotePrefs());
      // SettingsTabFragment is the only UI class here that receives the crash reporting manager.
      SettingsTabFragment_MembersInjector.injectCrashlyticsManager(fragment, crashlyticsManager());
      SettingsTabFragment_MembersInjector.injectNavigationManager(fragment, navigationManager());
    }
  }

  /**
   * Like the settings tab without crash reporting, and with the sessions tab presenter.
   */
  public final class SessionsTabFragmentSubcomponentImpl implements ActivityModule_SessionsTabFragment.SessionsTabFragmentSubcomponent {
    private SessionsTabFragmentSubcomponentImpl(SessionsTabFragment fragment) {
    }

    @Override
    public void inject(SessionsTabFragment fragment) {
      fragment.androidInjector = dispatchingAndroidInjectorOfObject();
      BaseMvpFragment_MembersInjector.injectPresenter(fragment, sessionsTabPresenter());
      SessionsTabFragment_MembersInjector.injectAnalytics(fragment, analytics());
      SessionsTabFragment_MembersInjector.injectAppPrefs(fragment, appPrefs());
      SessionsTabFragment_MembersInjector.injectUserPrefs(fragment, userPrefs());
      SessionsTabFragment_MembersInjector.injectRemotePrefs(fragment, remotePrefs());
      SessionsTabFragment_MembersInjector.injectNavigationManager(fragment, navigationManager());
    }
  }

  /**
   * After the presenter, gets analytics, both local prefs and navigation, but no remote prefs,
   * unlike the two tabs above.
   */
  public final class SessionDetailsTabFragmentSubcomponentImpl implements ActivityModule_StartSessionTabFragment.SessionDetailsTabFragmentSubcomponent {
    private SessionDetailsTabFragmentSubcomponentImpl(SessionDetailsTabFragment fragment) {
    }

    @Override
    public void inject(SessionDetailsTabFragment fragment) {
      fragment.androidInjector = dispatchingAndroidInjectorOfObject();
      // The session details presenter is built from remote prefs and three logic providers.
      BaseMvpFragment_MembersInjector.injectPresenter(fragment, sessionDetailsPresenter());
      SessionDetailsTabFragment_MembersInjector.injectAnalytics(fragment, analytics());
      SessionDetailsTabFragment_MembersInjector.injectAppPrefs(fragment, appPrefs());
      SessionDetailsTabFragment_MembersInjector.injectUserPrefs(fragment, userPrefs());
      SessionDetailsTabFragment_MembersInjector.injectNavigationManager(fragment, navigationManager());
    }
  }
}
