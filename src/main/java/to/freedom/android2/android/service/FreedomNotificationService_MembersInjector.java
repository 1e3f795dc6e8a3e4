package to.freedom.android2.android.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.freedom.android2.domain.model.logic.SessionLogic;
import to.freedom.android2.domain.model.preferences.UserPrefs;

/**
 * Sets the session logic and user prefs fields of a FreedomNotificationService.
 */
public final class FreedomNotificationService_MembersInjector implements MembersInjector<FreedomNotificationService> {
  /**
   * Neither provider is called until injectMembers runs.
   */
  private final Provider<SessionLogic> sessionLogicProvider;

  private final Provider<UserPrefs> userPrefsProvider;

  public FreedomNotificationService_MembersInjector(
      Provider<SessionLogic> sessionLogicProvider,
      Provider<UserPrefs> userPrefsProvider) {
    this.sessionLogicProvider = sessionLogicProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  public static MembersInjector<FreedomNotificationService> create(
      Provider<SessionLogic> sessionLogicProvider,
      Provider<UserPrefs> userPrefsProvider) {
    return new FreedomNotificationService_MembersInjector(sessionLogicProvider, userPrefsProvider);
  }

  @Override
  public void injectMembers(FreedomNotificationService instance) {
    // sessionLogic is set before userPrefs. If its get throws, userPrefs stays unset.
    injectSessionLogic(instance, sessionLogicProvider.get());
    injectUserPrefs(instance, userPrefsProvider.get());
  }

  public static void injectSessionLogic(FreedomNotificationService instance,
      SessionLogic sessionLogic) {
    instance.sessionLogic = sessionLogic;
  }

  public static void injectUserPrefs(FreedomNotificationService instance,
      UserPrefs userPrefs) {
    instance.userPrefs = userPrefs;
  }
}
