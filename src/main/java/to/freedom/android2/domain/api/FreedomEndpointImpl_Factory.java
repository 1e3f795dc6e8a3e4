/*
 * Builds FreedomEndpointImpl from four Retrofit service interfaces (blog, auth, main and polling),
 * each taken from its own provider. get() resolves the providers in that order and passes the
 * results to newInstance, which calls the constructor directly. Unlike the module factories, there
 * is no module object and no null check, since a constructor cannot return null.
 */
package to.freedom.android2.domain.api;

import javax.inject.Provider;

import to.freedom.android2.domain.api.retrofit.AuthApiService;
import to.freedom.android2.domain.api.retrofit.BlogApiService;
import to.freedom.android2.domain.api.retrofit.MainApiService;
import to.freedom.android2.domain.api.retrofit.PollingApiService;

public final class FreedomEndpointImpl_Factory implements Provider {
  private final Provider<BlogApiService> blogApiProvider;

  private final Provider<AuthApiService> authApiProvider;

  private final Provider<MainApiService> mainApiProvider;

  private final Provider<PollingApiService> pollingApiProvider;

  public FreedomEndpointImpl_Factory(
      Provider<BlogApiService> blogApiProvider,
      Provider<AuthApiService> authApiProvider,
      Provider<MainApiService> mainApiProvider,
      Provider<PollingApiService> pollingApiProvider) {
    this.blogApiProvider = blogApiProvider;
    this.authApiProvider = authApiProvider;
    this.mainApiProvider = mainApiProvider;
    this.pollingApiProvider = pollingApiProvider;
  }

  public static FreedomEndpointImpl_Factory create(
      Provider<BlogApiService> blogApiProvider,
      Provider<AuthApiService> authApiProvider,
      Provider<MainApiService> mainApiProvider,
      Provider<PollingApiService> pollingApiProvider) {
    return new FreedomEndpointImpl_Factory(blogApiProvider, authApiProvider, mainApiProvider, pollingApiProvider);
  }

  /**
   * Arguments must follow the constructor order blog, auth, main, polling. Because each has a
   * distinct type, a mix-up fails to compile rather than silently swapping services.
   */
  public static FreedomEndpointImpl newInstance(BlogApiService blogApi, AuthApiService authApi,
      MainApiService mainApi, PollingApiService pollingApi) {
    return new FreedomEndpointImpl(blogApi, authApi, mainApi, pollingApi);
  }

  @Override
  public FreedomEndpointImpl get() {
    // A fresh FreedomEndpointImpl is built on every call, with all four services resolved anew.
    return newInstance(blogApiProvider.get(), authApiProvider.get(), mainApiProvider.get(), pollingApiProvider.get());
  }
}
