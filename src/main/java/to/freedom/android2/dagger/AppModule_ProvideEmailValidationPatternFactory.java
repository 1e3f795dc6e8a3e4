/*
 * Supplies a String binding from AppModule.provideEmailValidationPattern, which takes no inputs.
 * The pattern is returned only after a null check.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

public final class AppModule_ProvideEmailValidationPatternFactory implements Provider<String> {
  private final AppModule module;

  public AppModule_ProvideEmailValidationPatternFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // The pattern string is produced by the module each time get runs and is not kept here.
    return provideEmailValidationPattern(module);
  }

  public static AppModule_ProvideEmailValidationPatternFactory create(AppModule module) {
    return new AppModule_ProvideEmailValidationPatternFactory(module);
  }

  public static String provideEmailValidationPattern(AppModule instance) {
    String pattern = instance.provideEmailValidationPattern();
    // A null pattern makes injection fail with a NullPointerException.
    Preconditions.checkNotNullFromProvides(pattern);
    return pattern;
  }
}
