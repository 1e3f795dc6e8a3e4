/*
 * Maps each domain logic interface, and the DataMapper, to its implementation class, so consumers
 * depend only on the interface. Each provider returns the injected implementation unchanged and
 * carries no scope, so sharing an instance depends on the implementation class. The module has no
 * @InstallIn, so its bindings reach a component only through whatever includes it.
 */
package to.freedom.android2.dagger

import dagger.Module
import dagger.Provides

import to.freedom.android2.domain.model.logic.AuthLogic
import to.freedom.android2.domain.model.logic.BlockedAppsLogic
import to.freedom.android2.domain.model.logic.BlocklistsLogic
import to.freedom.android2.domain.model.logic.BlogLogic
import to.freedom.android2.domain.model.logic.DataMapper
import to.freedom.android2.domain.model.logic.FocusSoundsLogic
import to.freedom.android2.domain.model.logic.HistoryLogic
import to.freedom.android2.domain.model.logic.ScheduleLogic
import to.freedom.android2.domain.model.logic.SessionLogic
import to.freedom.android2.domain.model.logic.SettingsLogic
import to.freedom.android2.domain.model.logic.impl.AuthLogicImpl
import to.freedom.android2.domain.model.logic.impl.BlockedAppsLogicImpl
import to.freedom.android2.domain.model.logic.impl.BlocklistsLogicImpl
import to.freedom.android2.domain.model.logic.impl.BlogLogicImpl
import to.freedom.android2.domain.model.logic.impl.DataMapperImpl
import to.freedom.android2.domain.model.logic.impl.FocusSoundsLogicImpl
import to.freedom.android2.domain.model.logic.impl.HistoryLogicImpl
import to.freedom.android2.domain.model.logic.impl.ScheduleLogicImpl
import to.freedom.android2.domain.model.logic.impl.SessionLogicImpl
import to.freedom.android2.domain.model.logic.impl.SettingsLogicImpl

/**
 * Binds each logic interface to its implementation.
 */
@Module
class LogicModule {

    @Provides
    fun provideAuthLogic(impl: AuthLogicImpl): AuthLogic = impl

    @Provides
    fun provideBlockedAppsLogic(impl: BlockedAppsLogicImpl): BlockedAppsLogic = impl

    @Provides
    fun provideBlocklistsLogic(impl: BlocklistsLogicImpl): BlocklistsLogic = impl

    @Provides
    fun provideBlogLogic(impl: BlogLogicImpl): BlogLogic = impl

    @Provides
    fun provideDataMapper(impl: DataMapperImpl): DataMapper = impl

    /**
     * Dagger keys a binding by its return type, not by the method name. This provider therefore
     * serves requests for FocusSoundsLogic whatever the function is called, and the same holds for
     * provideSessionsLogic below.
     */
    @Provides
    fun provideFocusSoundLogic(impl: FocusSoundsLogicImpl): FocusSoundsLogic = impl

    @Provides
    fun provideHistoryLogic(impl: HistoryLogicImpl): HistoryLogic = impl

    @Provides
    fun provideScheduleLogic(impl: ScheduleLogicImpl): ScheduleLogic = impl

    @Provides
    fun provideSessionsLogic(impl: SessionLogicImpl): SessionLogic = impl

    /**
     * Two providers returning the same interface would be a duplicate binding, which Dagger
     * rejects at compile time. A new logic interface needs a provider with its own return type
     * here.
     */
    @Provides
    fun provideSettingsLogic(impl: SettingsLogicImpl): SettingsLogic = impl
}
