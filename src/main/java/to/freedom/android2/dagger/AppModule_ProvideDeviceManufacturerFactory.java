/*
 * Supplies a String binding from AppModule.provideDeviceManufacturer, which needs no inputs, and
 * fails injection if that method returns null.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

public final class AppModule_ProvideDeviceManufacturerFactory implements Provider<String> {
  private final AppModule module;

  public AppModule_ProvideDeviceManufacturerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Asks the module on every call; the value is not cached by this class.
    return provideDeviceManufacturer(module);
  }

  public static AppModule_ProvideDeviceManufacturerFactory create(AppModule module) {
    return new AppModule_ProvideDeviceManufacturerFactory(module);
  }

  public static String provideDeviceManufacturer(AppModule instance) {
    String manufacturer = instance.provideDeviceManufacturer();
    // Throws a NullPointerException for a null result.
    Preconditions.checkNotNullFromProvides(manufacturer);
    return manufacturer;
  }
}
