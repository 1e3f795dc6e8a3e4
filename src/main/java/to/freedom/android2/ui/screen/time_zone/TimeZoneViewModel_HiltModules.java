/*
 * Holds the Hilt modules that bind TimeZoneViewModel as a ViewModel and mark its key as present.
 */
package to.freedom.android2.ui.screen.time_zone;

import androidx.lifecycle.ViewModel;

public final class TimeZoneViewModel_HiltModules {
    private TimeZoneViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(TimeZoneViewModel timeZoneViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * The constant true is the value that the key factory hands out when the key is asked for.
         */
        public static boolean provide() {
            return true;
        }
    }
}
