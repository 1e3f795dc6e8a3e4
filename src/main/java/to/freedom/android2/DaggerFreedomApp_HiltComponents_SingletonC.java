/*
 * Assembles the app's object graph. A root component made by Builder keeps the modules and creates
 * shared objects on demand. Child components for retained activity state, activities, fragments,
 * views, view models and services keep references to their parents and fill the fields of the
 * objects passed to their inject methods. A request flows from an inject method or view-model
 * provider to a private helper on SingletonCImpl, which reads a provider field. Each such field
 * wraps a SwitchingProvider whose integer id selects one constructor call; a DoubleCheck or
 * SingleCheck wrapper, where present, caches the result. Unwrapped bindings, mostly use cases, are
 * built anew per request.
 */
package to.freedom.android2;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

import to.freedom.android2.android.AppLifecycleListener;
import to.freedom.android2.android.AssetProvider;
import to.freedom.android2.android.MediaPlayerManager;
import to.freedom.android2.android.NavigationManager;
import to.freedom.android2.android.PermissionsStateProvider;
import to.freedom.android2.android.billing.BillingManagerImpl;
import to.freedom.android2.android.impl.AssetProviderImpl;
import to.freedom.android2.android.impl.MediaPlayerManagerImpl;
import to.freedom.android2.android.impl.NavigationManagerImpl;
import to.freedom.android2.android.impl.PermissionsStateProviderImpl;
import to.freedom.android2.android.integration.Analytics;
import to.freedom.android2.android.integration.BillingManager;
import to.freedom.android2.android.integration.CrashlyticsManager;
import to.freedom.android2.android.integration.FentenoManager;
import to.freedom.android2.android.integration.FreedomServiceManager;
import to.freedom.android2.android.integration.GoogleSignInManager;
import to.freedom.android2.android.integration.InstallReferrerManager;
import to.freedom.android2.android.integration.LaunchIntentHandler;
import to.freedom.android2.android.integration.Logger;
import to.freedom.android2.android.integration.NotificationService;
import to.freedom.android2.android.integration.PlatformToolsManager;
import to.freedom.android2.android.integration.PushTokenProvider;
import to.freedom.android2.android.integration.impl.AnalyticsImpl;
import to.freedom.android2.android.integration.impl.BrazeAnalyticsProvider;
import to.freedom.android2.android.integration.impl.CrashlyticsManagerImpl;
import to.freedom.android2.android.integration.impl.FentenoManagerImpl;
import to.freedom.android2.android.integration.impl.FirebaseAnalyticsProvider;
import to.freedom.android2.android.integration.impl.FreedomServiceManagerImpl;
import to.freedom.android2.android.integration.impl.GoogleSignInManagerImpl;
import to.freedom.android2.android.integration.impl.InstallReferrerManagerImpl;
import to.freedom.android2.android.integration.impl.LaunchIntentHandlerImpl;
import to.freedom.android2.android.integration.impl.LoggerImpl;
import to.freedom.android2.android.integration.impl.NotificationServiceImpl;
import to.freedom.android2.android.integration.impl.PlatformToolsManagerImpl;
import to.freedom.android2.android.integration.impl.PushTokenProviderImpl;
import to.freedom.android2.android.receiver.BootCompletedReceiver;
import to.freedom.android2.android.receiver.BootCompletedReceiver_MembersInjector;
import to.freedom.android2.android.receiver.RevokedPermissionReceiver;
import to.freedom.android2.android.receiver.RevokedPermissionReceiver_MembersInjector;
import to.freedom.android2.android.receiver.TimeZoneChangedReceiver;
import to.freedom.android2.android.receiver.TimeZoneChangedReceiver_MembersInjector;
import to.freedom.android2.android.service.AppFirebaseMessagingService;
import to.freedom.android2.android.service.AppFirebaseMessagingService_MembersInjector;
import to.freedom.android2.android.service.FocusSoundsService;
import to.freedom.android2.android.service.PollingJobService;
import to.freedom.android2.android.service.PollingJobService_MembersInjector;
import to.freedom.android2.android.service.AccountInfoJobService;
import to.freedom.android2.android.service.AccountInfoJobService_MembersInjector;
import to.freedom.android2.android.service.TimeZoneChangeJobService;
import to.freedom.android2.android.service.TimeZoneChangeJobService_MembersInjector;
import to.freedom.android2.android.service.FocusSoundsService_MembersInjector;
import to.freedom.android2.android.service.FreedomAccessibilityService;
import to.freedom.android2.android.service.FreedomAccessibilityService_MembersInjector;
import to.freedom.android2.android.service.FreedomNotificationService;
import to.freedom.android2.android.service.FreedomNotificationService_MembersInjector;
import to.freedom.android2.android.service.SessionForegroundService;
import to.freedom.android2.android.service.SessionForegroundService_MembersInjector;
import to.freedom.android2.android.service.worker.BillingReviewWorker;
import to.freedom.android2.android.service.worker.BillingReviewWorker_AssistedFactory;
import to.freedom.android2.android.service.worker.CleanupBlockRecordsAndSessionsHistoryWorker;
import to.freedom.android2.android.service.worker.CleanupBlockRecordsAndSessionsHistoryWorker_AssistedFactory;
import to.freedom.android2.android.service.worker.FetchAccountInfoWorker;
import to.freedom.android2.android.service.worker.FetchAccountInfoWorker_AssistedFactory;
import to.freedom.android2.android.service.worker.FetchRemoteConfigWorker;
import to.freedom.android2.android.service.worker.FetchRemoteConfigWorker_AssistedFactory;
import to.freedom.android2.android.service.worker.KeepAliveWorker;
import to.freedom.android2.android.service.worker.KeepAliveWorker_AssistedFactory;
import to.freedom.android2.android.service.worker.PollSessionInfoWorker;
import to.freedom.android2.android.service.worker.PollSessionInfoWorker_AssistedFactory;
import to.freedom.android2.android.service.worker.PushTokenUpdateWorker;
import to.freedom.android2.android.service.worker.PushTokenUpdateWorker_AssistedFactory;
import to.freedom.android2.android.service.worker.SettingDefaultsForNewUserWorker;
import to.freedom.android2.android.service.worker.SettingDefaultsForNewUserWorker_AssistedFactory;
import to.freedom.android2.android.service.worker.SurveyUpdateWorker;
import to.freedom.android2.android.service.worker.SurveyUpdateWorker_AssistedFactory;
import to.freedom.android2.android.service.worker.UpdateFocusSoundWorker;
import to.freedom.android2.android.service.worker.UpdateFocusSoundWorker_AssistedFactory;
import to.freedom.android2.dagger.AndroidModule;
import to.freedom.android2.dagger.AndroidModule_ProvideAssetProviderFactory;
import to.freedom.android2.dagger.AndroidModule_ProvideLaunchIntentHandlerFactory;
import to.freedom.android2.dagger.AppModule;
import to.freedom.android2.dagger.AppModule_ProvideAppVersionNameFactory;
import to.freedom.android2.dagger.AppModule_ProvideDatabaseFactory;
import to.freedom.android2.dagger.AppModule_ProvideDeviceManufacturerFactory;
import to.freedom.android2.dagger.AppModule_ProvideDeviceModelFactory;
import to.freedom.android2.dagger.AppModule_ProvideDeviceOsFactory;
import to.freedom.android2.dagger.AppModule_ProvideEmailValidationPatternFactory;
import to.freedom.android2.dagger.AppModule_ProvideEventBusFactory;
import to.freedom.android2.dagger.AppModule_ProvideMediaPlayerManagerFactory;
import to.freedom.android2.dagger.AppModule_ProvideNavigationManagerFactory;
import to.freedom.android2.dagger.AppModule_ProvideNotificationServiceFactory;
import to.freedom.android2.dagger.AppModule_ProvideSupportedLanguagesFactory;
import to.freedom.android2.dagger.DomainModule;
import to.freedom.android2.dagger.DomainModule_ProvideAnalyticsFactory;
import to.freedom.android2.dagger.DomainModule_ProvideAppPrefsFactory;
import to.freedom.android2.dagger.DomainModule_ProvideAuthPrefsFactory;
import to.freedom.android2.dagger.DomainModule_ProvideBillingManagerFactory;
import to.freedom.android2.dagger.DomainModule_ProvideFreedomServiceManagerFactory;
import to.freedom.android2.dagger.DomainModule_ProvideLoggerFactory;
import to.freedom.android2.dagger.DomainModule_ProvideRemotePrefsFactory;
import to.freedom.android2.dagger.DomainModule_ProvideSessionPrefsFactory;
import to.freedom.android2.dagger.DomainModule_ProvideUserPrefsFactory;
import to.freedom.android2.dagger.IntegrationModule;
import to.freedom.android2.dagger.IntegrationModule_ProvideAnalyticsConsumerFactory;
import to.freedom.android2.dagger.IntegrationModule_ProvideCrashlyticsManagerFactory;
import to.freedom.android2.dagger.IntegrationModule_ProvideFentenoApiKeyFactory;
import to.freedom.android2.dagger.IntegrationModule_ProvideFentenoManagerFactory;
import to.freedom.android2.dagger.IntegrationModule_ProvideFentenoProductNameFactory;
import to.freedom.android2.dagger.IntegrationModule_ProvideGoogleSignInManagerFactory;
import to.freedom.android2.dagger.IntegrationModule_ProvideInstallReferrerManagerFactory;
import to.freedom.android2.dagger.IntegrationModule_ProvidePermissionsStateProviderFactory;
import to.freedom.android2.dagger.IntegrationModule_ProvidePlatformToolsManagerFactory;
import to.freedom.android2.dagger.IntegrationModule_ProvidePushTokenProviderFactory;
import to.freedom.android2.dagger.LogicModule;
import to.freedom.android2.dagger.LogicModule_ProvideBlockedAppsLogicFactory;
import to.freedom.android2.dagger.LogicModule_ProvideBlocklistsLogicFactory;
import to.freedom.android2.dagger.LogicModule_ProvideBlogLogicFactory;
import to.freedom.android2.dagger.LogicModule_ProvideDataMapperFactory;
import to.freedom.android2.dagger.LogicModule_ProvideFocusSoundLogicFactory;
import to.freedom.android2.dagger.LogicModule_ProvideHistoryLogicFactory;
import to.freedom.android2.dagger.LogicModule_ProvideScheduleLogicFactory;
import to.freedom.android2.dagger.LogicModule_ProvideSessionsLogicFactory;
import to.freedom.android2.dagger.LogicModule_ProvideSettingsLogicFactory;
import to.freedom.android2.dagger.NetModule;
import to.freedom.android2.dagger.NetModule_ProvideApiVersionFactory;
import to.freedom.android2.dagger.NetModule_ProvideBaseUrlStringFactory;
import to.freedom.android2.dagger.NetModule_ProvideBlogOkHttpClientFactory;
import to.freedom.android2.dagger.NetModule_ProvideBlogRetrofitFactory;
import to.freedom.android2.dagger.NetModule_ProvideBlogRetrofitRx3Factory;
import to.freedom.android2.dagger.NetModule_ProvideEndpointFactory;
import to.freedom.android2.dagger.NetModule_ProvideHttpCertificateManagerFactory;
import to.freedom.android2.dagger.NetModule_ProvidePrivateHttpClientFactory;
import to.freedom.android2.dagger.NetModule_ProvidePrivateRetrofitFactory;
import to.freedom.android2.dagger.NetModule_ProvidePrivateRetrofitRx3Factory;
import to.freedom.android2.dagger.NetModule_ProvidePublicHttpClientFactory;
import to.freedom.android2.dagger.NetModule_ProvidePublicRetrofitRx3Factory;
import to.freedom.android2.dagger.NetModule_ProvideUserAgentFactory;
import to.freedom.android2.dagger.PresenterModule;
import to.freedom.android2.dagger.PresenterModule_ProvideBlockedAppsPresenterFactory;
import to.freedom.android2.dagger.PresenterModule_ProvideBlocklistPresenterFactory;
import to.freedom.android2.dagger.PresenterModule_ProvideBlocklistsTabPresenterFactory;
import to.freedom.android2.dagger.PresenterModule_ProvideBlogPostPresenterFactory;
import to.freedom.android2.dagger.PresenterModule_ProvideEditSessionPresenterFactory;
import to.freedom.android2.dagger.PresenterModule_ProvideFeedbackPresenterFactory;
import to.freedom.android2.dagger.PresenterModule_ProvideFocusSoundsPresenterFactory;
import to.freedom.android2.dagger.PresenterModule_ProvideMainPresenterFactory;
import to.freedom.android2.dagger.PresenterModule_ProvideSessionsHistoryPresenterFactory;
import to.freedom.android2.dagger.PresenterModule_ProvideSplashPresenterFactory;
import to.freedom.android2.dagger.PresenterModule_ProvideStabilityInstructionsPresenterFactory;
import to.freedom.android2.dagger.PresenterModule_ProvideStartSessionPresenterFactory;
import to.freedom.android2.dagger.PresenterModule_ProvideSystemDetailsPresenterFactory;
import to.freedom.android2.dagger.PresenterModule_ProvideUpgradeAccountPresenterFactory;
import to.freedom.android2.dagger.RxJavaModule;
import to.freedom.android2.dagger.RxJavaModule_ProvideObserverOnFactory;
import to.freedom.android2.dagger.RxJavaModule_ProvideObserverOnRx3Factory;
import to.freedom.android2.dagger.RxJavaModule_ProvideSubscriberOnFactory;
import to.freedom.android2.dagger.RxJavaModule_ProvideSubscriberOnRx3Factory;
import to.freedom.android2.dagger.api.ApiPrefs;
import to.freedom.android2.dagger.api.FreedomEndpoint;
import to.freedom.android2.dagger.api.HttpCertificateManager;
import to.freedom.android2.domain.api.ApiPrefsImpl;
import to.freedom.android2.domain.api.HttpCertificateManagerImpl;
import to.freedom.android2.domain.model.database.FreedomDatabase;
import to.freedom.android2.domain.model.logic.BlockedAppsLogic;
import to.freedom.android2.domain.model.logic.BlocklistsLogic;
import to.freedom.android2.domain.model.logic.BlogLogic;
import to.freedom.android2.domain.model.logic.DataMapper;
import to.freedom.android2.domain.model.logic.FocusSoundsLogic;
import to.freedom.android2.domain.model.logic.HistoryLogic;
import to.freedom.android2.domain.model.logic.ScheduleLogic;
import to.freedom.android2.domain.model.logic.SessionLogic;
import to.freedom.android2.domain.model.logic.SettingsLogic;
import to.freedom.android2.domain.model.logic.impl.BlockedAppsLogicImpl;
import to.freedom.android2.domain.model.logic.impl.BlocklistsLogicImpl;
import to.freedom.android2.domain.model.logic.impl.BlogLogicImpl;
import to.freedom.android2.domain.model.logic.impl.DataMapperImpl;
import to.freedom.android2.domain.model.logic.impl.FocusSoundsLogicImpl;
import to.freedom.android2.domain.model.logic.impl.HistoryLogicImpl;
import to.freedom.android2.domain.model.logic.impl.ScheduleLogicImpl;
import to.freedom.android2.domain.model.logic.impl.SessionLogicImpl;
import to.freedom.android2.domain.model.logic.impl.SettingsLogicImpl;
import to.freedom.android2.domain.model.preferences.AppPrefs;
import to.freedom.android2.domain.model.preferences.AppPrefsImpl;
import to.freedom.android2.domain.model.preferences.RemotePrefs;
import to.freedom.android2.domain.model.preferences.RemotePrefsImpl;
import to.freedom.android2.domain.model.preferences.SessionPrefs;
import to.freedom.android2.domain.model.preferences.SessionPrefsImpl;
import to.freedom.android2.domain.model.preferences.UserPrefs;
import to.freedom.android2.domain.model.preferences.UserPrefsImpl;
import to.freedom.android2.domain.model.use_case.CheckTimeZoneDifferenceUseCase;
import to.freedom.android2.domain.model.use_case.FetchAccountInfoUseCase;
import to.freedom.android2.domain.model.use_case.MigrateAppsBlockingIfNeededUseCase;
import to.freedom.android2.domain.model.use_case.SaveAccountInfoUseCase;
import to.freedom.android2.domain.model.use_case.SetDefaultProfileTimePreferencesUseCase;
import to.freedom.android2.domain.model.use_case.ShouldShowTimeZoneIssueUseCase;
import to.freedom.android2.domain.model.use_case.TrackSubscriptionStateUseCase;
import to.freedom.android2.domain.model.use_case.UpdateAppDataUsageApprovalUseCase;
import to.freedom.android2.domain.model.use_case.UpdatePermissionsStateUseCase;
import to.freedom.android2.domain.model.use_case.ValidateDomainUseCase;
import to.freedom.android2.domain.model.use_case.ValidateEmailUseCase;
import to.freedom.android2.domain.model.use_case.ValidatePasswordUseCase;
import to.freedom.android2.domain.model.use_case.VerifyAuthenticationUseCase;
import to.freedom.android2.domain.model.use_case.authentication.HandleAuthResultUseCase;
import to.freedom.android2.domain.model.use_case.authentication.ObtainRedemptionCodeUseCase;
import to.freedom.android2.domain.model.use_case.authentication.ResetUserPasswordUseCase;
import to.freedom.android2.domain.model.use_case.authentication.SaveUserCredentialsUseCase;
import to.freedom.android2.domain.model.use_case.authentication.SignInUserUseCase;
import to.freedom.android2.domain.model.use_case.authentication.SignInWithAppleUseCase;
import to.freedom.android2.domain.model.use_case.authentication.SignInWithGoogleUseCase;
import to.freedom.android2.domain.model.use_case.authentication.SignInWithReferrerUseCase;
import to.freedom.android2.domain.model.use_case.authentication.SignOutUserUseCase;
import to.freedom.android2.domain.model.use_case.authentication.SignUpUserUseCase;
import to.freedom.android2.domain.model.use_case.block_history.CleanupHistoryUseCase;
import to.freedom.android2.domain.model.use_case.focus_sounds.UpdateFocusSoundsUseCase;
import to.freedom.android2.domain.model.use_case.push_notifications.FetchPushTokenUseCase;
import to.freedom.android2.domain.model.use_case.push_notifications.SendPushTokenUseCase;
import to.freedom.android2.domain.model.use_case.rating_app.CheckRatingReasonByAccountTypeUseCase;
import to.freedom.android2.domain.model.use_case.rating_app.CheckRatingReasonByDeviceCountUseCase;
import to.freedom.android2.domain.model.use_case.rating_app.CheckRatingReasonBySessionCountUseCase;
import to.freedom.android2.domain.model.use_case.remote_config.FetchRemoteConfigUseCase;
import to.freedom.android2.domain.model.use_case.session.HandleAccessibilityServiceShutdownUseCase;
import to.freedom.android2.domain.model.use_case.session.HandleBlockingPerformedUseCase;
import to.freedom.android2.domain.model.use_case.session.HandleSessionStateUpdateUseCase;
import to.freedom.android2.domain.model.use_case.session.KeepAliveUseCase;
import to.freedom.android2.domain.model.use_case.session.NotifySessionActiveStateChangedUseCase;
import to.freedom.android2.domain.model.use_case.session.PollSessionInfoUseCase;
import to.freedom.android2.domain.model.use_case.settings.BuildTimeZoneModelUseCase;
import to.freedom.android2.domain.model.use_case.survey.SendSurveyAnswerUseCase;
import to.freedom.android2.mvp.presenter.BlockedAppsPresenter;
import to.freedom.android2.mvp.presenter.BlocklistPresenter;
import to.freedom.android2.mvp.presenter.BlocklistsTabPresenter;
import to.freedom.android2.mvp.presenter.BlogPostPresenter;
import to.freedom.android2.mvp.presenter.EditSessionPresenter;
import to.freedom.android2.mvp.presenter.FeedbackPresenter;
import to.freedom.android2.mvp.presenter.FocusSoundsPresenter;
import to.freedom.android2.mvp.presenter.MainPresenter;
import to.freedom.android2.mvp.presenter.SessionsHistoryPresenter;
import to.freedom.android2.mvp.presenter.SplashPresenter;
import to.freedom.android2.mvp.presenter.StabilityInstructionsPresenter;
import to.freedom.android2.mvp.presenter.SystemDetailsPresenter;
import to.freedom.android2.mvp.presenter.UpgradeAccountPresenter;
import to.freedom.android2.mvp.presenter.impl.BlockedAppsPresenterImpl;
import to.freedom.android2.mvp.presenter.impl.BlocklistPresenterImpl;
import to.freedom.android2.mvp.presenter.impl.BlocklistsTabPresenterImpl;
import to.freedom.android2.mvp.presenter.impl.BlogPostPresenterImpl;
import to.freedom.android2.mvp.presenter.impl.EditSessionPresenterImpl;
import to.freedom.android2.mvp.presenter.impl.FeedbackPresenterImpl;
import to.freedom.android2.mvp.presenter.impl.FocusSoundsPresenterImpl;
import to.freedom.android2.mvp.presenter.impl.MainPresenterImpl;
import to.freedom.android2.mvp.presenter.impl.SessionsHistoryPresenterImpl;
import to.freedom.android2.mvp.presenter.impl.SplashPresenterImpl;
import to.freedom.android2.mvp.presenter.impl.StabilityInstructionsPresenterImpl;
import to.freedom.android2.mvp.presenter.impl.SystemDetailsPresenterImpl;
import to.freedom.android2.mvp.presenter.impl.UpgradeAccountPresenterImpl;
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
import to.freedom.android2.ui.dialog.blocklist_details_hint.BlocklistDetailsHintDialogFragment;
import to.freedom.android2.ui.dialog.blocklist_details_hint.BlocklistDetailsHintDialogFragment_MembersInjector;
import to.freedom.android2.ui.dialog.blocklist_migration_guide.AppsMigrationGuideDialogFragment;
import to.freedom.android2.ui.dialog.blocklist_migration_guide.AppsMigrationViewModel;
import to.freedom.android2.ui.dialog.blocklist_migration_guide.AppsMigrationViewModel_HiltModules;
import to.freedom.android2.ui.dialog.guest_pass.GuestPassDialogFragment;
import to.freedom.android2.ui.dialog.guest_pass.GuestPassDialogFragment_MembersInjector;
import to.freedom.android2.ui.dialog.guest_pass.GuestPassViewModel;
import to.freedom.android2.ui.dialog.guest_pass.GuestPassViewModel_HiltModules;
import to.freedom.android2.ui.dialog.rate_app.RateAppDialogFragment;
import to.freedom.android2.ui.dialog.rate_app.RateAppDialogFragment_MembersInjector;
import to.freedom.android2.ui.dialog.rate_app.RateAppViewModel;
import to.freedom.android2.ui.dialog.rate_app.RateAppViewModel_HiltModules;
import to.freedom.android2.ui.fragment.BaseMvpFragment_MembersInjector;
import to.freedom.android2.ui.fragment.BlocklistsTabFragment;
import to.freedom.android2.ui.fragment.FocusSoundsTabFragment;
import to.freedom.android2.ui.fragment.FocusSoundsTabFragment_MembersInjector;
import to.freedom.android2.ui.screen.blocklist_details.BlocklistDetailsFragment;
import to.freedom.android2.ui.screen.blocklist_details.BlocklistDetailsFragment_MembersInjector;
import to.freedom.android2.ui.screen.blocklist_details.BlocklistsDetailsViewModel;
import to.freedom.android2.ui.screen.blocklist_details.BlocklistsDetailsViewModel_HiltModules;
import to.freedom.android2.ui.screen.blocklists.BlocklistsFragment;
import to.freedom.android2.ui.screen.blocklists.BlocklistsFragment_MembersInjector;
import to.freedom.android2.ui.screen.blocklists.BlocklistsViewModel;
import to.freedom.android2.ui.screen.blocklists.BlocklistsViewModel_HiltModules;
import to.freedom.android2.ui.screen.devices.DevicesFragment;
import to.freedom.android2.ui.screen.devices.DevicesFragment_MembersInjector;
import to.freedom.android2.ui.screen.devices.DevicesViewModel;
import to.freedom.android2.ui.screen.devices.DevicesViewModel_HiltModules;
import to.freedom.android2.ui.screen.hello.AppleSsoFragment;
import to.freedom.android2.ui.screen.hello.HelloActivity;
import to.freedom.android2.ui.screen.hello.HelloFragment;
import to.freedom.android2.ui.screen.hello.HelloViewModel;
import to.freedom.android2.ui.screen.hello.HelloViewModel_HiltModules;
import to.freedom.android2.ui.screen.hello.ResetPasswordFragment;
import to.freedom.android2.ui.screen.hello.SignInFragment;
import to.freedom.android2.ui.screen.hello.SignInFragment_MembersInjector;
import to.freedom.android2.ui.screen.hello.SignUpFragment;
import to.freedom.android2.ui.screen.hello.SignUpFragment_MembersInjector;
import to.freedom.android2.ui.screen.language.LanguageFragment;
import to.freedom.android2.ui.screen.language.LanguageFragment_MembersInjector;
import to.freedom.android2.ui.screen.language.LanguageViewModel;
import to.freedom.android2.ui.screen.language.LanguageViewModel_HiltModules;
import to.freedom.android2.ui.screen.session_details.SessionDetailsActivity;
import to.freedom.android2.ui.screen.session_details.SessionDetailsFragment;
import to.freedom.android2.ui.screen.session_details.SessionDetailsViewModel;
import to.freedom.android2.ui.screen.session_details.SessionDetailsViewModel_HiltModules;
import to.freedom.android2.ui.screen.settings.SettingsTabFragment;
import to.freedom.android2.ui.screen.settings.SettingsTabFragment_MembersInjector;
import to.freedom.android2.ui.screen.settings.SettingsViewModel;
import to.freedom.android2.ui.screen.settings.SettingsViewModel_HiltModules;
import to.freedom.android2.ui.screen.start_session.StartSessionPresenter;
import to.freedom.android2.ui.screen.start_session.StartSessionPresenterImpl;
import to.freedom.android2.ui.screen.start_session.StartSessionTabFragment;
import to.freedom.android2.ui.screen.time_zone.TimeZoneFragment;
import to.freedom.android2.ui.screen.time_zone.TimeZoneFragment_MembersInjector;
import to.freedom.android2.ui.screen.time_zone.TimeZoneViewModel;
import to.freedom.android2.ui.screen.time_zone.TimeZoneViewModel_HiltModules;
import to.freedom.android2.ui.screen.today.TodayFragment;
import to.freedom.android2.ui.screen.today.TodayFragment_MembersInjector;
import to.freedom.android2.ui.screen.today.TodayViewModel;
import to.freedom.android2.ui.screen.today.TodayViewModel_HiltModules;

/**
 * Holds the component implementations for the app's singleton scope and its child view-model and
 * view scopes; each child keeps references to its parent components rather than copying their
 * bindings.
 *
 * Holds the application-wide object graph: each binding is built from the modules below and handed
 * out through the Provider fields or the helper methods on SingletonCImpl.
 *
 * Hilt component implementation that wires the application's singleton dependencies into
 * services and fragments.
 *
 * Holds the activity-level component and its builder; each ActivityCImpl shares the SingletonCImpl
 * and ActivityRetainedCImpl it was built from, so objects scoped to those parents are common to
 * every activity component built under them.
 */
public final class DaggerFreedomApp_HiltComponents_SingletonC {
  /**
   * Nothing in this class creates an instance of the outer type; a graph is obtained only through
   * builder() and then Builder.build().
   */
  private DaggerFreedomApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on every call, so modules set on one builder never carry over into a
   * graph made by another.
   */
  public static Builder builder() {
    return new Builder(0);
  }

  /**
   * Collects module instances before the root component exists. Every setter rejects null with a
   * NullPointerException and replaces any earlier value, so the last call for a module wins.
   * build() fills each module left unset with a no-argument instance, except
   * ApplicationContextModule, which the caller must supply.
   */
  public static final class Builder {
    /**
     * Each module field stays null until its setter runs; build() reads null as a request for the
     * default module of that type.
     */
    private AndroidModule androidModule;

    private AppModule appModule;

    /**
     * The only module with no default. Every binding that needs the application Context reads it,
     * so build() refuses to proceed while this is null.
     */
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
     * Public overload that delegates to the private no-argument constructor; the extra int gives
     * the two constructors distinct parameter lists.
     */
    public Builder(int unused) {
      this();
    }

    /**
     * Chaining setter; a null argument fails here with a NullPointerException instead of surfacing
     * later in build(). The other module setters below follow the same rule.
     */
    public Builder androidModule(AndroidModule androidModule) {
      this.androidModule = Preconditions.checkNotNull(androidModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Has to be called before build(). Otherwise checkBuilderRequirement in build() throws
     * IllegalStateException naming ApplicationContextModule.
     */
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

    /**
     * Fills gaps in declaration order and then hands all nine modules to SingletonCImpl. Example:
     * builder().applicationContextModule(m).build() arrives with eight null fields, so eight
     * defaults are created and only m comes from the caller. builder().build() sets the
     * AndroidModule and AppModule defaults, then throws at the context check before any later
     * default is made.
     */
    public FreedomApp_HiltComponents.SingletonC build() {
      if (androidModule == null) {
        androidModule = new AndroidModule();
      }
      if (appModule == null) {
        appModule = new AppModule();
      }
      // Runs after the first two defaults are filled but before the rest, so a failure here leaves
      // androidModule and appModule set on this builder.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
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
      // The trailing 0 selects the public SingletonCImpl overload. The constructor only creates
      // provider wrappers, so when build() returns no application object has been constructed yet.
      return new SingletonCImpl(androidModule, appModule, applicationContextModule, domainModule,
          integrationModule, logicModule, netModule, presenterModule, rxJavaModule, 0);
    }
  }

  /**
   * Collects the SavedStateHandleHolder for one retained component.
   * SingletonCImpl.retainedComponentBuilder() returns a new builder on each call, so a holder set
   * on one builder never reaches another component.
   */
  public static final class ActivityRetainedCBuilder implements FreedomApp_HiltComponents.ActivityRetainedC.Builder {
    private SavedStateHandleHolder savedStateHandleHolder;
    private final SingletonCImpl singletonCImpl;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl, int marker) {
      this(singletonCImpl);
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      // Rejects null immediately. Never calling this is caught only later, by build().
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Each build() call creates a new ActivityRetainedCImpl. Calling build twice on one builder
     * gives two components that share the same root and the same holder.
     */
    @Override
    public FreedomApp_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Obtained from ActivityRetainedCImpl.activityComponentBuilder(). It carries both ancestors
   * down, so the ActivityCImpl it builds resolves every member against the same root and retained
   * parent.
   */
  public static final class ActivityCBuilder implements FreedomApp_HiltComponents.ActivityC.Builder {
    private Activity activity;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public FreedomApp_HiltComponents.ActivityC build() {
      // build() throws IllegalStateException unless activity() was called first with a non-null
      // Activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Needs all three ancestors because the FragmentCImpl it builds reads members through the root
   * and passes the whole chain on to the view builders it creates.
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
      // build() throws IllegalStateException when fragment() was never called. Each successful
      // call yields a separate FragmentCImpl.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment, 0);
    }
  }

  /**
   * Builds the component for a View that lives inside a fragment. It keeps the fragment component
   * in addition to the activity chain, whereas ViewCBuilder stops at the activity.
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
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FreedomApp_HiltComponents.ViewWithFragmentC build() {
      // view() must have supplied a non-null View, or build throws IllegalStateException.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view, 0);
    }
  }

  /**
   * Created by ActivityCImpl.viewComponentBuilder(). The ViewCImpl it builds knows the root, the
   * retained parent and the activity, but no fragment.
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
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FreedomApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view, 0);
    }
  }

  /**
   * Carries only the root and the retained parent, so no object built through the resulting
   * ViewModelCImpl can reach an ActivityCImpl or FragmentCImpl.
   */
  public static final class ViewModelCBuilder implements FreedomApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    // Accessor constructor; the int argument is ignored.
    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, int unused) {
      this(singletonCImpl, activityRetainedCImpl);
    }

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Both a SavedStateHandle and a ViewModelLifecycle are required. They are checked in that
     * order, so when both are missing the IllegalStateException names SavedStateHandle.
     */
    @Override
    public FreedomApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle, 0);
    }
  }

  /**
   * A service component is tied only to the root, so every member a service receives comes from
   * SingletonCImpl's helpers and cached providers.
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
      // service() must be called first, or build throws IllegalStateException. Each successful
      // build yields a new ServiceCImpl.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service, 0);
    }
  }

  /**
   * Stores its four ancestors and declares no inject methods or bindings of its own.
   */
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
   * One per fragment. Each inject method fills a fragment's fields from the root's helpers. Those
   * helpers read cached providers, so fragments injected by different FragmentCImpl instances
   * still get navigation managers built from the same NavigationManagerImpl.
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
     * Delegates to the owning activity, so a fragment's view models are checked against the
     * activity's key map and built through a ViewModelCBuilder tied to the same retained parent.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Returns a new builder per call and passes this fragment component into it, so a view
      // inside the fragment can reach the fragment's chain.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0);
    }

    @Override
    public void injectGuestPassDialogFragment(GuestPassDialogFragment guestPassDialogFragment) {
      injectGuestPassDialogFragment2(guestPassDialogFragment);
    }

    /**
     * Has an empty body: a SessionDetailsFragment receives nothing from this component, and the
     * call leaves the instance untouched.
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
     * Empty body, so an AppleSsoFragment is returned to its caller unchanged.
     */
    @Override
    public void injectAppleSsoFragment(AppleSsoFragment appleSsoFragment) {
    }

    @Override
    public void injectSettingsTabFragment(SettingsTabFragment settingsTabFragment) {
      injectSettingsTabFragment2(settingsTabFragment);
    }

    /**
     * Empty body; nothing is assigned to a ResetPasswordFragment.
     */
    @Override
    public void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment) {
    }

    @Override
    public void injectSignInFragment(SignInFragment signInFragment) {
      injectSignInFragment2(signInFragment);
    }

    /**
     * Empty body; an AppsMigrationGuideDialogFragment gets its data only through its view model,
     * not from this method.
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
     * Empty body; HelloFragment takes no members from this component.
     */
    @Override
    public void injectHelloFragment(HelloFragment helloFragment) {
    }

    /**
     * Each private helper below returns its argument after setting fields, but the public entry
     * points drop that value, because the fragment is changed in place.
     */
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
     * Sets the presenter first, then the navigation manager, both through BaseMvpFragment's
     * injector. The presenter is built from the single cached BlocklistsTabPresenterImpl, so every
     * BlocklistsTabFragment is handed the same underlying object.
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
     * Sets the two MVP base members and then the fragment's own analytics field. analytics() wraps
     * the cached AnalyticsImpl, the same one FocusSoundsPresenterImpl's dependencies use.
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

    /**
     * Sets only the Google sign-in manager. The helper builds a new manager on each call, so this
     * fragment does not share its manager with SignUpFragment.
     */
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

    /**
     * The only fragment helper here that sets analytics without a navigation manager.
     */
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
   * Stores its three ancestors and declares nothing else.
   */
  public static final class ViewCImpl extends FreedomApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    // Accessor constructor; the int argument is ignored.
    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam, int unused) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, viewParam);
    }

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Activity-level component; it reaches singleton bindings through singletonCImpl and hands
   * activityRetainedCImpl to the fragment and view model builders it creates.
   *
   * One instance per activity; the public inject methods forward to private helpers so the
   * overridden entry points stay fixed while the per-type wiring lives in one place.
   */
  public static final class ActivityCImpl extends FreedomApp_HiltComponents.ActivityC {
    /**
     * Set to this in the constructor and handed to every builder this component creates, so each
     * child holds the exact ActivityCImpl that made it.
     */
    private final ActivityCImpl activityCImpl;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Public overload that delegates to the private constructor; the int makes its parameter list
     * differ from the private one.
     */
    public ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activity, int marker) {
      this(singletonCImpl, activityRetainedCImpl, activity);
    }

    /**
     * The activity argument is accepted but not stored, because no binding in this component reads
     * it.
     *
     * The activity argument is checked by the builder but not stored here, so nothing in this
     * class keeps a reference to it.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
      this.activityCImpl = this;
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Every activity helper starts with the same three BaseActivity members in the same order and
     * then adds its own. AboutActivity adds only session prefs.
     */
    private AboutActivity injectAboutActivity2(AboutActivity activity) {
      BaseActivity_MembersInjector.injectNavigationManager(activity, singletonCImpl.navigationManager());
      BaseActivity_MembersInjector.injectAppPrefs(activity, singletonCImpl.appPrefs());
      BaseActivity_MembersInjector.injectUserPrefs(activity, singletonCImpl.userPrefs());
      AboutActivity_MembersInjector.injectSessionPrefs(activity, singletonCImpl.sessionPrefs());
      return activity;
    }

    /**
     * Receives the widest set of prefs. The product name string is fetched from IntegrationModule
     * on every injection rather than from a cached provider.
     */
    private AdminActivity injectAdminActivity2(AdminActivity activity) {
      BaseActivity_MembersInjector.injectNavigationManager(activity, singletonCImpl.navigationManager());
      BaseActivity_MembersInjector.injectAppPrefs(activity, singletonCImpl.appPrefs());
      BaseActivity_MembersInjector.injectUserPrefs(activity, singletonCImpl.userPrefs());
      AdminActivity_MembersInjector.injectApiPrefs(activity, singletonCImpl.apiPrefs());
      AdminActivity_MembersInjector.injectSessionPrefs(activity, singletonCImpl.sessionPrefs());
      AdminActivity_MembersInjector.injectRemotePrefs(activity, singletonCImpl.remotePrefs());
      AdminActivity_MembersInjector.injectFreedomServiceManager(activity, singletonCImpl.freedomServiceManager());
      AdminActivity_MembersInjector.injectFentenoProductName(activity,
          IntegrationModule_ProvideFentenoProductNameFactory.provideFentenoProductName(singletonCImpl.integrationModule));
      // billingManager() constructs a new BillingManagerImpl on each call, so this activity's
      // billing manager is separate from UpgradeAccountActivity's and from SplashPresenterImpl's.
      AdminActivity_MembersInjector.injectBillingManager(activity, singletonCImpl.billingManager());
      return activity;
    }

    /**
     * Only the three shared base members, the same set HelloActivity and ListSelectionActivity
     * receive.
     */
    private BaseActivity injectBaseActivity2(BaseActivity activity) {
      BaseActivity_MembersInjector.injectNavigationManager(activity, singletonCImpl.navigationManager());
      BaseActivity_MembersInjector.injectAppPrefs(activity, singletonCImpl.appPrefs());
      BaseActivity_MembersInjector.injectUserPrefs(activity, singletonCImpl.userPrefs());
      return activity;
    }

    /**
     * MVP activities add a presenter and the service manager through BaseMvpActivity's injector,
     * after the base members. Here the presenter comes from the cached BlockedAppsPresenterImpl,
     * passed through PresenterModule.
     */
    private BlockedAppsActivity injectBlockedAppsActivity2(BlockedAppsActivity activity) {
      BaseActivity_MembersInjector.injectNavigationManager(activity, singletonCImpl.navigationManager());
      BaseActivity_MembersInjector.injectAppPrefs(activity, singletonCImpl.appPrefs());
      BaseActivity_MembersInjector.injectUserPrefs(activity, singletonCImpl.userPrefs());
      BaseMvpActivity_MembersInjector.injectPresenter(activity, singletonCImpl.blockedAppsPresenter());
      BaseMvpActivity_MembersInjector.injectFreedomServiceManager(activity,
          singletonCImpl.freedomServiceManager());
      return activity;
    }

    /**
     * Adds remote prefs after the MVP members. The presenter comes from the cached
     * BlocklistPresenterImpl, which was built with its own inline ValidateDomainUseCase.
     */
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

    /**
     * FeedbackActivity also gets analytics, built from the same AnalyticsImpl behind every other
     * analytics() call.
     */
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

    private HelloActivity injectHelloActivity2(HelloActivity activity) {
      BaseActivity_MembersInjector.injectNavigationManager(activity, singletonCImpl.navigationManager());
      BaseActivity_MembersInjector.injectAppPrefs(activity, singletonCImpl.appPrefs());
      BaseActivity_MembersInjector.injectUserPrefs(activity, singletonCImpl.userPrefs());
      return activity;
    }

    private ListSelectionActivity injectListSelectionActivity2(ListSelectionActivity activity) {
      BaseActivity_MembersInjector.injectNavigationManager(activity, singletonCImpl.navigationManager());
      BaseActivity_MembersInjector.injectAppPrefs(activity, singletonCImpl.appPrefs());
      BaseActivity_MembersInjector.injectUserPrefs(activity, singletonCImpl.userPrefs());
      return activity;
    }

    /**
     * Besides the base and MVP members, MainActivity takes analytics, remote prefs and platform
     * tools. Each wraps a cached implementation, the same ones handed to MainPresenterImpl in case
     * 52.
     */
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

    /**
     * SessionDetailsActivity gets EditSessionPresenterImpl, whose only dependency is the shared
     * EventBus.
     */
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

    /**
     * The launch intent handler set here and the one given to SplashPresenterImpl are built from
     * the same cached LaunchIntentHandlerImpl, so both see the same object.
     */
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

    /**
     * Platform tools here are built from the same PlatformToolsManagerImpl passed to
     * SystemDetailsPresenterImpl.
     */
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

    /**
     * billingManager() builds a fresh BillingManagerImpl for this activity. The Fenteno manager,
     * analytics and remote prefs wrap cached instances.
     */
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

    /**
     * Forwards to the helper and drops its return value; the activity is changed in place.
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
     * Returns a new builder on every call, so each fragment gets its own FragmentCImpl with the
     * same three ancestors. The nested class's private constructor is reachable from here.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Pairs this activity's view-model key map with a new ViewModelCBuilder. The keys tell the
     * Hilt factory which view-model classes this graph provides; the builder makes a
     * ViewModelCImpl for each one it creates.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      Map<Class<?>, Boolean> viewModelKeys = getViewModelKeys();
      ViewModelCBuilder builder = new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, builder);
    }

    /**
     * A new builder per call, because a builder keeps the handle and lifecycle set on it until
     * build().
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Builds a fresh map on every call, with twelve entries keyed by class name. LazyClassKeyMap
     * then answers lookups by Class. buildOrThrow throws IllegalArgumentException if two puts used
     * the same key, so every name must be distinct.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(12);
      // Each value comes from that view model's KeyModule.provide(). A lookup by
      // AppsMigrationViewModel.class finds this entry only because the stored string equals that
      // class's name.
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
      ImmutableMap<String, Boolean> map = builder.buildOrThrow();
      return LazyClassKeyMap.<Boolean>of(map);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Holds the key strings for getViewModelKeys. They have to match the names used by
     * ViewModelCImpl.LazyClassKeyProvider, because both maps are looked up by the same view-model
     * classes.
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

      private LazyClassKeyProvider() {
      }
    }
  }

  /**
   * Each ViewModelCBuilder.build() creates a new instance. It sets up one provider per view model
   * plus one for BuildTimeZoneModelUseCase, and exposes the view-model providers through
   * getHiltViewModelMap.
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

      // getHiltViewModelMap reads the provider fields, so they have to be filled before the
      // constructor returns; calling initialize here ensures that.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * A new use case on each call, built from the cached endpoint and the Rx3 subscriber-on and
     * observer-on values from RxJavaModule.
     */
    @SuppressWarnings("unchecked")
    private ResetUserPasswordUseCase resetUserPasswordUseCase() {
      return new ResetUserPasswordUseCase((FreedomEndpoint) singletonCImpl.provideEndpointProvider.get(), RxJavaModule_ProvideSubscriberOnRx3Factory.provideSubscriberOnRx3(singletonCImpl.rxJavaModule), RxJavaModule_ProvideObserverOnRx3Factory.provideObserverOnRx3(singletonCImpl.rxJavaModule));
    }

    /**
     * Each call also builds a new HandleAuthResultUseCase through the root, and that in turn
     * builds a new SaveUserCredentialsUseCase. A HelloViewModel therefore ends up holding four
     * separate HandleAuthResultUseCase instances, one each inside sign-in, sign-up, Apple and
     * Google sign-in.
     */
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

    /**
     * The validation pattern is requested from AppModule on each call rather than from a cached
     * provider.
     */
    @SuppressWarnings("unchecked")
    private ValidateEmailUseCase validateEmailUseCase() {
      return new ValidateEmailUseCase(AppModule_ProvideEmailValidationPatternFactory.provideEmailValidationPattern(singletonCImpl.appModule), RxJavaModule_ProvideSubscriberOnRx3Factory.provideSubscriberOnRx3(singletonCImpl.rxJavaModule), RxJavaModule_ProvideObserverOnRx3Factory.provideObserverOnRx3(singletonCImpl.rxJavaModule));
    }

    /**
     * The minimum length is read straight from AppModule's method each time this helper runs.
     */
    @SuppressWarnings("unchecked")
    private ValidatePasswordUseCase validatePasswordUseCase() {
      return new ValidatePasswordUseCase(singletonCImpl.appModule.provideMinimumPasswordLength(), RxJavaModule_ProvideSubscriberOnRx3Factory.provideSubscriberOnRx3(singletonCImpl.rxJavaModule), RxJavaModule_ProvideObserverOnRx3Factory.provideObserverOnRx3(singletonCImpl.rxJavaModule));
    }

    /**
     * Assigns thirteen providers with no caching wrapper, so each get() constructs a new object;
     * ids 0 to 12 match the cases in SwitchingProvider.get(). Assigning id 11 before id 10 changes
     * nothing, because the time-zone case reads buildTimeZoneModelUseCaseProvider only when its
     * get() runs.
     */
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
      this.buildTimeZoneModelUseCaseProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.timeZoneViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.todayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
    }

    /**
     * Built anew per call from the twelve view-model providers; the time-zone use case provider is
     * not in it because it is not a view model. The raw Provider casts let typed fields go into a
     * map of javax.inject.Provider<ViewModel>. Example: a lookup for TimeZoneViewModel.class
     * matches its name key, returns timeZoneViewModelProvider, and that provider's get() runs case
     * 10.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(12).put(LazyClassKeyProvider.to_freedom_android2_ui_dialog_blocklist_migration_guide_AppsMigrationViewModel, ((Provider) appsMigrationViewModelProvider)).put(LazyClassKeyProvider.to_freedom_android2_ui_screen_blocklist_details_BlocklistsDetailsViewModel, ((Provider) blocklistsDetailsViewModelProvider)).put(LazyClassKeyProvider.to_freedom_android2_ui_screen_blocklists_BlocklistsViewModel, ((Provider) blocklistsViewModelProvider)).put(LazyClassKeyProvider.to_freedom_android2_ui_screen_devices_DevicesViewModel, ((Provider) devicesViewModelProvider)).put(LazyClassKeyProvider.to_freedom_android2_ui_dialog_guest_pass_GuestPassViewModel, ((Provider) guestPassViewModelProvider)).put(LazyClassKeyProvider.to_freedom_android2_ui_screen_hello_HelloViewModel, ((Provider) helloViewModelProvider)).put(LazyClassKeyProvider.to_freedom_android2_ui_screen_language_LanguageViewModel, ((Provider) languageViewModelProvider)).put(LazyClassKeyProvider.to_freedom_android2_ui_dialog_rate_app_RateAppViewModel, ((Provider) rateAppViewModelProvider)).put(LazyClassKeyProvider.to_freedom_android2_ui_screen_session_details_SessionDetailsViewModel, ((Provider) sessionDetailsViewModelProvider)).put(LazyClassKeyProvider.to_freedom_android2_ui_screen_settings_SettingsViewModel, ((Provider) settingsViewModelProvider)).put(LazyClassKeyProvider.to_freedom_android2_ui_screen_time_zone_TimeZoneViewModel, ((Provider) timeZoneViewModelProvider)).put(LazyClassKeyProvider.to_freedom_android2_ui_screen_today_TodayViewModel, ((Provider) todayViewModelProvider)).build());
    }

    /**
     * An empty map, so this graph supplies no assisted view-model factories.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Dispatches on id to one constructor call and keeps no cache, so each get() returns a new
     * instance. Shared dependencies come through singletonCImpl's helpers; the auth and validation
     * use cases come from viewModelCImpl, which builds them fresh for this view model.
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
        // An id outside 0 to 12 reaches the default branch and throws AssertionError. That only
        // happens if initialize and this switch stop agreeing on the numbering.
        switch (id) {
          case 0: // to.freedom.android2.ui.dialog.blocklist_migration_guide.AppsMigrationViewModel 
          return (T) new AppsMigrationViewModel(singletonCImpl.blocklistsLogic(), singletonCImpl.sessionPrefs(), singletonCImpl.userPrefs());

          case 1: // to.freedom.android2.ui.screen.blocklist_details.BlocklistsDetailsViewModel 
          // ValidateDomainUseCase takes no arguments and is created inline, so every
          // BlocklistsDetailsViewModel gets its own.
          return (T) new BlocklistsDetailsViewModel(singletonCImpl.blocklistsLogic(), singletonCImpl.userPrefs(), singletonCImpl.appPrefs(), singletonCImpl.remotePrefs(), new ValidateDomainUseCase(), RxJavaModule_ProvideSubscriberOnRx3Factory.provideSubscriberOnRx3(singletonCImpl.rxJavaModule), RxJavaModule_ProvideObserverOnRx3Factory.provideObserverOnRx3(singletonCImpl.rxJavaModule));

          case 2: // to.freedom.android2.ui.screen.blocklists.BlocklistsViewModel 
          return (T) new BlocklistsViewModel(singletonCImpl.blocklistsLogic(), singletonCImpl.scheduleLogic(), singletonCImpl.sessionPrefs(), RxJavaModule_ProvideSubscriberOnRx3Factory.provideSubscriberOnRx3(singletonCImpl.rxJavaModule), RxJavaModule_ProvideObserverOnRx3Factory.provideObserverOnRx3(singletonCImpl.rxJavaModule));

          case 3: // to.freedom.android2.ui.screen.devices.DevicesViewModel 
          return (T) new DevicesViewModel(singletonCImpl.settingsLogic(), singletonCImpl.scheduleLogic(), RxJavaModule_ProvideSubscriberOnRx3Factory.provideSubscriberOnRx3(singletonCImpl.rxJavaModule), RxJavaModule_ProvideObserverOnRx3Factory.provideObserverOnRx3(singletonCImpl.rxJavaModule));

          case 4: // to.freedom.android2.ui.dialog.guest_pass.GuestPassViewModel 
          return (T) new GuestPassViewModel(singletonCImpl.settingsLogic(), singletonCImpl.analytics(), RxJavaModule_ProvideObserverOnRx3Factory.provideObserverOnRx3(singletonCImpl.rxJavaModule));

          case 5: // to.freedom.android2.ui.screen.hello.HelloViewModel 
          // Seven of its nine arguments are use cases built by viewModelCImpl just for this view
          // model. Only remote prefs and the service manager wrap shared instances.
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
          // DoubleCheck.lazy delays case 11 until the view model first calls get() on the Lazy,
          // then reuses that one use case. A second TimeZoneViewModel receives a separate Lazy and
          // so its own use case.
          return (T) new TimeZoneViewModel(singletonCImpl.settingsLogic(), singletonCImpl.scheduleLogic(), DoubleCheck.lazy(viewModelCImpl.buildTimeZoneModelUseCaseProvider));

          case 11: // to.freedom.android2.domain.model.use_case.settings.BuildTimeZoneModelUseCase 
          return (T) new BuildTimeZoneModelUseCase(singletonCImpl.assetProvider(), singletonCImpl.sessionPrefs(), RxJavaModule_ProvideSubscriberOnRx3Factory.provideSubscriberOnRx3(singletonCImpl.rxJavaModule), RxJavaModule_ProvideObserverOnRx3Factory.provideObserverOnRx3(singletonCImpl.rxJavaModule));

          case 12: // to.freedom.android2.ui.screen.today.TodayViewModel 
          // The only case in this switch that passes the non-Rx3 observer-on value; the others
          // that take scheduling values use the Rx3 variants.
          return (T) new TodayViewModel(singletonCImpl.scheduleLogic(), singletonCImpl.settingsLogic(), singletonCImpl.sessionLogic(), singletonCImpl.blogLogic(), singletonCImpl.analytics(), singletonCImpl.remotePrefs(), singletonCImpl.userPrefs(), singletonCImpl.appPrefs(), singletonCImpl.freedomServiceManager(), singletonCImpl.platformToolsManager(), RxJavaModule_ProvideObserverOnFactory.provideObserverOn(singletonCImpl.rxJavaModule));

          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Holds the class names used as map keys, so the classes themselves need not be loaded until a
     * lookup asks for them. Each string must equal the fully qualified name of its class.
     *
     * Declares one field per view-model class so each class stays referenced by name; the fields
     * are never assigned or read here, and the private constructor keeps the class from being
     * instantiated.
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
   * Parent of every ActivityCImpl built through activityComponentBuilder() and of the view-model
   * builders those activities hand out. Its only binding of its own is the retained lifecycle.
   */
  public static final class ActivityRetainedCImpl extends FreedomApp_HiltComponents.ActivityRetainedC {
    /**
     * Wrapped in DoubleCheck, so each retained component has exactly one RetainedLifecycleImpl,
     * however often getActivityRetainedLifecycle() is called.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;
    private final ActivityRetainedCImpl activityRetainedCImpl = this;
    private final SingletonCImpl singletonCImpl;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder holder, int marker) {
      this(singletonCImpl, holder);
    }

    /**
     * Runs from the constructor after singletonCImpl is assigned. The SwitchingProvider made here
     * reads nothing until its get() runs.
     */
    private void initialize(SavedStateHandleHolder holder) {
      provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(
          singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new ActivityCBuilder per call. Every activity component built from it shares this
      // retained component and the root.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the RetainedLifecycleImpl; later calls return that same object from
      // the DoubleCheck cache.
      return provideActivityRetainedLifecycleProvider.get();
    }

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder holder) {
      this.singletonCImpl = singletonCImpl;
      initialize(holder);
    }

    /**
     * Single-case switch: id 0 builds a RetainedLifecycleImpl, and any other id throws
     * AssertionError.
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
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) new RetainedLifecycleImpl();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Fills service fields directly from the root's helpers. Services therefore share every cached
   * object, such as the one EventBus, but get separate use cases wherever a helper constructs
   * them.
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
     * Eleven members, each from a root helper. Session, settings and history logic all wrap cached
     * implementations, so this service works on the same objects the presenters use.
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
      // A new FetchPushTokenUseCase for each injection, distinct from the one each
      // PushTokenUpdateWorker receives.
      AppFirebaseMessagingService_MembersInjector.injectFetchPushTokenUseCase(instance, singletonCImpl.fetchPushTokenUseCase());
      return instance;
    }

    private FocusSoundsService injectFocusSoundsService2(FocusSoundsService instance) {
      FocusSoundsService_MembersInjector.injectAppPrefs(instance, singletonCImpl.appPrefs());
      FocusSoundsService_MembersInjector.injectMediaPlayerManager(instance, singletonCImpl.mediaPlayerManager());
      return instance;
    }

    /**
     * The EventBus is read from the provider and cast. The two use cases are built by this
     * component's own helpers, fresh for each injection.
     */
    private FreedomAccessibilityService injectFreedomAccessibilityService2(
        FreedomAccessibilityService instance) {
      FreedomAccessibilityService_MembersInjector.injectSessionLogic(instance, singletonCImpl.sessionLogic());
      FreedomAccessibilityService_MembersInjector.injectRemotePrefs(instance, singletonCImpl.remotePrefs());
      FreedomAccessibilityService_MembersInjector.injectCrashlyticsManager(instance, singletonCImpl.crashlyticsManager());
      FreedomAccessibilityService_MembersInjector.injectEventBus(instance, (EventBus) singletonCImpl.provideEventBusProvider.get());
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
     * Built on each call from the shared notification service and app prefs. Only the
     * accessibility service injection in this class calls it.
     */
    private HandleAccessibilityServiceShutdownUseCase handleAccessibilityServiceShutdownUseCase(
        ) {
      return new HandleAccessibilityServiceShutdownUseCase(singletonCImpl.notificationService(), singletonCImpl.appPrefs());
    }

    /**
     * New on each call. Its five dependencies all wrap cached implementations, so only the use
     * case object itself is new.
     */
    private HandleBlockingPerformedUseCase handleBlockingPerformedUseCase() {
      return new HandleBlockingPerformedUseCase(singletonCImpl.notificationService(), singletonCImpl.historyLogic(), singletonCImpl.userPrefs(), singletonCImpl.remotePrefs(), singletonCImpl.analytics());
    }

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

    /** The job services that FreedomServiceManagerImpl schedules take their members here. */
    @Override
    public void injectPollingJobService(PollingJobService instance) {
      // Unlike the entry points above, these three job-service methods assign fields directly
      // without a private helper; the effect is the same field-by-field assignment.
      PollingJobService_MembersInjector.injectEventBus(instance, (EventBus) singletonCImpl.provideEventBusProvider.get());
      PollingJobService_MembersInjector.injectAppPrefs(instance, singletonCImpl.appPrefs());
      PollingJobService_MembersInjector.injectUserPrefs(instance, singletonCImpl.userPrefs());
      PollingJobService_MembersInjector.injectSettingsLogic(instance, singletonCImpl.settingsLogic());
      PollingJobService_MembersInjector.injectSessionLogic(instance, singletonCImpl.sessionLogic());
      PollingJobService_MembersInjector.injectNotificationService(instance, singletonCImpl.notificationService());
      PollingJobService_MembersInjector.injectAnalytics(instance, singletonCImpl.analytics());
      PollingJobService_MembersInjector.injectFreedomServiceManager(instance, singletonCImpl.freedomServiceManager());
    }

    @Override
    public void injectAccountInfoJobService(AccountInfoJobService instance) {
      // Only two members: the cached settings logic and the shared EventBus.
      AccountInfoJobService_MembersInjector.injectSettingsLogic(instance, singletonCImpl.settingsLogic());
      AccountInfoJobService_MembersInjector.injectEventBus(instance, (EventBus) singletonCImpl.provideEventBusProvider.get());
    }

    @Override
    public void injectTimeZoneChangeJobService(TimeZoneChangeJobService instance) {
      TimeZoneChangeJobService_MembersInjector.injectSettingsLogic(instance, singletonCImpl.settingsLogic());
    }
  }

  /**
   * Root component. Each Provider field supplies one binding, and the private methods below
   * compose bindings on demand, so most of them create a fresh object on every call unless the
   * Provider they read returns a shared instance.
   *
   * Application-wide component: it keeps the modules it was built with and one provider field per
   * binding, and the private methods below combine them into the objects that get injected.
   *
   * Every module is kept as a final field so that each SwitchingProvider branch reads the same
   * module instance, whichever thread calls get().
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
     * Self-reference that lets providers built inside this component reach back to it.
     *
     * Handed to every child builder and SwitchingProvider so that they all resolve bindings
     * against this same component instance.
     *
     * SwitchingProvider receives this self-reference so its branches can reach the modules and
     * the other bindings.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Cached database. Every logic class and use case that reads this field receives the same
     * FreedomDatabase.
     */
    private Provider<FreedomDatabase> provideDatabaseProvider;

    /**
     * Cached endpoint. Its first get() also forces construction of the five Retrofit instances and
     * the three HTTP clients behind them.
     */
    private Provider<FreedomEndpoint> provideEndpointProvider;

    private Provider<UserPrefsImpl> userPrefsImplProvider;

    private Provider<SessionLogicImpl> sessionLogicImplProvider;

    private Provider<ScheduleLogicImpl> scheduleLogicImplProvider;

    /**
     * One EventBus for the whole graph. Presenters, job services, RemotePrefsImpl and the
     * accessibility service all receive this same instance.
     */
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

    /**
     * The fields from here on are declared without a type argument, so every read needs a cast
     * such as (AnalyticsImpl) to reach the concrete type.
     */
    private Provider analyticsImplProvider;

    private Provider apiPrefsImplProvider;

    private Provider appPrefsImplProvider;

    /**
     * Worker factory providers use SingleCheck. The factory object is cached, but each create()
     * call still builds a new worker with new use cases.
     */
    private Provider billingReviewWorker_AssistedFactoryProvider;

    private Provider blockedAppsLogicImplProvider;

    private Provider blockedAppsPresenterImplProvider;

    private Provider blocklistPresenterImplProvider;

    private Provider blocklistsLogicImplProvider;

    private Provider blocklistsTabPresenterImplProvider;

    private Provider blogLogicImplProvider;

    private Provider blogPostPresenterImplProvider;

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

    private Provider focusSoundsLogicImplProvider;

    private Provider focusSoundsPresenterImplProvider;

    private Provider freedomServiceManagerImplProvider;

    private Provider historyLogicImplProvider;

    private Provider keepAliveWorker_AssistedFactoryProvider;

    private Provider launchIntentHandlerImplProvider;

    private Provider loggerImplProvider;

    private Provider mainPresenterImplProvider;

    private Provider pollSessionInfoWorker_AssistedFactoryProvider;

    private Provider provideBlogOkHttpClientProvider;

    private Provider provideBlogRetrofitProvider;

    private Provider provideBlogRetrofitRx3Provider;

    private Provider providePrivateHttpClientProvider;

    private Provider providePrivateRetrofitProvider;

    private Provider providePrivateRetrofitRx3Provider;

    private Provider providePublicHttpClientProvider;

    private Provider providePublicRetrofitRx3Provider;

    private Provider pushTokenUpdateWorker_AssistedFactoryProvider;

    private Provider settingDefaultsForNewUserWorker_AssistedFactoryProvider;

    private Provider surveyUpdateWorker_AssistedFactoryProvider;

    private Provider updateFocusSoundWorker_AssistedFactoryProvider;

    // Accessor constructor; the int argument is ignored.
    public SingletonCImpl(AndroidModule androidModuleParam, AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        DomainModule domainModuleParam, IntegrationModule integrationModuleParam,
        LogicModule logicModuleParam, NetModule netModuleParam,
        PresenterModule presenterModuleParam, RxJavaModule rxJavaModuleParam, int unused) {
      this(androidModuleParam, appModuleParam, applicationContextModuleParam, domainModuleParam, integrationModuleParam, logicModuleParam, netModuleParam, presenterModuleParam, rxJavaModuleParam);
    }

    /**
     * initialize only creates wrappers and calls no get(), so when this constructor returns the
     * graph holds no application objects. The first one is built on the first helper call, for
     * example during injectFreedomApp.
     */
    private SingletonCImpl(AndroidModule androidModuleParam, AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam, DomainModule domainModuleParam,
        IntegrationModule integrationModuleParam, LogicModule logicModuleParam,
        NetModule netModuleParam, PresenterModule presenterModuleParam,
        RxJavaModule rxJavaModuleParam) {
      this.appModule = appModuleParam;
      this.domainModule = domainModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.rxJavaModule = rxJavaModuleParam;
      this.integrationModule = integrationModuleParam;
      this.netModule = netModuleParam;
      this.logicModule = logicModuleParam;
      this.presenterModule = presenterModuleParam;
      this.androidModule = androidModuleParam;
      initialize(androidModuleParam, appModuleParam, applicationContextModuleParam, domainModuleParam, integrationModuleParam, logicModuleParam, netModuleParam, presenterModuleParam, rxJavaModuleParam);

    }

    /**
     * Creates one provider per binding that is scoped or asked for as a Provider or Lazy; the ids
     * are those of SwitchingProvider.get(). Scoped bindings are wrapped in DoubleCheck and the
     * worker factories in SingleCheck; the three use cases that SettingsLogicImpl takes lazily stay
     * unwrapped, so each Lazy builds its own.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AndroidModule androidModuleParam, final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final DomainModule domainModuleParam, final IntegrationModule integrationModuleParam,
        final LogicModule logicModuleParam, final NetModule netModuleParam,
        final PresenterModule presenterModuleParam, final RxJavaModule rxJavaModuleParam) {
      // Declaration order here does not fix creation order. Each wrapper resolves its dependencies
      // through singletonCImpl's fields only on get(), so the endpoint (id 16) can be set up
      // before the Retrofit providers it reads (ids 17, 20 and 22 to 24).
      this.provideEventBusProvider = DoubleCheck.provider(new SwitchingProvider<EventBus>(singletonCImpl, 0));
      this.appPrefsImplProvider = DoubleCheck.provider(new SwitchingProvider<AppPrefsImpl>(singletonCImpl, 1));
      this.permissionsStateProviderImplProvider = DoubleCheck.provider(new SwitchingProvider<PermissionsStateProviderImpl>(singletonCImpl, 2));
      this.analyticsImplProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsImpl>(singletonCImpl, 3));
      this.firebaseAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAnalyticsProvider>(singletonCImpl, 4));
      this.brazeAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<BrazeAnalyticsProvider>(singletonCImpl, 5));
      this.crashlyticsManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<CrashlyticsManagerImpl>(singletonCImpl, 6));
      this.fentenoManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<FentenoManagerImpl>(singletonCImpl, 7));
      this.userPrefsImplProvider = DoubleCheck.provider(new SwitchingProvider<UserPrefsImpl>(singletonCImpl, 8));
      this.freedomServiceManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<FreedomServiceManagerImpl>(singletonCImpl, 9));
      this.remotePrefsImplProvider = DoubleCheck.provider(new SwitchingProvider<RemotePrefsImpl>(singletonCImpl, 10));
      this.loggerImplProvider = DoubleCheck.provider(new SwitchingProvider<LoggerImpl>(singletonCImpl, 11));
      // SingleCheck caches the factory without locking, so two threads asking at the same moment
      // may each build one. These anonymous factories keep no state beyond the captured root
      // reference.
      this.billingReviewWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<BillingReviewWorker_AssistedFactory>(singletonCImpl, 12));
      this.cleanupBlockRecordsAndSessionsHistoryWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<CleanupBlockRecordsAndSessionsHistoryWorker_AssistedFactory>(singletonCImpl, 13));
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<FreedomDatabase>(singletonCImpl, 14));
      this.fetchAccountInfoWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<FetchAccountInfoWorker_AssistedFactory>(singletonCImpl, 15));
      this.provideEndpointProvider = DoubleCheck.provider(new SwitchingProvider<FreedomEndpoint>(singletonCImpl, 16));
      this.providePrivateRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 17));
      this.providePrivateHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 18));
      this.apiPrefsImplProvider = DoubleCheck.provider(new SwitchingProvider<ApiPrefsImpl>(singletonCImpl, 19));
      this.provideBlogRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 20));
      this.provideBlogOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 21));
      this.provideBlogRetrofitRx3Provider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 22));
      this.providePrivateRetrofitRx3Provider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 23));
      this.providePublicRetrofitRx3Provider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 24));
      this.providePublicHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 25));
      this.settingsLogicImplProvider = DoubleCheck.provider(new SwitchingProvider<SettingsLogicImpl>(singletonCImpl, 26));
      this.sessionPrefsImplProvider = DoubleCheck.provider(new SwitchingProvider<SessionPrefsImpl>(singletonCImpl, 27));
      this.dataMapperImplProvider = DoubleCheck.provider(new SwitchingProvider<DataMapperImpl>(singletonCImpl, 28));
      this.checkRatingReasonByAccountTypeUseCaseProvider = new SwitchingProvider<CheckRatingReasonByAccountTypeUseCase>(singletonCImpl, 29);
      this.checkRatingReasonByDeviceCountUseCaseProvider = new SwitchingProvider<CheckRatingReasonByDeviceCountUseCase>(singletonCImpl, 30);
      this.checkTimeZoneDifferenceUseCaseProvider = new SwitchingProvider<CheckTimeZoneDifferenceUseCase>(singletonCImpl, 31);
      this.fetchRemoteConfigWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<FetchRemoteConfigWorker_AssistedFactory>(singletonCImpl, 32));
      this.keepAliveWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<KeepAliveWorker_AssistedFactory>(singletonCImpl, 33));
      this.pollSessionInfoWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<PollSessionInfoWorker_AssistedFactory>(singletonCImpl, 34));
      this.sessionLogicImplProvider = DoubleCheck.provider(new SwitchingProvider<SessionLogicImpl>(singletonCImpl, 35));
      this.platformToolsManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<PlatformToolsManagerImpl>(singletonCImpl, 36));
      this.navigationManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<NavigationManagerImpl>(singletonCImpl, 37));
      this.scheduleLogicImplProvider = DoubleCheck.provider(new SwitchingProvider<ScheduleLogicImpl>(singletonCImpl, 38));
      this.notificationServiceImplProvider = DoubleCheck.provider(new SwitchingProvider<NotificationServiceImpl>(singletonCImpl, 39));
      this.pushTokenUpdateWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<PushTokenUpdateWorker_AssistedFactory>(singletonCImpl, 40));
      this.settingDefaultsForNewUserWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<SettingDefaultsForNewUserWorker_AssistedFactory>(singletonCImpl, 41));
      this.surveyUpdateWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<SurveyUpdateWorker_AssistedFactory>(singletonCImpl, 42));
      this.updateFocusSoundWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<UpdateFocusSoundWorker_AssistedFactory>(singletonCImpl, 43));
      this.blockedAppsPresenterImplProvider = DoubleCheck.provider(new SwitchingProvider<BlockedAppsPresenterImpl>(singletonCImpl, 44));
      this.blockedAppsLogicImplProvider = DoubleCheck.provider(new SwitchingProvider<BlockedAppsLogicImpl>(singletonCImpl, 45));
      this.blocklistsLogicImplProvider = DoubleCheck.provider(new SwitchingProvider<BlocklistsLogicImpl>(singletonCImpl, 46));
      this.blocklistPresenterImplProvider = DoubleCheck.provider(new SwitchingProvider<BlocklistPresenterImpl>(singletonCImpl, 47));
      this.blogPostPresenterImplProvider = DoubleCheck.provider(new SwitchingProvider<BlogPostPresenterImpl>(singletonCImpl, 48));
      this.blogLogicImplProvider = DoubleCheck.provider(new SwitchingProvider<BlogLogicImpl>(singletonCImpl, 49));
      this.feedbackPresenterImplProvider = DoubleCheck.provider(new SwitchingProvider<FeedbackPresenterImpl>(singletonCImpl, 50));
      this.historyLogicImplProvider = DoubleCheck.provider(new SwitchingProvider<HistoryLogicImpl>(singletonCImpl, 51));
      this.mainPresenterImplProvider = DoubleCheck.provider(new SwitchingProvider<MainPresenterImpl>(singletonCImpl, 52));
      this.sessionsHistoryPresenterImplProvider = DoubleCheck.provider(new SwitchingProvider<SessionsHistoryPresenterImpl>(singletonCImpl, 53));
      this.splashPresenterImplProvider = DoubleCheck.provider(new SwitchingProvider<SplashPresenterImpl>(singletonCImpl, 54));
      this.launchIntentHandlerImplProvider = DoubleCheck.provider(new SwitchingProvider<LaunchIntentHandlerImpl>(singletonCImpl, 55));
      this.stabilityInstructionsPresenterImplProvider = DoubleCheck.provider(new SwitchingProvider<StabilityInstructionsPresenterImpl>(singletonCImpl, 56));
      this.systemDetailsPresenterImplProvider = DoubleCheck.provider(new SwitchingProvider<SystemDetailsPresenterImpl>(singletonCImpl, 57));
      this.upgradeAccountPresenterImplProvider = DoubleCheck.provider(new SwitchingProvider<UpgradeAccountPresenterImpl>(singletonCImpl, 58));
      this.editSessionPresenterImplProvider = DoubleCheck.provider(new SwitchingProvider<EditSessionPresenterImpl>(singletonCImpl, 59));
      this.blocklistsTabPresenterImplProvider = DoubleCheck.provider(new SwitchingProvider<BlocklistsTabPresenterImpl>(singletonCImpl, 60));
      this.focusSoundsPresenterImplProvider = DoubleCheck.provider(new SwitchingProvider<FocusSoundsPresenterImpl>(singletonCImpl, 61));
      this.focusSoundsLogicImplProvider = DoubleCheck.provider(new SwitchingProvider<FocusSoundsLogicImpl>(singletonCImpl, 62));
      this.mediaPlayerManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<MediaPlayerManagerImpl>(singletonCImpl, 63));
      this.startSessionPresenterImplProvider = DoubleCheck.provider(new SwitchingProvider<StartSessionPresenterImpl>(singletonCImpl, 64));
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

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

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new retained-component builder per call, each tied to this root.
      return new ActivityRetainedCBuilder(singletonCImpl, 0);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // A new service builder per call; every ServiceCImpl it builds reads from this root.
      return new ServiceCBuilder(singletonCImpl, 0);
    }

    /**
     * Passes the cached AnalyticsImpl through DomainModule on every call. The module method runs
     * each time, but the implementation underneath is the same. Example: MainActivity and
     * SplashActivity both call this and get what provideAnalytics returns for one AnalyticsImpl.
     */
    private Analytics analytics() {
      return DomainModule_ProvideAnalyticsFactory.provideAnalytics(domainModule, (AnalyticsImpl) analyticsImplProvider.get());
    }

    private ApiPrefs apiPrefs() {
      return DomainModule_ProvideAuthPrefsFactory.provideAuthPrefs(domainModule, (ApiPrefsImpl) apiPrefsImplProvider.get());
    }

    /**
     * Built once per FreedomApp injection with a new UpdatePermissionsStateUseCase. The EventBus
     * and app prefs are the shared instances.
     */
    private AppLifecycleListener appLifecycleListener() {
      return new AppLifecycleListener((EventBus) provideEventBusProvider.get(), appPrefs(), updatePermissionsStateUseCase());
    }

    private AppPrefs appPrefs() {
      return DomainModule_ProvideAppPrefsFactory.provideAppPrefs(domainModule, (AppPrefsImpl) appPrefsImplProvider.get());
    }

    /**
     * Builds a new AssetProviderImpl per call. The only caller is case 11 of the view-model
     * switch, so each BuildTimeZoneModelUseCase gets its own.
     */
    private AssetProvider assetProvider() {
      return AndroidModule_ProvideAssetProviderFactory.provideAssetProvider(androidModule, assetProviderImpl());
    }

    private AssetProviderImpl assetProviderImpl() {
      // The application context must not be null; if it is, provideContext throws instead of
      // passing null to the constructor.
      return new AssetProviderImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private BillingManager billingManager() {
      return DomainModule_ProvideBillingManagerFactory.provideBillingManager(domainModule, billingManagerImpl());
    }

    /**
     * Not cached. The callers are AdminActivity, UpgradeAccountActivity,
     * TrackSubscriptionStateUseCase and SplashPresenterImpl, and each call yields a distinct
     * BillingManagerImpl over the same context and remote prefs.
     */
    private BillingManagerImpl billingManagerImpl() {
      return new BillingManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), remotePrefs());
    }

    /**
     * The interface helpers from here down follow the analytics() pattern: a cached implementation
     * passed through a module method on each call.
     */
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
     * Called only while building HistoryLogicImpl in case 51. That provider is cached, so only one
     * of these use cases is ever made.
     */
    private CheckRatingReasonBySessionCountUseCase checkRatingReasonBySessionCountUseCase() {
      return new CheckRatingReasonBySessionCountUseCase(sessionPrefs(), appPrefs());
    }

    /**
     * Each CleanupBlockRecordsAndSessionsHistoryWorker receives a new one, working over the shared
     * database and crashlytics manager.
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
     * A new FetchAccountInfoUseCase builds a new SaveAccountInfoUseCase, which wraps the cached
     * SettingsLogicImpl and DataMapperImpl.
     */
    private FetchAccountInfoUseCase fetchAccountInfoUseCase() {
      return new FetchAccountInfoUseCase((FreedomEndpoint) provideEndpointProvider.get(), saveAccountInfoUseCase(), RxJavaModule_ProvideSubscriberOnRx3Factory.provideSubscriberOnRx3(rxJavaModule));
    }

    /**
     * Used by AppFirebaseMessagingService and PushTokenUpdateWorker. Each call builds its own
     * chain, with a new PushTokenProviderImpl and a new SendPushTokenUseCase.
     */
    private FetchPushTokenUseCase fetchPushTokenUseCase() {
      return new FetchPushTokenUseCase(apiPrefs(), pushTokenProvider(), sendPushTokenUseCase(), crashlyticsManager(), RxJavaModule_ProvideSubscriberOnRx3Factory.provideSubscriberOnRx3(rxJavaModule));
    }

    private FetchRemoteConfigUseCase fetchRemoteConfigUseCase() {
      return new FetchRemoteConfigUseCase(remotePrefs());
    }

    private FocusSoundsLogic focusSoundsLogic() {
      return LogicModule_ProvideFocusSoundLogicFactory.provideFocusSoundLogic(logicModule, (FocusSoundsLogicImpl) focusSoundsLogicImplProvider.get());
    }

    private FocusSoundsPresenter focusSoundsPresenter() {
      return PresenterModule_ProvideFocusSoundsPresenterFactory.provideFocusSoundsPresenter(presenterModule, (FocusSoundsPresenterImpl) focusSoundsPresenterImplProvider.get());
    }

    private FreedomServiceManager freedomServiceManager() {
      return DomainModule_ProvideFreedomServiceManagerFactory.provideFreedomServiceManager(domainModule, (FreedomServiceManagerImpl) freedomServiceManagerImplProvider.get());
    }

    /**
     * Not cached: a new GoogleSignInManagerImpl per call, passed through IntegrationModule, so
     * SignInFragment and SignUpFragment each get their own.
     */
    private GoogleSignInManager googleSignInManager() {
      return IntegrationModule_ProvideGoogleSignInManagerFactory.provideGoogleSignInManager(integrationModule, new GoogleSignInManagerImpl());
    }

    /**
     * New on each call, with a new SaveUserCredentialsUseCase inside. The four sign-in and sign-up
     * helpers and signInWithReferrerUseCase each get a separate copy.
     */
    private HandleAuthResultUseCase handleAuthResultUseCase() {
      return new HandleAuthResultUseCase(saveUserCredentialsUseCase(), userPrefs(), freedomServiceManager());
    }

    /**
     * Built only inside pollSessionInfoUseCase. Each one builds its own
     * NotifySessionActiveStateChangedUseCase.
     */
    private HandleSessionStateUpdateUseCase handleSessionStateUpdateUseCase() {
      return new HandleSessionStateUpdateUseCase(freedomServiceManager(), notifySessionActiveStateChangedUseCase(), permissionsStateProvider(), sessionPrefs(), analytics());
    }

    /**
     * WorkManager asks this factory for each worker by class name; the map below holds one
     * assisted factory per worker.
     */
    private HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    private HistoryLogic historyLogic() {
      return LogicModule_ProvideHistoryLogicFactory.provideHistoryLogic(logicModule, (HistoryLogicImpl) historyLogicImplProvider.get());
    }

    /**
     * A new HttpCertificateManagerImpl per call. Only the cached private and public HTTP clients
     * (cases 18 and 25) call it, so the graph holds one per client.
     */
    private HttpCertificateManager httpCertificateManager() {
      return NetModule_ProvideHttpCertificateManagerFactory.provideHttpCertificateManager(netModule, new HttpCertificateManagerImpl());
    }

    private BootCompletedReceiver injectBootCompletedReceiver2(BootCompletedReceiver instance) {
      BootCompletedReceiver_MembersInjector.injectFreedomServiceManager(instance, freedomServiceManager());
      return instance;
    }

    /**
     * The lifecycle listener is set first and the worker factory last. hiltWorkerFactory() builds
     * the worker map at this point, but each assisted factory in it is created only on its
     * provider's first get().
     */
    private FreedomApp injectFreedomApp2(FreedomApp instance) {
      FreedomApp_MembersInjector.injectLifecycleListener(instance, appLifecycleListener());
      FreedomApp_MembersInjector.injectCrashlyticsManager(instance, crashlyticsManager());
      FreedomApp_MembersInjector.injectFentenoManager(instance, fentenoManager());
      FreedomApp_MembersInjector.injectRemoteConfig(instance, remotePrefs());
      FreedomApp_MembersInjector.injectAppPrefs(instance, appPrefs());
      FreedomApp_MembersInjector.injectLogger(instance, logger());
      FreedomApp_MembersInjector.injectHiltWorkerFactory(instance, hiltWorkerFactory());
      return instance;
    }

    private RevokedPermissionReceiver injectRevokedPermissionReceiver2(
        RevokedPermissionReceiver instance) {
      // Four members, each built from a cached implementation; the navigation manager here is the
      // same one activities and fragments receive.
      RevokedPermissionReceiver_MembersInjector.injectAppPrefs(instance, appPrefs());
      RevokedPermissionReceiver_MembersInjector.injectAnalytics(instance, analytics());
      RevokedPermissionReceiver_MembersInjector.injectNavigationManager(instance, navigationManager());
      RevokedPermissionReceiver_MembersInjector.injectNotificationService(instance, notificationService());
      return instance;
    }

    private TimeZoneChangedReceiver injectTimeZoneChangedReceiver2(
        TimeZoneChangedReceiver instance) {
      TimeZoneChangedReceiver_MembersInjector.injectFreedomServiceManager(instance, freedomServiceManager());
      return instance;
    }

    /**
     * Not cached. Only obtainRedemptionCodeUseCase calls it, and that use case is built once while
     * constructing SplashPresenterImpl.
     */
    private InstallReferrerManager installReferrerManager() {
      return IntegrationModule_ProvideInstallReferrerManagerFactory.provideInstallReferrerManager(integrationModule, installReferrerManagerImpl());
    }

    private InstallReferrerManagerImpl installReferrerManagerImpl() {
      return new InstallReferrerManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), appPrefs(), RxJavaModule_ProvideSubscriberOnRx3Factory.provideSubscriberOnRx3(rxJavaModule));
    }

    private KeepAliveUseCase keepAliveUseCase() {
      return new KeepAliveUseCase(freedomServiceManager(), sessionPrefs(), RxJavaModule_ProvideSubscriberOnRx3Factory.provideSubscriberOnRx3(rxJavaModule));
    }

    private LaunchIntentHandler launchIntentHandler() {
      return AndroidModule_ProvideLaunchIntentHandlerFactory.provideLaunchIntentHandler(androidModule, (LaunchIntentHandlerImpl) launchIntentHandlerImplProvider.get());
    }

    private Logger logger() {
      return DomainModule_ProvideLoggerFactory.provideLogger(domainModule, (LoggerImpl) loggerImplProvider.get());
    }

    private MainPresenter mainPresenter() {
      return PresenterModule_ProvideMainPresenterFactory.provideMainPresenter(presenterModule, (MainPresenterImpl) mainPresenterImplProvider.get());
    }

    /**
     * Keyed by each worker's fully qualified class name, the name WorkManager records for a work
     * request.
     */
    @SuppressWarnings("unchecked")
    private Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      // A duplicate key would make build() throw IllegalArgumentException. Example: a request for
      // KeepAliveWorker matches its key, the SingleCheck provider (id 33) makes the factory on
      // first use, and each create() then builds a KeepAliveWorker with a new KeepAliveUseCase.
      return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>builderWithExpectedSize(10).put("to.freedom.android2.android.service.worker.BillingReviewWorker", ((Provider) billingReviewWorker_AssistedFactoryProvider)).put("to.freedom.android2.android.service.worker.CleanupBlockRecordsAndSessionsHistoryWorker", ((Provider) cleanupBlockRecordsAndSessionsHistoryWorker_AssistedFactoryProvider)).put("to.freedom.android2.android.service.worker.FetchAccountInfoWorker", ((Provider) fetchAccountInfoWorker_AssistedFactoryProvider)).put("to.freedom.android2.android.service.worker.FetchRemoteConfigWorker", ((Provider) fetchRemoteConfigWorker_AssistedFactoryProvider)).put("to.freedom.android2.android.service.worker.KeepAliveWorker", ((Provider) keepAliveWorker_AssistedFactoryProvider)).put("to.freedom.android2.android.service.worker.PollSessionInfoWorker", ((Provider) pollSessionInfoWorker_AssistedFactoryProvider)).put("to.freedom.android2.android.service.worker.PushTokenUpdateWorker", ((Provider) pushTokenUpdateWorker_AssistedFactoryProvider)).put("to.freedom.android2.android.service.worker.SettingDefaultsForNewUserWorker", ((Provider) settingDefaultsForNewUserWorker_AssistedFactoryProvider)).put("to.freedom.android2.android.service.worker.SurveyUpdateWorker", ((Provider) surveyUpdateWorker_AssistedFactoryProvider)).put("to.freedom.android2.android.service.worker.UpdateFocusSoundWorker", ((Provider) updateFocusSoundWorker_AssistedFactoryProvider)).build();
    }

    /**
     * The provider field is typed as FreedomEndpoint, so its get() can be passed without the cast
     * other helpers use.
     */
    private MigrateAppsBlockingIfNeededUseCase migrateAppsBlockingIfNeededUseCase() {
      return new MigrateAppsBlockingIfNeededUseCase(settingsLogic(), provideEndpointProvider.get(), sessionPrefs(), userPrefs(), crashlyticsManager(), RxJavaModule_ProvideSubscriberOnRx3Factory.provideSubscriberOnRx3(rxJavaModule));
    }

    private NotifySessionActiveStateChangedUseCase notifySessionActiveStateChangedUseCase() {
      return new NotifySessionActiveStateChangedUseCase(notificationService(), userPrefs(), provideEventBusProvider.get());
    }

    /**
     * Depends on installReferrerManager, launchIntentHandler and appPrefs; a new use case is built
     * on each call.
     */
    private ObtainRedemptionCodeUseCase obtainRedemptionCodeUseCase() {
      return new ObtainRedemptionCodeUseCase(installReferrerManager(), launchIntentHandler(), appPrefs());
    }

    /**
     * Called by MainPresenterImpl's case and by every PollSessionInfoWorker, so each worker gets a
     * separate PollSessionInfoUseCase and HandleSessionStateUpdateUseCase.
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

    private SignInWithReferrerUseCase signInWithReferrerUseCase() {
      return new SignInWithReferrerUseCase(settingsLogic(), provideEndpointProvider.get(), apiPrefs(), handleAuthResultUseCase(), RxJavaModule_ProvideSubscriberOnRx3Factory.provideSubscriberOnRx3(rxJavaModule), RxJavaModule_ProvideObserverOnRx3Factory.provideObserverOnRx3(rxJavaModule));
    }

    /**
     * Built separately for SettingsLogicImpl and SessionLogicImpl, so each holds its own instance
     * over the shared prefs and database.
     */
    private SignOutUserUseCase signOutUserUseCase() {
      return new SignOutUserUseCase(userPrefs(), appPrefs(), apiPrefs(), sessionPrefs(), fentenoManager(), analytics(), provideDatabaseProvider.get());
    }

    private TrackSubscriptionStateUseCase trackSubscriptionStateUseCase() {
      return new TrackSubscriptionStateUseCase(billingManager(), analytics());
    }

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
     * On first use this builds the two analytics consumers (ids 4 and 5); the one in case 5 also
     * pulls in the crashlytics manager (id 6).
     */
    private Set<Analytics.AnalyticsProvider> provideAnalyticsConsumer() {
      return IntegrationModule_ProvideAnalyticsConsumerFactory.provideAnalyticsConsumer(integrationModule, firebaseAnalyticsProvider.get(), brazeAnalyticsProvider.get());
    }

    private PushTokenProvider pushTokenProvider() {
      return IntegrationModule_ProvidePushTokenProviderFactory.providePushTokenProvider(integrationModule, new PushTokenProviderImpl());
    }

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

    private Set<Analytics.AnalyticsProvider> setOfAnalyticsProvider() {
      // ImmutableSet.copyOf drops duplicates and keeps first-seen order. Only case 3 calls this,
      // so the set is built once, when AnalyticsImpl is created.
      return ImmutableSet.<Analytics.AnalyticsProvider>copyOf(provideAnalyticsConsumer());
    }

    // User agent string built from the device and app version details
    private String namedString() {
      // Assembled anew on each call from four AppModule values. The private and public HTTP
      // clients each call it once, when they are first built.
      return NetModule_ProvideUserAgentFactory.provideUserAgent(netModule, AppModule_ProvideDeviceModelFactory.provideDeviceModel(appModule), AppModule_ProvideDeviceManufacturerFactory.provideDeviceManufacturer(appModule), AppModule_ProvideDeviceOsFactory.provideDeviceOs(appModule), AppModule_ProvideAppVersionNameFactory.provideAppVersionName(appModule));
    }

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
     * Often the first expensive call. Its first run triggers case 26, which builds the endpoint,
     * database, several prefs and a SignOutUserUseCase, so whichever caller comes first pays that
     * cost.
     */
    private SettingsLogic settingsLogic() {
      return LogicModule_ProvideSettingsLogicFactory.provideSettingsLogic(logicModule, settingsLogicImplProvider.get());
    }

    /**
     * The first call runs case 35, which also reaches platformToolsManager and, through it,
     * navigationManager; all three stay cached afterwards.
     */
    private SessionLogic sessionLogic() {
      return LogicModule_ProvideSessionsLogicFactory.provideSessionsLogic(logicModule, sessionLogicImplProvider.get());
    }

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

    /**
     * One class serves many bindings: the int id picks which binding an instance stands for, so
     * two providers with the same id yield the same kind of object.
     *
     * One provider class serves every binding here. The id fixed at construction picks the
     * switch branch in get(), so renumbering a case changes what any provider already built
     * with that id returns.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;
      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case builds one object from scratch; caching lives only in the wrapper around the
        // provider. Ids 0 to 64 match initialize, and any other id throws AssertionError.
        switch (id) {
          case 0: // org.greenrobot.eventbus.EventBus
          return (T) AppModule_ProvideEventBusFactory.provideEventBus(singletonCImpl.appModule);

          case 1: { // to.freedom.android2.domain.model.preferences.AppPrefs
          Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
          // The context goes through Preconditions.checkNotNullFromProvides before any constructor
          // receives it.
          Preconditions.checkNotNullFromProvides(applicationContext);
          // Supported languages, version code and the observer-on value come from the modules only
          // when this case runs, which under DoubleCheck is once per graph.
          return (T) new AppPrefsImpl(applicationContext, AppModule_ProvideSupportedLanguagesFactory.provideSupportedLanguages(singletonCImpl.appModule), singletonCImpl.appModule.provideAppVersionCode(), RxJavaModule_ProvideObserverOnRx3Factory.provideObserverOnRx3(singletonCImpl.rxJavaModule));
          }

          case 2: { // to.freedom.android2.android.PermissionsStateProvider
          Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
          Preconditions.checkNotNullFromProvides(applicationContext);
          // Needs analytics, so the first request for this provider also builds AnalyticsImpl and
          // both analytics consumers if they are not yet cached.
          return (T) new PermissionsStateProviderImpl(applicationContext, singletonCImpl.analytics(), RxJavaModule_ProvideSubscriberOnRx3Factory.provideSubscriberOnRx3(singletonCImpl.rxJavaModule), RxJavaModule_ProvideObserverOnRx3Factory.provideObserverOnRx3(singletonCImpl.rxJavaModule));
          }

          case 3: { // to.freedom.android2.android.integration.Analytics
          Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
          Preconditions.checkNotNullFromProvides(applicationContext);
          // Example of nested first use: analyticsImplProvider runs case 3, then
          // setOfAnalyticsProvider runs cases 4 and 5, and case 5 runs case 6. After that all four
          // are cached, and later analytics() calls build nothing.
          return (T) new AnalyticsImpl(applicationContext, singletonCImpl.setOfAnalyticsProvider());
          }

          case 4: { // to.freedom.android2.android.integration.impl.FirebaseAnalyticsProvider
          Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
          Preconditions.checkNotNullFromProvides(applicationContext);
          return (T) new FirebaseAnalyticsProvider(applicationContext);
          }

          case 5: { // to.freedom.android2.android.integration.impl.BrazeAnalyticsProvider
          Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
          Preconditions.checkNotNullFromProvides(applicationContext);
          return (T) new BrazeAnalyticsProvider(applicationContext, singletonCImpl.crashlyticsManager());
          }

          case 6: // to.freedom.android2.android.integration.CrashlyticsManager
          // The crash-reporting flag is read from IntegrationModule only when this case runs; the
          // provider is cached, so it is not read again.
          return (T) new CrashlyticsManagerImpl(singletonCImpl.integrationModule.provideCrashReportingEnabled());

          case 7: // to.freedom.android2.android.integration.FentenoManager
          // Its dependencies include the service manager, remote prefs and analytics, so the first
          // fentenoManager() request can build those too.
          return (T) new FentenoManagerImpl(IntegrationModule_ProvideFentenoApiKeyFactory.provideFentenoApiKey(singletonCImpl.integrationModule), IntegrationModule_ProvideFentenoProductNameFactory.provideFentenoProductName(singletonCImpl.integrationModule), singletonCImpl.integrationModule.provideFentenoLogsEnabled(), singletonCImpl.userPrefs(), singletonCImpl.freedomServiceManager(), singletonCImpl.remotePrefs(), singletonCImpl.analytics());

          case 8: { // to.freedom.android2.domain.model.preferences.UserPrefs
          Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
          Preconditions.checkNotNullFromProvides(applicationContext);
          return (T) new UserPrefsImpl(applicationContext, RxJavaModule_ProvideObserverOnRx3Factory.provideObserverOnRx3(singletonCImpl.rxJavaModule), RxJavaModule_ProvideSubscriberOnRx3Factory.provideSubscriberOnRx3(singletonCImpl.rxJavaModule));
          }

          case 9: { // to.freedom.android2.android.integration.FreedomServiceManager
          Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
          Preconditions.checkNotNullFromProvides(applicationContext);
          // Takes only the application context, so building it pulls in no other binding.
          return (T) new FreedomServiceManagerImpl(applicationContext);
          }

          case 10: // to.freedom.android2.domain.model.preferences.RemotePrefs
          // Takes the shared EventBus, which runs case 0 first if it is not cached yet, plus the
          // device model from AppModule.
          return (T) new RemotePrefsImpl((EventBus) singletonCImpl.provideEventBusProvider.get(), AppModule_ProvideDeviceModelFactory.provideDeviceModel(singletonCImpl.appModule));

          case 11: // to.freedom.android2.android.integration.impl.LoggerImpl
          return (T) new LoggerImpl();

          case 12: // to.freedom.android2.android.service.worker.BillingReviewWorker_AssistedFactory
          // The anonymous factory captures singletonCImpl. Each create() receives the context and
          // parameters from the worker factory and pulls a new TrackSubscriptionStateUseCase.
          return (T) new BillingReviewWorker_AssistedFactory() {
            @Override
            public BillingReviewWorker create(Context contextParam,
                WorkerParameters workerParametersParam) {
              return new BillingReviewWorker(contextParam, workerParametersParam, singletonCImpl.trackSubscriptionStateUseCase());
            }
          };

          case 13: // to.freedom.android2.android.service.worker.CleanupBlockRecordsAndSessionsHistoryWorker_AssistedFactory
          return (T) new CleanupBlockRecordsAndSessionsHistoryWorker_AssistedFactory() {
            @Override
            public CleanupBlockRecordsAndSessionsHistoryWorker create(Context contextParam,
                WorkerParameters workerParametersParam) {
              return new CleanupBlockRecordsAndSessionsHistoryWorker(contextParam, workerParametersParam, singletonCImpl.cleanupHistoryUseCase());
            }
          };

          case 14: { // to.freedom.android2.domain.model.database.FreedomDatabase
          Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
          Preconditions.checkNotNullFromProvides(applicationContext);
          // AppModule decides how the database is built; this case only supplies the checked
          // application context, and the DoubleCheck wrapper makes it one database per graph.
          return (T) AppModule_ProvideDatabaseFactory.provideDatabase(singletonCImpl.appModule, applicationContext);
          }

          case 15: // to.freedom.android2.android.service.worker.FetchAccountInfoWorker_AssistedFactory
          return (T) new FetchAccountInfoWorker_AssistedFactory() {
            @Override
            public FetchAccountInfoWorker create(Context contextParam,
                WorkerParameters workerParametersParam) {
              return new FetchAccountInfoWorker(contextParam, workerParametersParam, singletonCImpl.fetchAccountInfoUseCase());
            }
          };

          case 16: // to.freedom.android2.dagger.api.FreedomEndpoint
          // Gathers five cached Retrofit instances, the auth timeout and remote prefs. Example:
          // the first settingsLogic() call reaches here, and this case builds Retrofit 17, which
          // builds client 18, followed by 20 and 21, 22, 23 (reusing 18), and then 24 and 25.
          return (T) NetModule_ProvideEndpointFactory.provideEndpoint(singletonCImpl.netModule, (Retrofit) singletonCImpl.providePrivateRetrofitProvider.get(), (Retrofit) singletonCImpl.provideBlogRetrofitProvider.get(), (Retrofit) singletonCImpl.provideBlogRetrofitRx3Provider.get(), (Retrofit) singletonCImpl.providePrivateRetrofitRx3Provider.get(), (Retrofit) singletonCImpl.providePublicRetrofitRx3Provider.get(), singletonCImpl.netModule.provideAuthNetworkCallTimeout(), singletonCImpl.remotePrefs());

          case 17: // retrofit2.Retrofit
          // The private Retrofit uses the base URL and API version from NetModule, the private
          // client (case 18) and the non-Rx3 subscriber-on value. Case 23 is its Rx3 counterpart
          // on the same client.
          return (T) NetModule_ProvidePrivateRetrofitFactory.providePrivateRetrofit(singletonCImpl.netModule, NetModule_ProvideBaseUrlStringFactory.provideBaseUrlString(singletonCImpl.netModule), NetModule_ProvideApiVersionFactory.provideApiVersion(singletonCImpl.netModule), (OkHttpClient) singletonCImpl.providePrivateHttpClientProvider.get(), RxJavaModule_ProvideSubscriberOnFactory.provideSubscriberOn(singletonCImpl.rxJavaModule));

          case 18: // okhttp3.OkHttpClient
          // Needs the API prefs (case 19), the user-agent string and a new certificate manager.
          return (T) NetModule_ProvidePrivateHttpClientFactory.providePrivateHttpClient(singletonCImpl.netModule, singletonCImpl.apiPrefs(), singletonCImpl.namedString(), singletonCImpl.httpCertificateManager());

          case 19: { // to.freedom.android2.dagger.api.ApiPrefs
          Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
          Preconditions.checkNotNullFromProvides(applicationContext);
          return (T) new ApiPrefsImpl(applicationContext);
          }

          case 20: // retrofit2.Retrofit
          // The blog Retrofit has no API-version argument. It shares the blog client from case 21
          // with its Rx3 counterpart in case 22.
          return (T) NetModule_ProvideBlogRetrofitFactory.provideBlogRetrofit(singletonCImpl.netModule, NetModule_ProvideBaseUrlStringFactory.provideBaseUrlString(singletonCImpl.netModule), (OkHttpClient) singletonCImpl.provideBlogOkHttpClientProvider.get(), RxJavaModule_ProvideSubscriberOnFactory.provideSubscriberOn(singletonCImpl.rxJavaModule));

          case 21: // okhttp3.OkHttpClient
          return (T) NetModule_ProvideBlogOkHttpClientFactory.provideBlogOkHttpClient(singletonCImpl.netModule);

          case 22: // retrofit2.Retrofit
          return (T) NetModule_ProvideBlogRetrofitRx3Factory.provideBlogRetrofitRx3(singletonCImpl.netModule, NetModule_ProvideBaseUrlStringFactory.provideBaseUrlString(singletonCImpl.netModule), (OkHttpClient) singletonCImpl.provideBlogOkHttpClientProvider.get(), RxJavaModule_ProvideSubscriberOnRx3Factory.provideSubscriberOnRx3(singletonCImpl.rxJavaModule));

          case 23: // retrofit2.Retrofit
          return (T) NetModule_ProvidePrivateRetrofitRx3Factory.providePrivateRetrofitRx3(singletonCImpl.netModule, NetModule_ProvideBaseUrlStringFactory.provideBaseUrlString(singletonCImpl.netModule), NetModule_ProvideApiVersionFactory.provideApiVersion(singletonCImpl.netModule), (OkHttpClient) singletonCImpl.providePrivateHttpClientProvider.get(), RxJavaModule_ProvideSubscriberOnRx3Factory.provideSubscriberOnRx3(singletonCImpl.rxJavaModule));

          case 24: // retrofit2.Retrofit
          // The public Rx3 Retrofit uses client 25, which, unlike client 18, is built without API
          // prefs.
          return (T) NetModule_ProvidePublicRetrofitRx3Factory.providePublicRetrofitRx3(singletonCImpl.netModule, NetModule_ProvideBaseUrlStringFactory.provideBaseUrlString(singletonCImpl.netModule), (OkHttpClient) singletonCImpl.providePublicHttpClientProvider.get(), RxJavaModule_ProvideSubscriberOnRx3Factory.provideSubscriberOnRx3(singletonCImpl.rxJavaModule));

          case 25: // okhttp3.OkHttpClient
          return (T) NetModule_ProvidePublicHttpClientFactory.providePublicHttpClient(singletonCImpl.netModule, singletonCImpl.namedString(), singletonCImpl.httpCertificateManager());

          case 26: // to.freedom.android2.domain.model.logic.impl.SettingsLogicImpl
          // The three Lazy arguments defer cases 29 to 31 until SettingsLogicImpl first asks, so
          // building it does not yet construct those use cases.
          return (T) new SettingsLogicImpl((FreedomEndpoint) singletonCImpl.provideEndpointProvider.get(), singletonCImpl.sessionPrefs(), singletonCImpl.apiPrefs(), singletonCImpl.appPrefs(), singletonCImpl.userPrefs(), singletonCImpl.remotePrefs(), (FreedomDatabase) singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.analytics(), singletonCImpl.crashlyticsManager(), singletonCImpl.fentenoManager(), singletonCImpl.dataMapper(), singletonCImpl.signOutUserUseCase(), DoubleCheck.lazy(singletonCImpl.checkRatingReasonByAccountTypeUseCaseProvider), DoubleCheck.lazy(singletonCImpl.checkRatingReasonByDeviceCountUseCaseProvider), DoubleCheck.lazy(singletonCImpl.checkTimeZoneDifferenceUseCaseProvider));

          case 27: { // to.freedom.android2.domain.model.preferences.SessionPrefs
          Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
          Preconditions.checkNotNullFromProvides(applicationContext);
          return (T) new SessionPrefsImpl(applicationContext, RxJavaModule_ProvideObserverOnRx3Factory.provideObserverOnRx3(singletonCImpl.rxJavaModule));
          }

          case 28: // to.freedom.android2.domain.model.logic.impl.DataMapperImpl
          // No dependencies. Cached, so every logic class and use case given dataMapper() gets the
          // same mapper underneath.
          return (T) new DataMapperImpl();

          case 29: // to.freedom.android2.domain.model.use_case.rating_app.CheckRatingReasonByAccountTypeUseCase
          // Cases 29 to 31 are reached only through the Lazy handles in case 26, so each is built
          // at most once per SettingsLogicImpl.
          return (T) new CheckRatingReasonByAccountTypeUseCase(singletonCImpl.sessionPrefs());

          case 30: // to.freedom.android2.domain.model.use_case.rating_app.CheckRatingReasonByDeviceCountUseCase
          return (T) new CheckRatingReasonByDeviceCountUseCase(singletonCImpl.sessionPrefs());

          case 31: // to.freedom.android2.domain.model.use_case.CheckTimeZoneDifferenceUseCase
          return (T) new CheckTimeZoneDifferenceUseCase(singletonCImpl.userPrefs(), singletonCImpl.sessionPrefs(), singletonCImpl.remotePrefs(), singletonCImpl.analytics());

          case 32: // to.freedom.android2.android.service.worker.FetchRemoteConfigWorker_AssistedFactory
          return (T) new FetchRemoteConfigWorker_AssistedFactory() {
            @Override
            public FetchRemoteConfigWorker create(Context contextParam,
                WorkerParameters workerParametersParam) {
              // Each FetchRemoteConfigWorker gets a new FetchRemoteConfigUseCase over the shared
              // remote prefs.
              return new FetchRemoteConfigWorker(contextParam, workerParametersParam, singletonCImpl.fetchRemoteConfigUseCase());
            }
          };

          case 33: // to.freedom.android2.android.service.worker.KeepAliveWorker_AssistedFactory
          return (T) new KeepAliveWorker_AssistedFactory() {
            @Override
            public KeepAliveWorker create(Context contextParam,
                WorkerParameters workerParametersParam) {
              // KeepAliveWorker receives the shared service manager and a new KeepAliveUseCase
              // built over that same manager.
              return new KeepAliveWorker(contextParam, workerParametersParam, singletonCImpl.freedomServiceManager(), singletonCImpl.keepAliveUseCase());
            }
          };

          case 34: // to.freedom.android2.android.service.worker.PollSessionInfoWorker_AssistedFactory
          return (T) new PollSessionInfoWorker_AssistedFactory() {
            @Override
            public PollSessionInfoWorker create(Context contextParam,
                WorkerParameters workerParametersParam) {
              // Each PollSessionInfoWorker gets a new poll use case plus the shared notification
              // service and service manager.
              return new PollSessionInfoWorker(contextParam, workerParametersParam, singletonCImpl.pollSessionInfoUseCase(), singletonCImpl.notificationService(), singletonCImpl.freedomServiceManager());
            }
          };

          case 35: // to.freedom.android2.domain.model.logic.impl.SessionLogicImpl
          // Needs the endpoint and database (cases 16 and 14), permissions, platform tools and a
          // separate SignOutUserUseCase, so its first get() can build a large part of the graph.
          return (T) new SessionLogicImpl((FreedomEndpoint) singletonCImpl.provideEndpointProvider.get(), (FreedomDatabase) singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.sessionPrefs(), singletonCImpl.apiPrefs(), singletonCImpl.userPrefs(), singletonCImpl.permissionsStateProvider(), singletonCImpl.platformToolsManager(), singletonCImpl.crashlyticsManager(), (EventBus) singletonCImpl.provideEventBusProvider.get(), singletonCImpl.signOutUserUseCase(), RxJavaModule_ProvideSubscriberOnRx3Factory.provideSubscriberOnRx3(singletonCImpl.rxJavaModule), RxJavaModule_ProvideObserverOnRx3Factory.provideObserverOnRx3(singletonCImpl.rxJavaModule));

          case 36: { // to.freedom.android2.android.integration.PlatformToolsManager
          Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
          Preconditions.checkNotNullFromProvides(applicationContext);
          // Needs navigationManager(), so case 37 runs first if the navigation manager is not
          // cached yet.
          return (T) new PlatformToolsManagerImpl(applicationContext, singletonCImpl.navigationManager(), RxJavaModule_ProvideSubscriberOnRx3Factory.provideSubscriberOnRx3(singletonCImpl.rxJavaModule), RxJavaModule_ProvideObserverOnRx3Factory.provideObserverOnRx3(singletonCImpl.rxJavaModule));
          }

          case 37: { // to.freedom.android2.android.NavigationManager
          Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
          Preconditions.checkNotNullFromProvides(applicationContext);
          // Building it requires analytics, crashlytics and app prefs, each cached on its first
          // use.
          return (T) new NavigationManagerImpl(applicationContext, singletonCImpl.analytics(), singletonCImpl.crashlyticsManager(), singletonCImpl.appPrefs());
          }

          case 38: // to.freedom.android2.domain.model.logic.impl.ScheduleLogicImpl
          // Takes the non-Rx3 subscriber-on and observer-on values, like the logic classes in
          // cases 46 and 17.
          return (T) new ScheduleLogicImpl((FreedomEndpoint) singletonCImpl.provideEndpointProvider.get(), (FreedomDatabase) singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.analytics(), singletonCImpl.dataMapper(), singletonCImpl.sessionPrefs(), singletonCImpl.userPrefs(), singletonCImpl.remotePrefs(), RxJavaModule_ProvideSubscriberOnFactory.provideSubscriberOn(singletonCImpl.rxJavaModule), RxJavaModule_ProvideObserverOnFactory.provideObserverOn(singletonCImpl.rxJavaModule));

          case 39: { // to.freedom.android2.android.integration.impl.NotificationServiceImpl
          Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
          Preconditions.checkNotNullFromProvides(applicationContext);
          return (T) new NotificationServiceImpl(applicationContext, singletonCImpl.appPrefs(), singletonCImpl.remotePrefs());
          }

          case 40: // to.freedom.android2.android.service.worker.PushTokenUpdateWorker_AssistedFactory
          return (T) new PushTokenUpdateWorker_AssistedFactory() {
            @Override
            public PushTokenUpdateWorker create(Context contextParam,
                WorkerParameters workerParametersParam) {
              return new PushTokenUpdateWorker(contextParam, workerParametersParam, singletonCImpl.fetchPushTokenUseCase());
            }
          };

          case 41: // to.freedom.android2.android.service.worker.SettingDefaultsForNewUserWorker_AssistedFactory
          return (T) new SettingDefaultsForNewUserWorker_AssistedFactory() {
            @Override
            public SettingDefaultsForNewUserWorker create(Context contextParam,
                WorkerParameters workerParametersParam) {
              // Each SettingDefaultsForNewUserWorker gets a new use case over the shared endpoint.
              return new SettingDefaultsForNewUserWorker(contextParam, workerParametersParam, singletonCImpl.setDefaultProfileTimePreferencesUseCase());
            }
          };

          case 42: // to.freedom.android2.android.service.worker.SurveyUpdateWorker_AssistedFactory
          return (T) new SurveyUpdateWorker_AssistedFactory() {
            @Override
            public SurveyUpdateWorker create(Context contextParam,
                WorkerParameters workerParametersParam) {
              return new SurveyUpdateWorker(contextParam, workerParametersParam, singletonCImpl.sendSurveyAnswerUseCase());
            }
          };

          case 43: // to.freedom.android2.android.service.worker.UpdateFocusSoundWorker_AssistedFactory
          return (T) new UpdateFocusSoundWorker_AssistedFactory() {
            @Override
            public UpdateFocusSoundWorker create(Context contextParam,
                WorkerParameters workerParametersParam) {
              return new UpdateFocusSoundWorker(contextParam, workerParametersParam, singletonCImpl.updateFocusSoundsUseCase());
            }
          };

          case 44: // to.freedom.android2.mvp.presenter.impl.BlockedAppsPresenterImpl
          // The UpdateAppDataUsageApprovalUseCase is built here once, because this presenter is
          // cached.
          return (T) new BlockedAppsPresenterImpl((EventBus) singletonCImpl.provideEventBusProvider.get(), singletonCImpl.blockedAppsLogic(), singletonCImpl.blocklistsLogic(), singletonCImpl.platformToolsManager(), singletonCImpl.updateAppDataUsageApprovalUseCase());

          case 45: { // to.freedom.android2.domain.model.logic.impl.BlockedAppsLogicImpl
          Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
          Preconditions.checkNotNullFromProvides(applicationContext);
          return (T) new BlockedAppsLogicImpl(applicationContext, (FreedomDatabase) singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.appPrefs(), singletonCImpl.userPrefs(), singletonCImpl.crashlyticsManager());
          }

          case 46: // to.freedom.android2.domain.model.logic.impl.BlocklistsLogicImpl
          // Depends on the session, settings and schedule logic, so its first get() may run cases
          // 35, 26 and 38 first.
          return (T) new BlocklistsLogicImpl((FreedomEndpoint) singletonCImpl.provideEndpointProvider.get(), (FreedomDatabase) singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.sessionLogic(), singletonCImpl.settingsLogic(), singletonCImpl.scheduleLogic(), singletonCImpl.dataMapper(), singletonCImpl.sessionPrefs(), singletonCImpl.userPrefs(), RxJavaModule_ProvideSubscriberOnFactory.provideSubscriberOn(singletonCImpl.rxJavaModule), RxJavaModule_ProvideObserverOnFactory.provideObserverOn(singletonCImpl.rxJavaModule));

          case 47: // to.freedom.android2.mvp.presenter.impl.BlocklistPresenterImpl
          // ValidateDomainUseCase is created inline. Since this presenter is cached, the graph
          // holds one such instance here, apart from the one each BlocklistsDetailsViewModel
          // creates.
          return (T) new BlocklistPresenterImpl((EventBus) singletonCImpl.provideEventBusProvider.get(), singletonCImpl.blocklistsLogic(), singletonCImpl.userPrefs(), singletonCImpl.appPrefs(), new ValidateDomainUseCase());

          case 48: // to.freedom.android2.mvp.presenter.impl.BlogPostPresenterImpl
          return (T) new BlogPostPresenterImpl((EventBus) singletonCImpl.provideEventBusProvider.get(), singletonCImpl.blogLogic());

          case 49: // to.freedom.android2.domain.model.logic.impl.BlogLogicImpl
          return (T) new BlogLogicImpl((FreedomEndpoint) singletonCImpl.provideEndpointProvider.get(), (FreedomDatabase) singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.remotePrefs());

          case 50: // to.freedom.android2.mvp.presenter.impl.FeedbackPresenterImpl
          return (T) new FeedbackPresenterImpl((EventBus) singletonCImpl.provideEventBusProvider.get(), singletonCImpl.userPrefs(), singletonCImpl.settingsLogic(), singletonCImpl.historyLogic());

          case 51: // to.freedom.android2.domain.model.logic.impl.HistoryLogicImpl
          return (T) new HistoryLogicImpl((FreedomDatabase) singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.appPrefs(), singletonCImpl.sessionPrefs(), singletonCImpl.remotePrefs(), singletonCImpl.userPrefs(), singletonCImpl.analytics(), singletonCImpl.checkRatingReasonBySessionCountUseCase());

          case 52: // to.freedom.android2.mvp.presenter.impl.MainPresenterImpl
          // Builds the time-zone check and poll use cases once, because this presenter is cached;
          // those objects then live as long as the graph.
          return (T) new MainPresenterImpl((EventBus) singletonCImpl.provideEventBusProvider.get(), singletonCImpl.appPrefs(), singletonCImpl.apiPrefs(), singletonCImpl.remotePrefs(), singletonCImpl.userPrefs(), singletonCImpl.settingsLogic(), singletonCImpl.analytics(), singletonCImpl.platformToolsManager(), singletonCImpl.shouldShowTimeZoneIssueUseCase(), singletonCImpl.pollSessionInfoUseCase(), singletonCImpl.permissionsStateProvider(), singletonCImpl.freedomServiceManager());

          case 53: // to.freedom.android2.mvp.presenter.impl.SessionsHistoryPresenterImpl
          return (T) new SessionsHistoryPresenterImpl((EventBus) singletonCImpl.provideEventBusProvider.get(), singletonCImpl.scheduleLogic());

          case 54: // to.freedom.android2.mvp.presenter.impl.SplashPresenterImpl
          // Fifteen arguments, including five use cases built only for this presenter and a
          // BillingManagerImpl of its own.
          return (T) new SplashPresenterImpl((EventBus) singletonCImpl.provideEventBusProvider.get(), singletonCImpl.freedomServiceManager(), singletonCImpl.fentenoManager(), singletonCImpl.launchIntentHandler(), singletonCImpl.remotePrefs(), singletonCImpl.settingsLogic(), singletonCImpl.scheduleLogic(), singletonCImpl.blocklistsLogic(), singletonCImpl.billingManager(), singletonCImpl.obtainRedemptionCodeUseCase(), singletonCImpl.verifyAuthenticationUseCase(), singletonCImpl.signInWithReferrerUseCase(), singletonCImpl.migrateAppsBlockingIfNeededUseCase(), RxJavaModule_ProvideSubscriberOnRx3Factory.provideSubscriberOnRx3(singletonCImpl.rxJavaModule), RxJavaModule_ProvideObserverOnRx3Factory.provideObserverOnRx3(singletonCImpl.rxJavaModule));

          case 55: // to.freedom.android2.android.integration.impl.LaunchIntentHandlerImpl
          return (T) new LaunchIntentHandlerImpl();

          case 56: // to.freedom.android2.mvp.presenter.impl.StabilityInstructionsPresenterImpl
          return (T) new StabilityInstructionsPresenterImpl((EventBus) singletonCImpl.provideEventBusProvider.get(), singletonCImpl.settingsLogic());

          case 57: // to.freedom.android2.mvp.presenter.impl.SystemDetailsPresenterImpl
          return (T) new SystemDetailsPresenterImpl((EventBus) singletonCImpl.provideEventBusProvider.get(), singletonCImpl.settingsLogic(), singletonCImpl.permissionsStateProvider(), singletonCImpl.platformToolsManager(), singletonCImpl.crashlyticsManager(), singletonCImpl.remotePrefs(), singletonCImpl.apiPrefs(), singletonCImpl.appPrefs());

          case 58: // to.freedom.android2.mvp.presenter.impl.UpgradeAccountPresenterImpl
          return (T) new UpgradeAccountPresenterImpl((EventBus) singletonCImpl.provideEventBusProvider.get(), singletonCImpl.settingsLogic());

          case 59: // to.freedom.android2.mvp.presenter.impl.EditSessionPresenterImpl
          // Its only dependency is the shared EventBus.
          return (T) new EditSessionPresenterImpl((EventBus) singletonCImpl.provideEventBusProvider.get());

          case 60: // to.freedom.android2.mvp.presenter.impl.BlocklistsTabPresenterImpl
          return (T) new BlocklistsTabPresenterImpl((EventBus) singletonCImpl.provideEventBusProvider.get(), singletonCImpl.blocklistsLogic(), singletonCImpl.settingsLogic());

          case 61: // to.freedom.android2.mvp.presenter.impl.FocusSoundsPresenterImpl
          return (T) new FocusSoundsPresenterImpl((EventBus) singletonCImpl.provideEventBusProvider.get(), singletonCImpl.focusSoundsLogic(), singletonCImpl.mediaPlayerManager());

          case 62: // to.freedom.android2.domain.model.logic.impl.FocusSoundsLogicImpl
          // Needs the service manager, database, endpoint, mapper, prefs and analytics.
          // MediaPlayerManagerImpl (case 63) and FocusSoundsPresenterImpl (case 61) both reach it
          // through focusSoundsLogic().
          return (T) new FocusSoundsLogicImpl(singletonCImpl.freedomServiceManager(), (FreedomDatabase) singletonCImpl.provideDatabaseProvider.get(), (FreedomEndpoint) singletonCImpl.provideEndpointProvider.get(), singletonCImpl.dataMapper(), singletonCImpl.userPrefs(), singletonCImpl.remotePrefs(), singletonCImpl.analytics());

          case 63: { // to.freedom.android2.android.impl.MediaPlayerManagerImpl
          Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
          Preconditions.checkNotNullFromProvides(applicationContext);
          // Calls focusSoundsLogic(), so case 62 runs before this constructor if it has not run
          // already.
          return (T) new MediaPlayerManagerImpl(applicationContext, singletonCImpl.focusSoundsLogic(), singletonCImpl.crashlyticsManager(), singletonCImpl.analytics());
          }

          case 64: // to.freedom.android2.ui.screen.start_session.StartSessionPresenterImpl
          // The presenter behind startSessionPresenter(); as it is cached, every
          // StartSessionTabFragment shares it.
          return (T) new StartSessionPresenterImpl((EventBus) singletonCImpl.provideEventBusProvider.get(), singletonCImpl.userPrefs(), singletonCImpl.appPrefs(), singletonCImpl.scheduleLogic(), singletonCImpl.blocklistsLogic(), singletonCImpl.settingsLogic(), singletonCImpl.permissionsStateProvider());

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
