/*
 * Contract that the fragment's component implements so that inject can fill a TimeZoneFragment.
 */
package to.freedom.android2.ui.screen.time_zone;

public interface TimeZoneFragment_GeneratedInjector {
    void injectTimeZoneFragment(TimeZoneFragment timeZoneFragment);
}
