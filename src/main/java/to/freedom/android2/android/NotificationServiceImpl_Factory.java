/*
 * Builds NotificationServiceImpl objects for dependency injection by storing three providers at
 * construction and resolving each of them again on every get() call. create is a static shortcut
 * for the constructor. newInstance calls the service constructor directly, for callers that
 * already hold the context and both preference objects.
 */
package to.freedom.android2.android;

import android.content.Context;

import javax.inject.Provider;

import to.freedom.android2.domain.model.preferences.AppPrefs;
import to.freedom.android2.domain.model.preferences.RemotePrefs;

public final class NotificationServiceImpl_Factory implements Provider<NotificationServiceImpl> {
  private final Provider<Context> appContextProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<RemotePrefs> remotePrefsProvider;

  public NotificationServiceImpl_Factory(Provider<Context> appContextProvider,
      Provider<AppPrefs> appPrefsProvider, Provider<RemotePrefs> remotePrefsProvider) {
    this.appContextProvider = appContextProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.remotePrefsProvider = remotePrefsProvider;
  }

  @Override
  public NotificationServiceImpl get() {
    // Arguments are resolved in constructor order: context, app prefs, then remote prefs. Each
    // call returns a new service object, since nothing is cached in this class.
    return newInstance(appContextProvider.get(), appPrefsProvider.get(), remotePrefsProvider.get());
  }

  public static NotificationServiceImpl_Factory create(Provider<Context> appContextProvider,
      Provider<AppPrefs> appPrefsProvider, Provider<RemotePrefs> remotePrefsProvider) {
    return new NotificationServiceImpl_Factory(appContextProvider, appPrefsProvider, remotePrefsProvider);
  }

  public static NotificationServiceImpl newInstance(Context appContext, AppPrefs appPrefs,
      RemotePrefs remotePrefs) {
    return new NotificationServiceImpl(appContext, appPrefs, remotePrefs);
  }
}
