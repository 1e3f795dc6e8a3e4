/*
 * Dagger member injection for BootCompletedReceiver. create wraps a provider in an injector, and
 * injectMembers gets a FreedomServiceManager from that provider and stores it through the static
 * setter. Hilt_BootCompletedReceiver reaches this through the application's component on the
 * receiver's first broadcast, so the lateinit field is set before BootCompletedReceiver reads it.
 */
package to.freedom.android2.android.receiver;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.freedom.android2.android.integration.FreedomServiceManager;

/**
 * Fills the freedomServiceManager field of a BootCompletedReceiver that the system has created.
 */
public final class BootCompletedReceiver_MembersInjector implements MembersInjector<BootCompletedReceiver> {
  /**
   * The provider is queried on each injectMembers call, not when the injector is built.
   */
  private final Provider<FreedomServiceManager> freedomServiceManagerProvider;

  public BootCompletedReceiver_MembersInjector(Provider<FreedomServiceManager> freedomServiceManagerProvider) {
    this.freedomServiceManagerProvider = freedomServiceManagerProvider;
  }

  public static MembersInjector<BootCompletedReceiver> create(
      Provider<FreedomServiceManager> freedomServiceManagerProvider) {
    return new BootCompletedReceiver_MembersInjector(freedomServiceManagerProvider);
  }

  @Override
  public void injectMembers(BootCompletedReceiver instance) {
    injectFreedomServiceManager(instance, freedomServiceManagerProvider.get());
  }

  public static void injectFreedomServiceManager(BootCompletedReceiver instance,
      FreedomServiceManager freedomServiceManager) {
    instance.freedomServiceManager = freedomServiceManager;
  }
}
