/*
 * Supplies a String binding from AppModule.provideDeviceModel, which takes no inputs, and rejects
 * a null result before returning it.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

public final class AppModule_ProvideDeviceModelFactory implements Provider<String> {
  private final AppModule module;

  public AppModule_ProvideDeviceModelFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // The module method is called anew on each get, with no caching here.
    return provideDeviceModel(module);
  }

  public static AppModule_ProvideDeviceModelFactory create(AppModule module) {
    return new AppModule_ProvideDeviceModelFactory(module);
  }

  public static String provideDeviceModel(AppModule instance) {
    String model = instance.provideDeviceModel();
    // A null model throws a NullPointerException.
    Preconditions.checkNotNullFromProvides(model);
    return model;
  }
}
