/*
 * Exposes a ServiceManagerImpl under the ServiceManager type. get() pulls the implementation from
 * implProvider, passes it through AppModule.provideServiceManager and returns that result, failing
 * fast on null.
 */
package to.freedom.android2.dagger;

import java.util.Objects;

import javax.inject.Provider;

import to.freedom.android2.android.integration.ServiceManager;
import to.freedom.android2.android.integration.impl.ServiceManagerImpl;

public final class AppModule_ProvideServiceManagerFactory implements Provider {
  private final AppModule module;

  private final Provider<ServiceManagerImpl> implProvider;

  public AppModule_ProvideServiceManagerFactory(AppModule module, Provider<ServiceManagerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  public static AppModule_ProvideServiceManagerFactory create(AppModule module,
      Provider<ServiceManagerImpl> implProvider) {
    return new AppModule_ProvideServiceManagerFactory(module, implProvider);
  }

  /**
   * The module method decides what is returned for the interface. The check here only ensures the
   * result is non-null and throws NullPointerException otherwise.
   */
  public static ServiceManager provideServiceManager(AppModule module, ServiceManagerImpl impl) {
    return Objects.requireNonNull(
        module.provideServiceManager(impl),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ServiceManager get() {
    return provideServiceManager(module, implProvider.get());
  }
}
