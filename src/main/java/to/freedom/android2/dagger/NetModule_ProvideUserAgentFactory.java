/*
 * Builds the user agent string for Dagger from four string providers, named model, manufacturer,
 * os and versionName. It passes them to NetModule.provideUserAgent and rejects a null result. The
 * strings are read fresh from the providers on every get(), and the result is not cached here. All
 * four providers share the type Provider<String>, so the compiler cannot catch two of them
 * swapped.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

public final class NetModule_ProvideUserAgentFactory implements Provider<String> {
  private final NetModule module;

  private final javax.inject.Provider<String> modelProvider;

  private final javax.inject.Provider<String> manufacturerProvider;

  private final javax.inject.Provider<String> osProvider;

  private final javax.inject.Provider<String> versionNameProvider;

  /**
   * The constructor keeps each provider in the field of the same name. Callers of create or the
   * constructor must pass them as model, manufacturer, os, versionName, because nothing else tells
   * them apart.
   */
  public NetModule_ProvideUserAgentFactory(
      NetModule module,
      javax.inject.Provider<String> modelProvider,
      javax.inject.Provider<String> manufacturerProvider,
      javax.inject.Provider<String> osProvider,
      javax.inject.Provider<String> versionNameProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.manufacturerProvider = manufacturerProvider;
    this.osProvider = osProvider;
    this.versionNameProvider = versionNameProvider;
  }

  @Override
  public String get() {
    // The argument order must match provideUserAgent: model, manufacturer, os, versionName. A
    // mix-up would produce a wrong header without any compile error.
    return provideUserAgent(
        module,
        modelProvider.get(),
        manufacturerProvider.get(),
        osProvider.get(),
        versionNameProvider.get());
  }

  public static NetModule_ProvideUserAgentFactory create(
      NetModule module,
      javax.inject.Provider<String> modelProvider,
      javax.inject.Provider<String> manufacturerProvider,
      javax.inject.Provider<String> osProvider,
      javax.inject.Provider<String> versionNameProvider) {
    return new NetModule_ProvideUserAgentFactory(
        module, modelProvider, manufacturerProvider, osProvider, versionNameProvider);
  }

  public static String provideUserAgent(
      NetModule instance,
      String model,
      String manufacturer,
      String os,
      String versionName) {
    String userAgent = instance.provideUserAgent(model, manufacturer, os, versionName);
    // A null string from the module method fails here with a NullPointerException. Without this
    // check, the null would flow into whatever consumes the user agent.
    Preconditions.checkNotNullFromProvides(userAgent);
    return userAgent;
  }
}
