/*
 * Supplies the NotificationService binding. get resolves a NotificationServiceImpl, passes it to
 * AppModule.provideNotificationService, and verifies the returned service is not null before
 * handing it to the code being injected.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import to.freedom.android2.android.integration.NotificationService;
import to.freedom.android2.android.integration.impl.NotificationServiceImpl;

public final class AppModule_ProvideNotificationServiceFactory implements Provider<NotificationService> {
  private final AppModule module;

  private final javax.inject.Provider<NotificationServiceImpl> implProvider;

  public AppModule_ProvideNotificationServiceFactory(AppModule module,
      javax.inject.Provider<NotificationServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public NotificationService get() {
    // implProvider is queried on each call, so whether all injection sites share one service is
    // decided by that provider's scope.
    return provideNotificationService(module, implProvider.get());
  }

  public static AppModule_ProvideNotificationServiceFactory create(AppModule module,
      javax.inject.Provider<NotificationServiceImpl> implProvider) {
    return new AppModule_ProvideNotificationServiceFactory(module, implProvider);
  }

  public static NotificationService provideNotificationService(AppModule instance,
      NotificationServiceImpl impl) {
    NotificationService service = instance.provideNotificationService(impl);
    // Throws a NullPointerException when the module returns null, so no injected field ends up
    // null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
