package to.freedom.android2.android.integration.impl;

import android.content.Context;

import javax.inject.Provider;

/**
 * Builds a new ServiceManagerImpl on every get(); the context is pulled from the provider each
 * time rather than cached here.
 */
public final class ServiceManagerImpl_Factory implements Provider {
  private final Provider<Context> contextProvider;

  public ServiceManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ServiceManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new ServiceManagerImpl_Factory(contextProvider);
  }

  public static ServiceManagerImpl newInstance(Context context) {
    return new ServiceManagerImpl(context);
  }

  @Override
  public ServiceManagerImpl get() {
    // A fresh provider lookup per call means any scoping of the context is decided by the
    // provider, not this factory.
    return newInstance(contextProvider.get());
  }
}
