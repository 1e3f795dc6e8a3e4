package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

/**
 * Provider for the Fenteno API key string. It has no dependencies and reads the key from
 * IntegrationModule on every get().
 */
public final class IntegrationModule_ProvideFentenoApiKeyFactory implements Provider {
  private final IntegrationModule module;

  public IntegrationModule_ProvideFentenoApiKeyFactory(IntegrationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideFentenoApiKey(module);
  }

  public static IntegrationModule_ProvideFentenoApiKeyFactory create(IntegrationModule module) {
    return new IntegrationModule_ProvideFentenoApiKeyFactory(module);
  }

  /** Proxies {@link IntegrationModule#provideFentenoApiKey()}. */
  public static String provideFentenoApiKey(IntegrationModule instance) {
    // Whatever the module returns is passed on as is; no value is held between calls.
    String key = instance.provideFentenoApiKey();
    // Applied to the key before it is returned.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }
}
