/*
 * injectMembers asks the provider for a GoogleSignInManager on each call and passes it to the
 * static setter, which writes the field directly; create only wraps the provider. Whether
 * instances are shared is up to the provider. SignInFragment.onCreate reads the field, so this
 * must run before it.
 */
package to.freedom.android2.ui.screen.hello;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.freedom.android2.android.integration.GoogleSignInManager;

/**
 * Sets the Google sign-in manager field on a SignInFragment.
 */
public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  private final Provider<GoogleSignInManager> googleSignInManagerProvider;

  public SignInFragment_MembersInjector(Provider<GoogleSignInManager> googleSignInManagerProvider) {
    this.googleSignInManagerProvider = googleSignInManagerProvider;
  }

  public static MembersInjector<SignInFragment> create(
      Provider<GoogleSignInManager> googleSignInManagerProvider) {
    return new SignInFragment_MembersInjector(googleSignInManagerProvider);
  }

  @Override
  public void injectMembers(SignInFragment instance) {
    injectGoogleSignInManager(instance, googleSignInManagerProvider.get());
  }

  public static void injectGoogleSignInManager(SignInFragment instance,
      GoogleSignInManager googleSignInManager) {
    instance.googleSignInManager = googleSignInManager;
  }
}
