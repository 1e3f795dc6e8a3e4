/*
 * Dagger member injection for TimeZoneChangedReceiver. injectMembers gets a FreedomServiceManager
 * from the stored provider and assigns it to the receiver's lateinit field.
 * Hilt_TimeZoneChangedReceiver calls in through the application's component on the first
 * broadcast, which is why onReceive calls super before startTimeZoneUpdate.
 */
package to.freedom.android2.android.receiver;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.freedom.android2.android.integration.FreedomServiceManager;

/**
 * Fills the freedomServiceManager field of a TimeZoneChangedReceiver that the system has created.
 */
public final class TimeZoneChangedReceiver_MembersInjector implements MembersInjector<TimeZoneChangedReceiver> {
  private final Provider<FreedomServiceManager> freedomServiceManagerProvider;

  public TimeZoneChangedReceiver_MembersInjector(Provider<FreedomServiceManager> freedomServiceManagerProvider) {
    this.freedomServiceManagerProvider = freedomServiceManagerProvider;
  }

  public static MembersInjector<TimeZoneChangedReceiver> create(
      Provider<FreedomServiceManager> freedomServiceManagerProvider) {
    return new TimeZoneChangedReceiver_MembersInjector(freedomServiceManagerProvider);
  }

  @Override
  public void injectMembers(TimeZoneChangedReceiver instance) {
    // get() runs on every call; Hilt's double-checked injected flag keeps that to one call per
    // receiver object.
    injectFreedomServiceManager(instance, freedomServiceManagerProvider.get());
  }

  public static void injectFreedomServiceManager(TimeZoneChangedReceiver instance,
      FreedomServiceManager freedomServiceManager) {
    instance.freedomServiceManager = freedomServiceManager;
  }
}
