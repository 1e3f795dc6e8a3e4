/*
 * A javax.inject Provider that builds an ApiPrefsImpl from the Context its wrapped provider
 * supplies. create wraps a context provider, and newInstance builds from a Context directly.
 */
package to.freedom.android2.domain.api;

import android.content.Context;

import javax.inject.Provider;

public final class ApiPrefsImpl_Factory implements Provider<ApiPrefsImpl> {
  private final Provider<Context> contextProvider;

  public ApiPrefsImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiPrefsImpl get() {
    // Each get asks for the Context again and builds a new ApiPrefsImpl; nothing is cached here.
    return newInstance(contextProvider.get());
  }

  public static ApiPrefsImpl_Factory create(Provider<Context> contextProvider) {
    return new ApiPrefsImpl_Factory(contextProvider);
  }

  public static ApiPrefsImpl newInstance(Context context) {
    return new ApiPrefsImpl(context);
  }
}
