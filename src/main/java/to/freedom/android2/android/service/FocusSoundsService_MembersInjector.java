/*
 * Dagger member injection for FocusSoundsService. injectMembers takes an AppPrefs and a
 * MediaPlayerManager from the stored providers and writes them into the service's lateinit fields.
 * onCreate reads mediaPlayerManager right after super.onCreate, and publish reads appPrefs for the
 * artist string's locale, so both fields must be set by then.
 */
package to.freedom.android2.android.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.freedom.android2.android.MediaPlayerManager;
import to.freedom.android2.domain.model.preferences.AppPrefs;

/**
 * Sets the app prefs and media player fields of a FocusSoundsService.
 */
public final class FocusSoundsService_MembersInjector implements MembersInjector<FocusSoundsService> {
  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<MediaPlayerManager> mediaPlayerManagerProvider;

  public FocusSoundsService_MembersInjector(
      Provider<AppPrefs> appPrefsProvider,
      Provider<MediaPlayerManager> mediaPlayerManagerProvider) {
    this.appPrefsProvider = appPrefsProvider;
    this.mediaPlayerManagerProvider = mediaPlayerManagerProvider;
  }

  public static MembersInjector<FocusSoundsService> create(
      Provider<AppPrefs> appPrefsProvider,
      Provider<MediaPlayerManager> mediaPlayerManagerProvider) {
    return new FocusSoundsService_MembersInjector(appPrefsProvider, mediaPlayerManagerProvider);
  }

  @Override
  public void injectMembers(FocusSoundsService instance) {
    // AppPrefs is set first. If its provider throws, mediaPlayerManager stays unset, and
    // onCreate's first read of it throws UninitializedPropertyAccessException.
    injectAppPrefs(instance, appPrefsProvider.get());
    injectMediaPlayerManager(instance, mediaPlayerManagerProvider.get());
  }

  public static void injectAppPrefs(FocusSoundsService instance,
      AppPrefs appPrefs) {
    instance.appPrefs = appPrefs;
  }

  public static void injectMediaPlayerManager(FocusSoundsService instance,
      MediaPlayerManager mediaPlayerManager) {
    instance.mediaPlayerManager = mediaPlayerManager;
  }
}
