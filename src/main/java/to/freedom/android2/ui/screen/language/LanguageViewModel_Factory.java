/*
 * Builds LanguageViewModel instances, fetching AppPrefs from the stored provider only when get is
 * called.
 */
package to.freedom.android2.ui.screen.language;

import dagger.internal.Provider;

import to.freedom.android2.domain.model.preferences.AppPrefs;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguageViewModel_Factory implements Provider<LanguageViewModel> {
  private final javax.inject.Provider<AppPrefs> appPrefsProvider;

  public LanguageViewModel_Factory(javax.inject.Provider<AppPrefs> appPrefsProvider) {
    this.appPrefsProvider = appPrefsProvider;
  }

  @Override
  public LanguageViewModel get() {
    // Each get makes a new view model; newInstance is the static path for callers that already
    // have an AppPrefs.
    return newInstance(appPrefsProvider.get());
  }

  public static LanguageViewModel_Factory create(javax.inject.Provider<AppPrefs> appPrefsProvider) {
    return new LanguageViewModel_Factory(appPrefsProvider);
  }

  public static LanguageViewModel newInstance(AppPrefs appPrefs) {
    return new LanguageViewModel(appPrefs);
  }
}
