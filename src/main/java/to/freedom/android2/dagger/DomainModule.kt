/*
 * Tells Hilt which implementation stands behind each domain preferences and app-wide service
 * interface, so any class in the singleton component can ask for the interface alone. Each
 * provider takes the implementation as a parameter and returns it unchanged. None of them carries
 * a scope, so whether callers share one instance depends on how the implementation class itself is
 * scoped.
 */
package to.freedom.android2.dagger

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import to.freedom.android2.android.billing.BillingManagerImpl
import to.freedom.android2.android.integration.Analytics
import to.freedom.android2.android.integration.BillingManager
import to.freedom.android2.android.integration.FreedomServiceManager
import to.freedom.android2.android.integration.Logger
import to.freedom.android2.android.integration.impl.AnalyticsImpl
import to.freedom.android2.android.integration.impl.FreedomServiceManagerImpl
import to.freedom.android2.android.integration.impl.LoggerImpl
import to.freedom.android2.dagger.api.ApiPrefs
import to.freedom.android2.domain.api.ApiPrefsImpl
import to.freedom.android2.domain.model.preferences.AppPrefs
import to.freedom.android2.domain.model.preferences.AppPrefsImpl
import to.freedom.android2.domain.model.preferences.RemotePrefs
import to.freedom.android2.domain.model.preferences.RemotePrefsImpl
import to.freedom.android2.domain.model.preferences.SessionPrefs
import to.freedom.android2.domain.model.preferences.SessionPrefsImpl
import to.freedom.android2.domain.model.preferences.UserPrefs
import to.freedom.android2.domain.model.preferences.UserPrefsImpl

/**
 * Module for the domain's preferences and the app-wide services that the domain logic calls
 */
@Module
@InstallIn(SingletonComponent::class)
class DomainModule {

    //region Interface bindings
    @Provides
    fun provideAnalytics(impl: AnalyticsImpl): Analytics = impl

    @Provides
    fun provideAppPrefs(impl: AppPrefsImpl): AppPrefs = impl

    /**
     * Bound under a name that differs from its type: this is the ApiPrefs that NetModule's
     * token-signing clients read the access token from on every request.
     */
    @Provides
    fun provideAuthPrefs(impl: ApiPrefsImpl): ApiPrefs = impl

    @Provides
    fun provideBillingManager(impl: BillingManagerImpl): BillingManager = impl

    @Provides
    fun provideFreedomServiceManager(impl: FreedomServiceManagerImpl): FreedomServiceManager = impl

    @Provides
    fun provideLogger(impl: LoggerImpl): Logger = impl

    @Provides
    fun provideRemotePrefs(impl: RemotePrefsImpl): RemotePrefs = impl

    @Provides
    fun provideSessionPrefs(impl: SessionPrefsImpl): SessionPrefs = impl

    /**
     * A new preferences or service interface needs one more provider of this form. If the binding
     * is missing, Dagger fails at compile time as soon as something asks for the interface.
     */
    @Provides
    fun provideUserPrefs(impl: UserPrefsImpl): UserPrefs = impl
    //endregion
}
