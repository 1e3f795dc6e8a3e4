/*
 * Declares the one method through which a SignInFragment gets injected.
 */
package to.freedom.android2.ui.screen.hello;

public interface SignInFragment_GeneratedInjector {
  void injectSignInFragment(SignInFragment signInFragment);
}
