/*
 * Supplies a String binding from AppModule.provideDeviceOs, which takes no inputs, and null-checks
 * it before returning.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

public final class AppModule_ProvideDeviceOsFactory implements Provider<String> {
  private final AppModule module;

  public AppModule_ProvideDeviceOsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Each get goes back to the module, because this class stores nothing.
    return provideDeviceOs(module);
  }

  public static AppModule_ProvideDeviceOsFactory create(AppModule module) {
    return new AppModule_ProvideDeviceOsFactory(module);
  }

  public static String provideDeviceOs(AppModule instance) {
    String os = instance.provideDeviceOs();
    // A null value throws a NullPointerException.
    Preconditions.checkNotNullFromProvides(os);
    return os;
  }
}
