/*
 * Boolean provider that returns KeyModule's constant, with one shared instance.
 */
package to.freedom.android2.ui.screen.time_zone;

import dagger.internal.Provider;

public final class TimeZoneViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
    public static TimeZoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Always returns the same instance, since the factory holds no state.
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return TimeZoneViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provide();
    }

    /**
     * Holder class that creates INSTANCE on first access to create, and the JVM's class
     * initialization keeps that creation thread-safe without a lock.
     */
    public static final class InstanceHolder {
        private static final TimeZoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimeZoneViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
