/*
 * Dagger module that exposes Android-facing implementations under their interface types, so
 * injection sites depend only on the interfaces.
 */
package to.freedom.android2.dagger

import dagger.Module
import dagger.Provides

import to.freedom.android2.android.AssetProvider
import to.freedom.android2.android.UriParserProvider
import to.freedom.android2.android.impl.AssetProviderImpl
import to.freedom.android2.android.impl.UriParserProviderImpl
import to.freedom.android2.android.integration.LaunchIntentHandler
import to.freedom.android2.android.integration.impl.LaunchIntentHandlerImpl

/**
 * Module for all app integrations with Android: OS, UI etc.
 */
@Module
class AndroidModule {

    //region Interface bindings
    @Provides
    fun provideAssetProvider(impl: AssetProviderImpl): AssetProvider = impl

    /**
     * Each impl parameter is built by Dagger from its own injectable constructor; these methods
     * add no scope of their own.
     */
    @Provides
    fun provideLaunchIntentHandler(impl: LaunchIntentHandlerImpl): LaunchIntentHandler = impl

    @Provides
    fun provideUriParserProvider(impl: UriParserProviderImpl): UriParserProvider = impl
    //endregion
}
