/*
 * Supplies a String binding from AppModule.provideSupportedLanguages, which takes no inputs, and
 * rejects a null result.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

public final class AppModule_ProvideSupportedLanguagesFactory implements Provider<String> {
  private final AppModule module;

  public AppModule_ProvideSupportedLanguagesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // The module method runs every time get is called, because nothing is cached here.
    return provideSupportedLanguages(module);
  }

  public static AppModule_ProvideSupportedLanguagesFactory create(AppModule module) {
    return new AppModule_ProvideSupportedLanguagesFactory(module);
  }

  public static String provideSupportedLanguages(AppModule instance) {
    String languages = instance.provideSupportedLanguages();
    // A null string causes a NullPointerException during injection.
    Preconditions.checkNotNullFromProvides(languages);
    return languages;
  }
}
