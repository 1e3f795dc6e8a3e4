/*
 * Binds each presenter interface to its implementation class for Dagger, so any class that injects
 * a presenter interface receives the matching Impl object that Dagger builds. Each provider
 * returns its argument unchanged: Dagger creates the Impl first, which works only if that Impl
 * type can itself be obtained from the graph. None of the providers carries a scope annotation, so
 * these bindings add no caching of their own, and whether instances are shared depends on how each
 * Impl type is bound.
 */
package to.freedom.android2.dagger

import dagger.Module
import dagger.Provides
import to.freedom.android2.mvp.presenter.AuthPresenter
import to.freedom.android2.mvp.presenter.BlockedAppsPresenter
import to.freedom.android2.mvp.presenter.BlockedAppsSettingsPresenter
import to.freedom.android2.mvp.presenter.BlocklistPresenter
import to.freedom.android2.mvp.presenter.BlocklistsTabPresenter
import to.freedom.android2.mvp.presenter.BlogPostPresenter
import to.freedom.android2.mvp.presenter.EditSessionPresenter
import to.freedom.android2.mvp.presenter.FeedbackPresenter
import to.freedom.android2.mvp.presenter.FocusSoundsPresenter
import to.freedom.android2.mvp.presenter.MainPresenter
import to.freedom.android2.mvp.presenter.SessionDetailsPresenter
import to.freedom.android2.mvp.presenter.SessionsHistoryPresenter
import to.freedom.android2.mvp.presenter.SessionsTabPresenter
import to.freedom.android2.mvp.presenter.SettingsTabPresenter
import to.freedom.android2.mvp.presenter.SplashPresenter
import to.freedom.android2.mvp.presenter.StabilityInstructionsPresenter
import to.freedom.android2.mvp.presenter.SystemDetailsPresenter
import to.freedom.android2.mvp.presenter.TimeZonePresenter
import to.freedom.android2.mvp.presenter.UpgradeAccountPresenter
import to.freedom.android2.mvp.presenter.impl.AuthPresenterImpl
import to.freedom.android2.mvp.presenter.impl.BlockedAppsPresenterImpl
import to.freedom.android2.mvp.presenter.impl.BlockedAppsSettingsPresenterImpl
import to.freedom.android2.mvp.presenter.impl.BlocklistPresenterImpl
import to.freedom.android2.mvp.presenter.impl.BlocklistsTabPresenterImpl
import to.freedom.android2.mvp.presenter.impl.BlogPostPresenterImpl
import to.freedom.android2.mvp.presenter.impl.EditSessionPresenterImpl
import to.freedom.android2.mvp.presenter.impl.FeedbackPresenterImpl
import to.freedom.android2.mvp.presenter.impl.FocusSoundsPresenterImpl
import to.freedom.android2.mvp.presenter.impl.MainPresenterImpl
import to.freedom.android2.mvp.presenter.impl.SessionDetailsPresenterImpl
import to.freedom.android2.mvp.presenter.impl.SessionsHistoryPresenterImpl
import to.freedom.android2.mvp.presenter.impl.SessionsTabPresenterImpl
import to.freedom.android2.mvp.presenter.impl.SettingsTabPresenterImpl
import to.freedom.android2.mvp.presenter.impl.SplashPresenterImpl
import to.freedom.android2.mvp.presenter.impl.StabilityInstructionsPresenterImpl
import to.freedom.android2.mvp.presenter.impl.SystemDetailsPresenterImpl
import to.freedom.android2.mvp.presenter.impl.TimeZonePresenterImpl
import to.freedom.android2.mvp.presenter.impl.UpgradeAccountPresenterImpl
import to.freedom.android2.ui.screen.start_session.StartSessionPresenter
import to.freedom.android2.ui.screen.start_session.StartSessionPresenterImpl

/**
 * Dagger reads these bindings only from a component that includes this module; without that,
 * requests for any presenter interface here fail at compile time.
 */
@Module
class PresenterModule {
    /**
     * Every provider follows one pattern: the parameter type is the concrete class and the return
     * type is the interface. A new presenter needs the same pair, and each interface may be bound
     * only once across the graph, or Dagger reports a duplicate binding.
     */
    @Provides
    fun provideMainPresenter(impl: MainPresenterImpl): MainPresenter = impl

    @Provides
    fun provideBlocklistPresenter(impl: BlocklistPresenterImpl): BlocklistPresenter = impl

    @Provides
    fun provideBlocklistsTabPresenter(impl: BlocklistsTabPresenterImpl): BlocklistsTabPresenter = impl

    @Provides
    fun provideBlogPostPresenter(impl: BlogPostPresenterImpl): BlogPostPresenter = impl

    @Provides
    fun provideTimeZonePresenter(impl: TimeZonePresenterImpl): TimeZonePresenter = impl

    @Provides
    fun provideBlockedAppsPresenter(impl: BlockedAppsPresenterImpl): BlockedAppsPresenter = impl

    @Provides
    fun provideBlockedAppsSettingsPresenter(impl: BlockedAppsSettingsPresenterImpl): BlockedAppsSettingsPresenter = impl

    @Provides
    fun provideFeedbackPresenter(impl: FeedbackPresenterImpl): FeedbackPresenter = impl

    @Provides
    fun provideFocusSoundsPresenter(impl: FocusSoundsPresenterImpl): FocusSoundsPresenter = impl

    @Provides
    fun provideSessionsHistoryPresenter(impl: SessionsHistoryPresenterImpl): SessionsHistoryPresenter = impl

    @Provides
    fun provideStabilityInstructionsPresenter(impl: StabilityInstructionsPresenterImpl): StabilityInstructionsPresenter = impl

    @Provides
    fun provideSystemDetailsPresenter(impl: SystemDetailsPresenterImpl): SystemDetailsPresenter = impl

    @Provides
    fun provideUpgradeAccountPresenter(impl: UpgradeAccountPresenterImpl): UpgradeAccountPresenter = impl

    @Provides
    fun provideSplashPresenter(impl: SplashPresenterImpl): SplashPresenter = impl

    @Provides
    fun provideEditSessionPresenter(impl: EditSessionPresenterImpl): EditSessionPresenter = impl

    /**
     * Unlike the others, this interface and its Impl live in the ui.screen.start_session package
     * rather than mvp.presenter, but the binding works the same way.
     */
    @Provides
    fun provideStartSessionPresenter(impl: StartSessionPresenterImpl): StartSessionPresenter = impl

    @Provides
    fun provideAuthPresenter(impl: AuthPresenterImpl): AuthPresenter = impl

    @Provides
    fun provideSessionsTabPresenter(impl: SessionsTabPresenterImpl): SessionsTabPresenter = impl

    @Provides
    fun provideSettingsTabPresenter(impl: SettingsTabPresenterImpl): SettingsTabPresenter = impl

    /**
     * Changing a return type here changes which interface callers must inject; injecting the Impl
     * class directly bypasses this module entirely.
     */
    @Provides
    fun provideSessionDetailsPresenter(impl: SessionDetailsPresenterImpl): SessionDetailsPresenter = impl
}
