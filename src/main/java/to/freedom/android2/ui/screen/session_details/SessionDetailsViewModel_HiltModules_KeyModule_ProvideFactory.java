/*
 * Single shared provider of the KeyModule flag for SessionDetailsViewModel, which delegates to
 * KeyModule.provide.
 */
package to.freedom.android2.ui.screen.session_details;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SessionDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the holder's shared instance; the holder class is loaded and its field set up on
    // first access.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates, so this value always equals KeyModule's true.
    return SessionDetailsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final SessionDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SessionDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
