/*
 * Hilt_SettingsTabFragment.inject() casts its component to this interface to fill the fragment.
 */
package to.freedom.android2.ui.screen.settings;

public interface SettingsTabFragment_GeneratedInjector {
  void injectSettingsTabFragment(SettingsTabFragment settingsTabFragment);
}
