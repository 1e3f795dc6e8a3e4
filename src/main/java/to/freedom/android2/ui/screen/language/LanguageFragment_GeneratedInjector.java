/*
 * Contract the component is cast to when injecting a LanguageFragment.
 */
package to.freedom.android2.ui.screen.language;

public interface LanguageFragment_GeneratedInjector {
  void injectLanguageFragment(LanguageFragment languageFragment);
}
