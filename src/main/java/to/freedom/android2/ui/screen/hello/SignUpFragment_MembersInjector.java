/*
 * Puts a Google sign-in manager into a SignUpFragment in one of two ways: an instance from
 * create() asks its provider on every injectMembers call, while the static method writes a manager
 * the caller already has.
 */
package to.freedom.android2.ui.screen.hello;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.freedom.android2.android.integration.GoogleSignInManager;

/**
 * Sets the Google sign-in manager field on a SignUpFragment.
 */
public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  private final Provider<GoogleSignInManager> googleSignInManagerProvider;

  public SignUpFragment_MembersInjector(Provider<GoogleSignInManager> googleSignInManagerProvider) {
    this.googleSignInManagerProvider = googleSignInManagerProvider;
  }

  public static MembersInjector<SignUpFragment> create(
      Provider<GoogleSignInManager> googleSignInManagerProvider) {
    return new SignUpFragment_MembersInjector(googleSignInManagerProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    // The provider is asked on every call, so repeated injections share a manager only if the
    // provider hands back the same one.
    injectGoogleSignInManager(instance, googleSignInManagerProvider.get());
  }

  public static void injectGoogleSignInManager(SignUpFragment instance,
      GoogleSignInManager googleSignInManager) {
    instance.googleSignInManager = googleSignInManager;
  }
}
