package to.freedom.android2;
import android.content.Context;
import androidx.work.WorkerParameters;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import to.freedom.android2.android.impl.MediaPlayerManagerImpl;
import to.freedom.android2.android.impl.NavigationManagerImpl;
import to.freedom.android2.android.impl.PermissionsStateProviderImpl;
import to.freedom.android2.android.integration.impl.AnalyticsImpl;
import to.freedom.android2.android.integration.impl.BrazeAnalyticsProvider;
import to.freedom.android2.android.integration.impl.CrashlyticsManagerImpl;
import to.freedom.android2.android.integration.impl.FirebaseAnalyticsProvider;
import to.freedom.android2.android.integration.impl.FreedomServiceManagerImpl;
import to.freedom.android2.android.integration.impl.LaunchIntentHandlerImpl;
import to.freedom.android2.android.integration.impl.LoggerImpl;
import to.freedom.android2.android.integration.impl.NotificationServiceImpl;
import to.freedom.android2.android.integration.impl.PlatformToolsManagerImpl;
import to.freedom.android2.android.integration.impl.FentenoManagerImpl;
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
import to.freedom.android2.dagger.AppModule;
import to.freedom.android2.dagger.AppModule_ProvideDatabaseFactory;
import to.freedom.android2.dagger.AppModule_ProvideDeviceModelFactory;
import to.freedom.android2.dagger.AppModule_ProvideEventBusFactory;
import to.freedom.android2.dagger.AppModule_ProvideSupportedLanguagesFactory;
import to.freedom.android2.dagger.IntegrationModule;
import to.freedom.android2.dagger.IntegrationModule_ProvideFentenoApiKeyFactory;
import to.freedom.android2.dagger.IntegrationModule_ProvideFentenoProductNameFactory;
import to.freedom.android2.dagger.NetModule;
import to.freedom.android2.dagger.NetModule_ProvideApiVersionFactory;
import to.freedom.android2.dagger.NetModule_ProvideBaseUrlStringFactory;
import to.freedom.android2.dagger.NetModule_ProvideBlogOkHttpClientFactory;
import to.freedom.android2.dagger.NetModule_ProvideBlogRetrofitFactory;
import to.freedom.android2.dagger.NetModule_ProvideBlogRetrofitRx3Factory;
import to.freedom.android2.dagger.NetModule_ProvideEndpointFactory;
import to.freedom.android2.dagger.NetModule_ProvidePrivateHttpClientFactory;
import to.freedom.android2.dagger.NetModule_ProvidePrivateRetrofitFactory;
import to.freedom.android2.dagger.NetModule_ProvidePrivateRetrofitRx3Factory;
import to.freedom.android2.dagger.NetModule_ProvidePublicHttpClientFactory;
import to.freedom.android2.dagger.NetModule_ProvidePublicRetrofitRx3Factory;
import to.freedom.android2.dagger.RxJavaModule;
import to.freedom.android2.dagger.RxJavaModule_ProvideObserverOnFactory;
import to.freedom.android2.dagger.RxJavaModule_ProvideObserverOnRx3Factory;
import to.freedom.android2.dagger.RxJavaModule_ProvideSubscriberOnFactory;
import to.freedom.android2.dagger.RxJavaModule_ProvideSubscriberOnRx3Factory;
import to.freedom.android2.dagger.api.FreedomEndpoint;
import to.freedom.android2.domain.api.ApiPrefsImpl;
import to.freedom.android2.domain.model.database.FreedomDatabase;
import to.freedom.android2.domain.model.logic.impl.BlockedAppsLogicImpl;
import to.freedom.android2.domain.model.logic.impl.BlocklistsLogicImpl;
import to.freedom.android2.domain.model.logic.impl.BlogLogicImpl;
import to.freedom.android2.domain.model.logic.impl.DataMapperImpl;
import to.freedom.android2.domain.model.logic.impl.FocusSoundsLogicImpl;
import to.freedom.android2.domain.model.logic.impl.HistoryLogicImpl;
import to.freedom.android2.domain.model.logic.impl.ScheduleLogicImpl;
import to.freedom.android2.domain.model.logic.impl.SessionLogicImpl;
import to.freedom.android2.domain.model.logic.impl.SettingsLogicImpl;
import to.freedom.android2.domain.model.preferences.AppPrefsImpl;
import to.freedom.android2.domain.model.preferences.RemotePrefsImpl;
import to.freedom.android2.domain.model.preferences.SessionPrefsImpl;
import to.freedom.android2.domain.model.preferences.UserPrefsImpl;
import to.freedom.android2.domain.model.use_case.CheckTimeZoneDifferenceUseCase;
import to.freedom.android2.domain.model.use_case.ValidateDomainUseCase;
import to.freedom.android2.domain.model.use_case.rating_app.CheckRatingReasonByAccountTypeUseCase;
import to.freedom.android2.domain.model.use_case.rating_app.CheckRatingReasonByDeviceCountUseCase;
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
import to.freedom.android2.ui.screen.start_session.StartSessionPresenterImpl;

/**
 * Holds the application-wide object graph: each binding is built from the modules below and handed
 * out through the Provider fields or the helper methods on SingletonCImpl.
 */
public final class DaggerFreedomApp_HiltComponents_SingletonC {

    /**
     * Every module is kept as a final field so that each SwitchingProvider branch reads the same
     * module instance, whichever thread calls get().
     */
    public static final class SingletonCImpl extends FreedomApp_HiltComponents.SingletonC {
        private final AppModule appModule;
        private final ApplicationContextModule applicationContextModule;
        private final NetModule netModule;
        private final IntegrationModule integrationModule;
        private final RxJavaModule rxJavaModule;

        /**
         * These Provider fields are raw, so every value read from them must be cast at the call
         * site. A cast that names the wrong type still compiles and only fails with
         * ClassCastException when get() runs.
         */
        private Provider provideEventBusProvider;
        private Provider provideDatabaseProvider;
        private Provider providePrivateHttpClientProvider;
        private Provider providePrivateRetrofitProvider;
        private Provider provideBlogOkHttpClientProvider;
        private Provider provideBlogRetrofitProvider;
        private Provider provideBlogRetrofitRx3Provider;
        private Provider providePrivateRetrofitRx3Provider;
        private Provider providePublicRetrofitRx3Provider;
        private Provider providePublicHttpClientProvider;
        private Provider provideEndpointProvider;
        private Provider checkRatingReasonByAccountTypeUseCaseProvider;
        private Provider checkRatingReasonByDeviceCountUseCaseProvider;
        private Provider checkTimeZoneDifferenceUseCaseProvider;
        /**
         * SwitchingProvider receives this self-reference so its branches can reach the modules and
         * the other bindings.
         */
        private final SingletonCImpl singletonCImpl = this;

        /**
         * One provider class serves every binding here. The id fixed at construction picks the
         * switch branch in get(), so renumbering a case changes what any provider already built
         * with that id returns.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            private final int id;
            private final SingletonCImpl singletonCImpl;

            SwitchingProvider(SingletonCImpl singletonCImplParam, int idParam) {this.singletonCImpl = singletonCImplParam; this.id = idParam;}

            /**
             * The unchecked cast to T is needed because each branch builds a different concrete
             * type. The caller must hold this provider under the type that matches its id, or the
             * mismatch only surfaces later as a ClassCastException.
             */
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
              // Several ids return the same declared type: Retrofit for 17, 20, 22, 23 and 24, and
              // OkHttpClient for 18, 21 and 25. Only the factory called in each branch tells them
              // apart, not the type label beside the case.
              switch (id) {
                case 0: // org.greenrobot.eventbus.EventBus
                return (T) AppModule_ProvideEventBusFactory.provideEventBus(singletonCImpl.appModule);

                case 1: { // to.freedom.android2.domain.model.preferences.AppPrefs
                // The application context comes straight from ApplicationContextModule. The same
                // read and check repeat in every branch that needs a Context, so each branch can
                // be moved or removed on its own.
                Context applicationContext = singletonCImpl.applicationContextModule.applicationContext;
                // The context goes through Preconditions.checkNotNullFromProvides before any constructor
                // receives it.
                Preconditions.checkNotNullFromProvides(applicationContext);
                // AppPrefsImpl gets the supported-language list, the app version code and the Rx3
                // observe-on scheduler, all read from the modules at the moment this branch runs.
                return (T) new AppPrefsImpl(applicationContext, AppModule_ProvideSupportedLanguagesFactory.provideSupportedLanguages(singletonCImpl.appModule), singletonCImpl.appModule.provideAppVersionCode(), RxJavaModule_ProvideObserverOnRx3Factory.provideObserverOnRx3(singletonCImpl.rxJavaModule));
                }

                case 2: { // to.freedom.android2.android.PermissionsStateProvider
                Context applicationContext = singletonCImpl.applicationContextModule.applicationContext;
                Preconditions.checkNotNullFromProvides(applicationContext);
                // The subscribe-on scheduler comes before the observe-on scheduler. Both have the
                // same type, so swapping them would still compile but change which thread does the
                // work.
                return (T) new PermissionsStateProviderImpl(applicationContext, singletonCImpl.analytics(), RxJavaModule_ProvideSubscriberOnRx3Factory.provideSubscriberOnRx3(singletonCImpl.rxJavaModule), RxJavaModule_ProvideObserverOnRx3Factory.provideObserverOnRx3(singletonCImpl.rxJavaModule));
                }

                case 3: { // to.freedom.android2.android.integration.Analytics
                Context applicationContext = singletonCImpl.applicationContextModule.applicationContext;
                Preconditions.checkNotNullFromProvides(applicationContext);
                // Analytics receives the whole set from setOfAnalyticsProvider. Adding or removing
                // an analytics backend changes that set, not this branch.
                return (T) new AnalyticsImpl(applicationContext, singletonCImpl.setOfAnalyticsProvider());
                }

                case 4: { // to.freedom.android2.android.integration.impl.FirebaseAnalyticsProvider
                Context applicationContext = singletonCImpl.applicationContextModule.applicationContext;
                Preconditions.checkNotNullFromProvides(applicationContext);
                return (T) new FirebaseAnalyticsProvider(applicationContext);
                }

                case 5: { // to.freedom.android2.android.integration.impl.BrazeAnalyticsProvider
                Context applicationContext = singletonCImpl.applicationContextModule.applicationContext;
                Preconditions.checkNotNullFromProvides(applicationContext);
                // The Braze provider needs the crash manager, so building it also builds a
                // CrashlyticsManagerImpl through crashlyticsManager().
                return (T) new BrazeAnalyticsProvider(applicationContext, singletonCImpl.crashlyticsManager());
                }

                case 6: // to.freedom.android2.android.integration.CrashlyticsManager
                // Whether crash reporting is enabled is read from IntegrationModule at
                // construction and passed in as a fixed value.
                return (T) new CrashlyticsManagerImpl(singletonCImpl.integrationModule.provideCrashReportingEnabled());

                case 7: // to.freedom.android2.android.integration.FentenoManager
                // The API key, product name and logs flag are read from IntegrationModule each
                // time this branch runs. The four collaborators after them come from the
                // SingletonCImpl helpers.
                return (T) new FentenoManagerImpl(IntegrationModule_ProvideFentenoApiKeyFactory.provideFentenoApiKey(singletonCImpl.integrationModule), IntegrationModule_ProvideFentenoProductNameFactory.provideFentenoProductName(singletonCImpl.integrationModule), singletonCImpl.integrationModule.provideFentenoLogsEnabled(), singletonCImpl.userPrefs(), singletonCImpl.freedomServiceManager(), singletonCImpl.remotePrefs(), singletonCImpl.analytics());

                case 8: { // to.freedom.android2.domain.model.preferences.UserPrefs
                Context applicationContext = singletonCImpl.applicationContextModule.applicationContext;
                Preconditions.checkNotNullFromProvides(applicationContext);
                return (T) new UserPrefsImpl(applicationContext, RxJavaModule_ProvideObserverOnRx3Factory.provideObserverOnRx3(singletonCImpl.rxJavaModule), RxJavaModule_ProvideSubscriberOnRx3Factory.provideSubscriberOnRx3(singletonCImpl.rxJavaModule));
                }

                case 9: { // to.freedom.android2.android.integration.FreedomServiceManager
                Context applicationContext = singletonCImpl.applicationContextModule.applicationContext;
                Preconditions.checkNotNullFromProvides(applicationContext);
                return (T) new FreedomServiceManagerImpl(applicationContext);
                }

                case 10: // to.freedom.android2.domain.model.preferences.RemotePrefs
                // The EventBus comes through provideEventBusProvider rather than a new call to the
                // factory, so RemotePrefs shares the bus the presenters use.
                return (T) new RemotePrefsImpl((EventBus) singletonCImpl.provideEventBusProvider.get(), AppModule_ProvideDeviceModelFactory.provideDeviceModel(singletonCImpl.appModule));

                case 11: // to.freedom.android2.android.integration.impl.LoggerImpl
                return (T) new LoggerImpl();

                case 12: // to.freedom.android2.android.service.worker.BillingReviewWorker_AssistedFactory
                // Each worker factory below captures singletonCImpl. The Context and
                // WorkerParameters come from the caller of create(), and the use case is fetched
                // from singletonCImpl on every create() call, not once when the factory is built.
                return (T) new BillingReviewWorker_AssistedFactory() {
                  @Override
                  public BillingReviewWorker create(Context contextParam,
                      WorkerParameters workerParametersParam) {
                    // A fresh BillingReviewWorker is built per create(). The factory keeps no
                    // reference to earlier workers.
                    return new BillingReviewWorker(contextParam, workerParametersParam, singletonCImpl.trackSubscriptionStateUseCase());
                  }
                };

                case 13: // to.freedom.android2.android.service.worker.CleanupBlockRecordsAndSessionsHistoryWorker_AssistedFactory
                return (T) new CleanupBlockRecordsAndSessionsHistoryWorker_AssistedFactory() {
                  @Override
                  public CleanupBlockRecordsAndSessionsHistoryWorker create(Context contextParam,
                      WorkerParameters workerParametersParam) {
                    // The cleanup use case is resolved inside create(), so each worker run gets
                    // whatever cleanupHistoryUseCase() returns at that moment.
                    return new CleanupBlockRecordsAndSessionsHistoryWorker(contextParam, workerParametersParam, singletonCImpl.cleanupHistoryUseCase());
                  }
                };

                case 14: { // to.freedom.android2.domain.model.database.FreedomDatabase
                Context applicationContext = singletonCImpl.applicationContextModule.applicationContext;
                Preconditions.checkNotNullFromProvides(applicationContext);
                // The database is built by AppModule from the application context. The logic
                // classes read it back through provideDatabaseProvider rather than calling this
                // factory directly.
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
                // Five Retrofit arguments of the same type are passed by position: private, blog,
                // blog Rx3, private Rx3, then public Rx3. Reordering them still compiles but wires
                // the endpoint to the wrong client. The auth call timeout and RemotePrefs follow.
                return (T) NetModule_ProvideEndpointFactory.provideEndpoint(singletonCImpl.netModule, (Retrofit) singletonCImpl.providePrivateRetrofitProvider.get(), (Retrofit) singletonCImpl.provideBlogRetrofitProvider.get(), (Retrofit) singletonCImpl.provideBlogRetrofitRx3Provider.get(), (Retrofit) singletonCImpl.providePrivateRetrofitRx3Provider.get(), (Retrofit) singletonCImpl.providePublicRetrofitRx3Provider.get(), singletonCImpl.netModule.provideAuthNetworkCallTimeout(), singletonCImpl.remotePrefs());

                case 17: // retrofit2.Retrofit
                // The private Retrofit adds the API version to the base URL and uses the private
                // OkHttpClient with the non-Rx3 subscribe-on scheduler. Case 23 is the Rx3 form of
                // the same setup.
                return (T) NetModule_ProvidePrivateRetrofitFactory.providePrivateRetrofit(singletonCImpl.netModule, NetModule_ProvideBaseUrlStringFactory.provideBaseUrlString(singletonCImpl.netModule), NetModule_ProvideApiVersionFactory.provideApiVersion(singletonCImpl.netModule), (OkHttpClient) singletonCImpl.providePrivateHttpClientProvider.get(), RxJavaModule_ProvideSubscriberOnFactory.provideSubscriberOn(singletonCImpl.rxJavaModule));

                case 18: // okhttp3.OkHttpClient
                // Only the private client receives ApiPrefs. The public client in case 25 is built
                // from the same named string and certificate manager but without it.
                return (T) NetModule_ProvidePrivateHttpClientFactory.providePrivateHttpClient(singletonCImpl.netModule, singletonCImpl.apiPrefs(), singletonCImpl.namedString(), singletonCImpl.httpCertificateManager());

                case 19: { // to.freedom.android2.dagger.api.ApiPrefs
                Context applicationContext = singletonCImpl.applicationContextModule.applicationContext;
                Preconditions.checkNotNullFromProvides(applicationContext);
                return (T) new ApiPrefsImpl(applicationContext);
                }

                case 20: // retrofit2.Retrofit
                // Blog Retrofit uses the same base URL as the API but no API version, and goes
                // through the blog OkHttpClient from case 21.
                return (T) NetModule_ProvideBlogRetrofitFactory.provideBlogRetrofit(singletonCImpl.netModule, NetModule_ProvideBaseUrlStringFactory.provideBaseUrlString(singletonCImpl.netModule), (OkHttpClient) singletonCImpl.provideBlogOkHttpClientProvider.get(), RxJavaModule_ProvideSubscriberOnFactory.provideSubscriberOn(singletonCImpl.rxJavaModule));

                case 21: // okhttp3.OkHttpClient
                // The blog client takes nothing but NetModule. Cases 20 and 22 both read it
                // through provideBlogOkHttpClientProvider, so they can share one client.
                return (T) NetModule_ProvideBlogOkHttpClientFactory.provideBlogOkHttpClient(singletonCImpl.netModule);

                case 22: // retrofit2.Retrofit
                // This is the Rx3 form of case 20. It differs only in the scheduler and the
                // factory.
                return (T) NetModule_ProvideBlogRetrofitRx3Factory.provideBlogRetrofitRx3(singletonCImpl.netModule, NetModule_ProvideBaseUrlStringFactory.provideBaseUrlString(singletonCImpl.netModule), (OkHttpClient) singletonCImpl.provideBlogOkHttpClientProvider.get(), RxJavaModule_ProvideSubscriberOnRx3Factory.provideSubscriberOnRx3(singletonCImpl.rxJavaModule));

                case 23: // retrofit2.Retrofit
                // Same base URL, API version and private client as case 17, but with the Rx3
                // subscribe-on scheduler.
                return (T) NetModule_ProvidePrivateRetrofitRx3Factory.providePrivateRetrofitRx3(singletonCImpl.netModule, NetModule_ProvideBaseUrlStringFactory.provideBaseUrlString(singletonCImpl.netModule), NetModule_ProvideApiVersionFactory.provideApiVersion(singletonCImpl.netModule), (OkHttpClient) singletonCImpl.providePrivateHttpClientProvider.get(), RxJavaModule_ProvideSubscriberOnRx3Factory.provideSubscriberOnRx3(singletonCImpl.rxJavaModule));

                case 24: // retrofit2.Retrofit
                // The public Retrofit has no API version argument and uses the client from case
                // 25.
                return (T) NetModule_ProvidePublicRetrofitRx3Factory.providePublicRetrofitRx3(singletonCImpl.netModule, NetModule_ProvideBaseUrlStringFactory.provideBaseUrlString(singletonCImpl.netModule), (OkHttpClient) singletonCImpl.providePublicHttpClientProvider.get(), RxJavaModule_ProvideSubscriberOnRx3Factory.provideSubscriberOnRx3(singletonCImpl.rxJavaModule));

                case 25: // okhttp3.OkHttpClient
                return (T) NetModule_ProvidePublicHttpClientFactory.providePublicHttpClient(singletonCImpl.netModule, singletonCImpl.namedString(), singletonCImpl.httpCertificateManager());

                case 26: // to.freedom.android2.domain.model.logic.impl.SettingsLogicImpl
                // The three rating and time-zone use cases are wrapped with DoubleCheck.lazy, so
                // SettingsLogicImpl builds none of them until it first calls get() on the Lazy.
                // After that first call, each Lazy returns the same instance.
                return (T) new SettingsLogicImpl((FreedomEndpoint) singletonCImpl.provideEndpointProvider.get(), singletonCImpl.sessionPrefs(), singletonCImpl.apiPrefs(), singletonCImpl.appPrefs(), singletonCImpl.userPrefs(), singletonCImpl.remotePrefs(), (FreedomDatabase) singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.analytics(), singletonCImpl.crashlyticsManager(), singletonCImpl.fentenoManager(), singletonCImpl.dataMapper(), singletonCImpl.signOutUserUseCase(), DoubleCheck.lazy(singletonCImpl.checkRatingReasonByAccountTypeUseCaseProvider), DoubleCheck.lazy(singletonCImpl.checkRatingReasonByDeviceCountUseCaseProvider), DoubleCheck.lazy(singletonCImpl.checkTimeZoneDifferenceUseCaseProvider));

                case 27: { // to.freedom.android2.domain.model.preferences.SessionPrefs
                Context applicationContext = singletonCImpl.applicationContextModule.applicationContext;
                Preconditions.checkNotNullFromProvides(applicationContext);
                return (T) new SessionPrefsImpl(applicationContext, RxJavaModule_ProvideObserverOnRx3Factory.provideObserverOnRx3(singletonCImpl.rxJavaModule));
                }

                case 28: // to.freedom.android2.domain.model.logic.impl.DataMapperImpl
                return (T) new DataMapperImpl();

                case 29: // to.freedom.android2.domain.model.use_case.rating_app.CheckRatingReasonByAccountTypeUseCase
                // Both rating-reason use cases depend only on SessionPrefs.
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
                    return new FetchRemoteConfigWorker(contextParam, workerParametersParam, singletonCImpl.fetchRemoteConfigUseCase());
                  }
                };

                case 33: // to.freedom.android2.android.service.worker.KeepAliveWorker_AssistedFactory
                return (T) new KeepAliveWorker_AssistedFactory() {
                  @Override
                  public KeepAliveWorker create(Context contextParam,
                      WorkerParameters workerParametersParam) {
                    // KeepAliveWorker gets the service manager as well as its use case, and both
                    // are resolved per create().
                    return new KeepAliveWorker(contextParam, workerParametersParam, singletonCImpl.freedomServiceManager(), singletonCImpl.keepAliveUseCase());
                  }
                };

                case 34: // to.freedom.android2.android.service.worker.PollSessionInfoWorker_AssistedFactory
                return (T) new PollSessionInfoWorker_AssistedFactory() {
                  @Override
                  public PollSessionInfoWorker create(Context contextParam,
                      WorkerParameters workerParametersParam) {
                    // The poll worker needs the notification service and the service manager
                    // besides the poll use case.
                    return new PollSessionInfoWorker(contextParam, workerParametersParam, singletonCImpl.pollSessionInfoUseCase(), singletonCImpl.notificationService(), singletonCImpl.freedomServiceManager());
                  }
                };

                case 35: // to.freedom.android2.domain.model.logic.impl.SessionLogicImpl
                // SessionLogicImpl takes the Rx3 subscribe-on scheduler and then the Rx3
                // observe-on scheduler, in that order, as its last two arguments.
                return (T) new SessionLogicImpl((FreedomEndpoint) singletonCImpl.provideEndpointProvider.get(), (FreedomDatabase) singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.sessionPrefs(), singletonCImpl.apiPrefs(), singletonCImpl.userPrefs(), singletonCImpl.permissionsStateProvider(), singletonCImpl.platformToolsManager(), singletonCImpl.crashlyticsManager(), (EventBus) singletonCImpl.provideEventBusProvider.get(), singletonCImpl.signOutUserUseCase(), RxJavaModule_ProvideSubscriberOnRx3Factory.provideSubscriberOnRx3(singletonCImpl.rxJavaModule), RxJavaModule_ProvideObserverOnRx3Factory.provideObserverOnRx3(singletonCImpl.rxJavaModule));

                case 36: { // to.freedom.android2.android.integration.PlatformToolsManager
                Context applicationContext = singletonCImpl.applicationContextModule.applicationContext;
                Preconditions.checkNotNullFromProvides(applicationContext);
                // PlatformToolsManagerImpl needs NavigationManager, so building it also runs the
                // case 37 wiring through navigationManager().
                return (T) new PlatformToolsManagerImpl(applicationContext, singletonCImpl.navigationManager(), RxJavaModule_ProvideSubscriberOnRx3Factory.provideSubscriberOnRx3(singletonCImpl.rxJavaModule), RxJavaModule_ProvideObserverOnRx3Factory.provideObserverOnRx3(singletonCImpl.rxJavaModule));
                }

                case 37: { // to.freedom.android2.android.NavigationManager
                Context applicationContext = singletonCImpl.applicationContextModule.applicationContext;
                Preconditions.checkNotNullFromProvides(applicationContext);
                return (T) new NavigationManagerImpl(applicationContext, singletonCImpl.analytics(), singletonCImpl.crashlyticsManager(), singletonCImpl.appPrefs());
                }

                case 38: // to.freedom.android2.domain.model.logic.impl.ScheduleLogicImpl
                // ScheduleLogicImpl takes the non-Rx3 schedulers, unlike SessionLogicImpl. Passing
                // the Rx3 ones here would not match its parameter types.
                return (T) new ScheduleLogicImpl((FreedomEndpoint) singletonCImpl.provideEndpointProvider.get(), (FreedomDatabase) singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.analytics(), singletonCImpl.dataMapper(), singletonCImpl.sessionPrefs(), singletonCImpl.userPrefs(), singletonCImpl.remotePrefs(), RxJavaModule_ProvideSubscriberOnFactory.provideSubscriberOn(singletonCImpl.rxJavaModule), RxJavaModule_ProvideObserverOnFactory.provideObserverOn(singletonCImpl.rxJavaModule));

                case 39: { // to.freedom.android2.android.integration.impl.NotificationServiceImpl
                Context applicationContext = singletonCImpl.applicationContextModule.applicationContext;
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
                return (T) new BlockedAppsPresenterImpl((EventBus) singletonCImpl.provideEventBusProvider.get(), singletonCImpl.blockedAppsLogic(), singletonCImpl.blocklistsLogic(), singletonCImpl.platformToolsManager(), singletonCImpl.updateAppDataUsageApprovalUseCase());

                case 45: { // to.freedom.android2.domain.model.logic.impl.BlockedAppsLogicImpl
                Context applicationContext = singletonCImpl.applicationContextModule.applicationContext;
                Preconditions.checkNotNullFromProvides(applicationContext);
                return (T) new BlockedAppsLogicImpl(applicationContext, (FreedomDatabase) singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.appPrefs(), singletonCImpl.userPrefs(), singletonCImpl.crashlyticsManager());
                }

                case 46: // to.freedom.android2.domain.model.logic.impl.BlocklistsLogicImpl
                // BlocklistsLogicImpl depends on session, settings and schedule logic, so building
                // it pulls in all three, each with its own dependencies. Like ScheduleLogicImpl,
                // it takes the non-Rx3 schedulers.
                return (T) new BlocklistsLogicImpl((FreedomEndpoint) singletonCImpl.provideEndpointProvider.get(), (FreedomDatabase) singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.sessionLogic(), singletonCImpl.settingsLogic(), singletonCImpl.scheduleLogic(), singletonCImpl.dataMapper(), singletonCImpl.sessionPrefs(), singletonCImpl.userPrefs(), RxJavaModule_ProvideSubscriberOnFactory.provideSubscriberOn(singletonCImpl.rxJavaModule), RxJavaModule_ProvideObserverOnFactory.provideObserverOn(singletonCImpl.rxJavaModule));

                case 47: // to.freedom.android2.mvp.presenter.impl.BlocklistPresenterImpl
                // ValidateDomainUseCase has no dependencies and is created anew for each presenter
                // this branch builds.
                return (T) new BlocklistPresenterImpl((EventBus) singletonCImpl.provideEventBusProvider.get(), singletonCImpl.blocklistsLogic(), singletonCImpl.userPrefs(), singletonCImpl.appPrefs(), new ValidateDomainUseCase());

                case 48: // to.freedom.android2.mvp.presenter.impl.BlogPostPresenterImpl
                return (T) new BlogPostPresenterImpl((EventBus) singletonCImpl.provideEventBusProvider.get(), singletonCImpl.blogLogic());

                case 49: // to.freedom.android2.domain.model.logic.impl.BlogLogicImpl
                return (T) new BlogLogicImpl((FreedomEndpoint) singletonCImpl.provideEndpointProvider.get(), (FreedomDatabase) singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.remotePrefs());

                case 50: // to.freedom.android2.mvp.presenter.impl.FeedbackPresenterImpl
                return (T) new FeedbackPresenterImpl((EventBus) singletonCImpl.provideEventBusProvider.get(), singletonCImpl.userPrefs(), singletonCImpl.settingsLogic(), singletonCImpl.historyLogic());

                case 51: // to.freedom.android2.domain.model.logic.impl.HistoryLogicImpl
                // HistoryLogicImpl takes the session-count rating use case directly, while
                // SettingsLogicImpl receives its rating use cases lazily.
                return (T) new HistoryLogicImpl((FreedomDatabase) singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.appPrefs(), singletonCImpl.sessionPrefs(), singletonCImpl.remotePrefs(), singletonCImpl.userPrefs(), singletonCImpl.analytics(), singletonCImpl.checkRatingReasonBySessionCountUseCase());

                case 52: // to.freedom.android2.mvp.presenter.impl.MainPresenterImpl
                return (T) new MainPresenterImpl((EventBus) singletonCImpl.provideEventBusProvider.get(), singletonCImpl.appPrefs(), singletonCImpl.apiPrefs(), singletonCImpl.remotePrefs(), singletonCImpl.userPrefs(), singletonCImpl.settingsLogic(), singletonCImpl.analytics(), singletonCImpl.platformToolsManager(), singletonCImpl.shouldShowTimeZoneIssueUseCase(), singletonCImpl.pollSessionInfoUseCase(), singletonCImpl.permissionsStateProvider(), singletonCImpl.freedomServiceManager());

                case 53: // to.freedom.android2.mvp.presenter.impl.SessionsHistoryPresenterImpl
                return (T) new SessionsHistoryPresenterImpl((EventBus) singletonCImpl.provideEventBusProvider.get(), singletonCImpl.scheduleLogic());

                case 54: // to.freedom.android2.mvp.presenter.impl.SplashPresenterImpl
                // The splash presenter has the widest set of dependencies in this switch. Building
                // it builds every listed logic class and use case, so any of them failing at
                // construction stops the splash presenter from being created.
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
                // The edit-session presenter needs only the shared EventBus.
                return (T) new EditSessionPresenterImpl((EventBus) singletonCImpl.provideEventBusProvider.get());

                case 60: // to.freedom.android2.mvp.presenter.impl.BlocklistsTabPresenterImpl
                return (T) new BlocklistsTabPresenterImpl((EventBus) singletonCImpl.provideEventBusProvider.get(), singletonCImpl.blocklistsLogic(), singletonCImpl.settingsLogic());

                case 61: // to.freedom.android2.mvp.presenter.impl.FocusSoundsPresenterImpl
                return (T) new FocusSoundsPresenterImpl((EventBus) singletonCImpl.provideEventBusProvider.get(), singletonCImpl.focusSoundsLogic(), singletonCImpl.mediaPlayerManager());

                case 62: // to.freedom.android2.domain.model.logic.impl.FocusSoundsLogicImpl
                return (T) new FocusSoundsLogicImpl(singletonCImpl.freedomServiceManager(), (FreedomDatabase) singletonCImpl.provideDatabaseProvider.get(), (FreedomEndpoint) singletonCImpl.provideEndpointProvider.get(), singletonCImpl.dataMapper(), singletonCImpl.userPrefs(), singletonCImpl.remotePrefs(), singletonCImpl.analytics());

                case 63: { // to.freedom.android2.android.impl.MediaPlayerManagerImpl
                Context applicationContext = singletonCImpl.applicationContextModule.applicationContext;
                Preconditions.checkNotNullFromProvides(applicationContext);
                // MediaPlayerManagerImpl and FocusSoundsPresenterImpl (case 61) each call
                // focusSoundsLogic(). Whether they share one instance depends on that helper.
                return (T) new MediaPlayerManagerImpl(applicationContext, singletonCImpl.focusSoundsLogic(), singletonCImpl.crashlyticsManager(), singletonCImpl.analytics());
                }

                case 64: // to.freedom.android2.ui.screen.start_session.StartSessionPresenterImpl
                return (T) new StartSessionPresenterImpl((EventBus) singletonCImpl.provideEventBusProvider.get(), singletonCImpl.userPrefs(), singletonCImpl.appPrefs(), singletonCImpl.scheduleLogic(), singletonCImpl.blocklistsLogic(), singletonCImpl.settingsLogic(), singletonCImpl.permissionsStateProvider());

                // An id with no matching case is a wiring error, not a runtime condition, so it
                // throws AssertionError carrying the id instead of returning null.
                default: throw new AssertionError(id);
              }
            }
        }
    }
}
