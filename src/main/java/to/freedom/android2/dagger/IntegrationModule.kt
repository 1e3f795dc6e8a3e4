/*
 * Wires external-library integrations into Dagger: it contributes two analytics providers to a
 * multibound set, supplies named flags and configuration strings, and exposes implementations
 * under their interface types. Dagger merges the analytics set with any other contributions to the
 * same Set<Analytics.AnalyticsProvider> binding. @JvmSuppressWildcards keeps Kotlin's wildcard off
 * the element type, so the set matches the type that injection sites request.
 */
package to.freedom.android2.dagger

import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet

import javax.inject.Named

import to.freedom.android2.android.PermissionsStateProvider
import to.freedom.android2.android.impl.PermissionsStateProviderImpl
import to.freedom.android2.android.integration.Analytics
import to.freedom.android2.android.integration.CrashlyticsManager
import to.freedom.android2.android.integration.GoogleSignInManager
import to.freedom.android2.android.integration.InstallReferrerManager
import to.freedom.android2.android.integration.PlatformToolsManager
import to.freedom.android2.android.integration.FentenoManager
import to.freedom.android2.android.integration.PushTokenProvider
import to.freedom.android2.android.integration.impl.BrazeAnalyticsProvider
import to.freedom.android2.android.integration.impl.CrashlyticsManagerImpl
import to.freedom.android2.android.integration.impl.FirebaseAnalyticsProvider
import to.freedom.android2.android.integration.impl.GoogleSignInManagerImpl
import to.freedom.android2.android.integration.impl.InstallReferrerManagerImpl
import to.freedom.android2.android.integration.impl.PlatformToolsManagerImpl
import to.freedom.android2.android.integration.impl.FentenoManagerImpl
import to.freedom.android2.android.integration.impl.PushTokenProviderImpl

/**
 * Module for all integrations with external libraries
 */
@Module
class IntegrationModule {

    //region External libraries
    @Provides
    @ElementsIntoSet
    fun provideAnalyticsConsumer(firebaseProvider: FirebaseAnalyticsProvider, brazeProvider: BrazeAnalyticsProvider): Set<@JvmSuppressWildcards Analytics.AnalyticsProvider> {
        // Both providers are contributed as separate set elements. Insertion order is not kept after
        // toHashSet.
        return buildSet<Analytics.AnalyticsProvider> {
            add(firebaseProvider)
            add(brazeProvider)
        }.toHashSet()
    }

    /**
     * Always returns true, with no build or preference check.
     */
    @Provides
    @Named(CRASH_REPORTS_ENABLED)
    fun provideCrashReportingEnabled() = true

    @Provides
    @Named(FENTENO_API_KEY)
    fun provideFentenoApiKey(): String = "YOUR_FENTENO_API_KEY"

    /**
     * Fixed to false for every build; no build flag is read.
     */
    @Provides
    @Named(FENTENO_LOGS_ENABLED)
    fun provideFentenoLogsEnabled(): Boolean = false

    /**
     * Product name as passed to the Fenteno SDK configuration.
     */
    @Provides
    @Named(FENTENO_PRODUCT_NAME)
    fun provideFentenoProductName(): String = "Freedom - PROD"
    //endregion

    //region Interface bindings
    @Provides
    fun provideCrashlyticsManager(impl: CrashlyticsManagerImpl): CrashlyticsManager = impl

    /**
     * These bindings are unscoped and hand out whatever instance Dagger makes for the impl under
     * the impl's own scope.
     */
    @Provides
    fun provideGoogleSignInManager(impl: GoogleSignInManagerImpl): GoogleSignInManager = impl

    @Provides
    fun provideInstallReferrerManager(impl: InstallReferrerManagerImpl): InstallReferrerManager = impl

    @Provides
    fun providePermissionsStateProvider(impl: PermissionsStateProviderImpl): PermissionsStateProvider = impl

    @Provides
    fun providePlatformToolsManager(impl: PlatformToolsManagerImpl): PlatformToolsManager = impl

    @Provides
    fun provideFentenoManager(impl: FentenoManagerImpl): FentenoManager = impl

    @Provides
    fun providePushTokenProvider(impl: PushTokenProviderImpl): PushTokenProvider = impl
    //endregion

    //region Public constants
    companion object {
        const val CRASH_REPORTS_ENABLED = "CRASH_REPORTS_ENABLED"
        const val FENTENO_API_KEY = "FENTENO_API_KEY"
        const val FENTENO_LOGS_ENABLED = "FENTENO_LOGS_ENABLED"
        const val FENTENO_PRODUCT_NAME = "FENTENO_PRODUCT_NAME"
    }
    //endregion
}
