package to.freedom.android2.android.integration.impl;

import android.content.Context;

import javax.inject.Provider;

/**
 * Builds a new FreedomServiceManagerImpl on every get(); the context is pulled from the provider each
 * time rather than cached here.
 */
public final class FreedomServiceManagerImpl_Factory implements Provider {
  private final Provider<Context> contextProvider;

  public FreedomServiceManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Wraps the provider only; no manager is built until get() is called.
   */
  public static FreedomServiceManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new FreedomServiceManagerImpl_Factory(contextProvider);
  }

  /**
   * Builds from a given context directly, with no provider involved.
   */
  public static FreedomServiceManagerImpl newInstance(Context context) {
    return new FreedomServiceManagerImpl(context);
  }

  @Override
  public FreedomServiceManagerImpl get() {
    // A fresh provider lookup per call means any scoping of the context is decided by the
    // provider, not this factory.
    return newInstance(contextProvider.get());
  }
}
