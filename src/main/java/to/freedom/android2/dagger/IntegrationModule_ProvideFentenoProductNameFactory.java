package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

/**
 * Provider for the Fenteno product name string. It has no dependencies and asks
 * IntegrationModule again on every get().
 */
public final class IntegrationModule_ProvideFentenoProductNameFactory implements Provider {
  private final IntegrationModule module;

  public IntegrationModule_ProvideFentenoProductNameFactory(IntegrationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideFentenoProductName(module);
  }

  public static IntegrationModule_ProvideFentenoProductNameFactory create(IntegrationModule module) {
    return new IntegrationModule_ProvideFentenoProductNameFactory(module);
  }

  /** Proxies {@link IntegrationModule#provideFentenoProductName()}. */
  public static String provideFentenoProductName(IntegrationModule instance) {
    // The string comes straight from the module; this class neither caches nor changes it.
    String name = instance.provideFentenoProductName();
    // Applied to the name before it is returned.
    Preconditions.checkNotNullFromProvides(name);
    return name;
  }
}
