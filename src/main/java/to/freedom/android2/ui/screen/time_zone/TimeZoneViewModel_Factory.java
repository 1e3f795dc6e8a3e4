/*
 * Creates TimeZoneViewModel from three providers, two of which give the settings and schedule
 * logic. A third, untyped provider is passed into the view model only as a lazy handle.
 */
package to.freedom.android2.ui.screen.time_zone;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import to.freedom.android2.domain.model.logic.ScheduleLogic;
import to.freedom.android2.domain.model.logic.SettingsLogic;

public final class TimeZoneViewModel_Factory implements Provider<TimeZoneViewModel> {
    /**
     * Raw provider whose value is never fetched here; get wraps it so the view model decides when
     * to resolve it.
     */
    private final javax.inject.Provider buildTimeZoneModelUseCaseProvider;
    private final javax.inject.Provider<ScheduleLogic> scheduleLogicProvider;
    private final javax.inject.Provider<SettingsLogic> settingsLogicProvider;

    public TimeZoneViewModel_Factory(javax.inject.Provider<SettingsLogic> provider, javax.inject.Provider<ScheduleLogic> provider2, javax.inject.Provider provider3) {
        this.settingsLogicProvider = provider;
        this.scheduleLogicProvider = provider2;
        this.buildTimeZoneModelUseCaseProvider = provider3;
    }

    public static TimeZoneViewModel_Factory create(javax.inject.Provider<SettingsLogic> provider, javax.inject.Provider<ScheduleLogic> provider2, javax.inject.Provider provider3) {
        return new TimeZoneViewModel_Factory(provider, provider2, provider3);
    }

    /**
     * Builds a view model directly from ready instances, bypassing the providers.
     */
    public static TimeZoneViewModel newInstance(SettingsLogic settingsLogic, ScheduleLogic scheduleLogic, Lazy lazy) {
        return new TimeZoneViewModel(settingsLogic, scheduleLogic, lazy);
    }

    @Override
    public TimeZoneViewModel get() {
        // DoubleCheck.lazy defers the third provider until the view model first calls get on the
        // handle, then caches that result for later calls.
        return newInstance(this.settingsLogicProvider.get(), this.scheduleLogicProvider.get(), DoubleCheck.lazy(this.buildTimeZoneModelUseCaseProvider));
    }
}
