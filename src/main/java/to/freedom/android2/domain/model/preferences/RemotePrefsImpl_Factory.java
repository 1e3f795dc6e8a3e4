/*
 * Supplies RemotePrefsImpl to a javax.inject dependency graph. create() wraps the EventBus and
 * device model providers, and get() reads one value from each when it is called, then hands both
 * to newInstance(). newInstance() is the one place that calls the constructor, so callers holding
 * both values can use it directly.
 */
package to.freedom.android2.domain.model.preferences;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

/**
 * Builds RemotePrefsImpl from its providers, a new instance on each get().
 */
public final class RemotePrefsImpl_Factory implements Provider<RemotePrefsImpl> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<String> deviceModelProvider;

  public RemotePrefsImpl_Factory(Provider<EventBus> eventBusProvider, Provider<String> deviceModelProvider) {
    this.eventBusProvider = eventBusProvider;
    this.deviceModelProvider = deviceModelProvider;
  }

  @Override
  public RemotePrefsImpl get() {
    // Both providers are read on every call rather than once at construction.
    return newInstance(eventBusProvider.get(), deviceModelProvider.get());
  }

  public static RemotePrefsImpl_Factory create(Provider<EventBus> eventBusProvider, Provider<String> deviceModelProvider) {
    return new RemotePrefsImpl_Factory(eventBusProvider, deviceModelProvider);
  }

  public static RemotePrefsImpl newInstance(EventBus eventBus, String deviceModel) {
    return new RemotePrefsImpl(eventBus, deviceModel);
  }
}
