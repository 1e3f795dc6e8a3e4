/*
 * Supplies a String binding by calling AppModule.provideAppVersionName, which takes no other
 * inputs, and refusing a null result.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

public final class AppModule_ProvideAppVersionNameFactory implements Provider<String> {
  private final AppModule module;

  public AppModule_ProvideAppVersionNameFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // The module method runs again on every get, since nothing here caches the string.
    return provideAppVersionName(module);
  }

  public static AppModule_ProvideAppVersionNameFactory create(AppModule module) {
    return new AppModule_ProvideAppVersionNameFactory(module);
  }

  public static String provideAppVersionName(AppModule instance) {
    String versionName = instance.provideAppVersionName();
    // A null version name makes injection fail with a NullPointerException.
    Preconditions.checkNotNullFromProvides(versionName);
    return versionName;
  }
}
