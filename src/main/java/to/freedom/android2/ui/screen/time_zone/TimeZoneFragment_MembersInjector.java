/*
 * Sets the Analytics field on TimeZoneFragment from a provider, one instance per call.
 */
package to.freedom.android2.ui.screen.time_zone;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.freedom.android2.android.integration.Analytics;

public final class TimeZoneFragment_MembersInjector implements MembersInjector<TimeZoneFragment> {
    private final Provider<Analytics> analyticsProvider;

    public TimeZoneFragment_MembersInjector(Provider<Analytics> provider) {
        this.analyticsProvider = provider;
    }

    public static MembersInjector<TimeZoneFragment> create(Provider<Analytics> provider) {
        return new TimeZoneFragment_MembersInjector(provider);
    }

    /**
     * Writes the field directly, so analytics must stay non-private and visible within this
     * package.
     */
    public static void injectAnalytics(TimeZoneFragment timeZoneFragment, Analytics analytics) {
        timeZoneFragment.analytics = analytics;
    }

    public void injectMembers(TimeZoneFragment timeZoneFragment) {
        // Each call asks the provider again, so whether fragments share one Analytics depends on
        // how the provider is scoped.
        injectAnalytics(timeZoneFragment, this.analyticsProvider.get());
    }
}
