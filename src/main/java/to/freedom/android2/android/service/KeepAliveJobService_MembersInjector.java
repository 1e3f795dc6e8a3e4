/*
 * Fills three fields of an existing KeepAliveJobService: settings logic, analytics and app
 * preferences. The constructor stores one provider per field. injectMembers resolves each provider
 * and hands the value to a matching static setter, and those setters can also be called alone with
 * ready values. create only wraps the constructor.
 */
package to.freedom.android2.android.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.freedom.android2.android.integration.Analytics;
import to.freedom.android2.domain.model.logic.SettingsLogic;
import to.freedom.android2.domain.model.preferences.AppPrefs;

public final class KeepAliveJobService_MembersInjector implements MembersInjector<KeepAliveJobService> {
  private final Provider<SettingsLogic> settingsLogicProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  public KeepAliveJobService_MembersInjector(Provider<SettingsLogic> settingsLogicProvider,
      Provider<Analytics> analyticsProvider, Provider<AppPrefs> appPrefsProvider) {
    this.settingsLogicProvider = settingsLogicProvider;
    this.analyticsProvider = analyticsProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  public static MembersInjector<KeepAliveJobService> create(
      Provider<SettingsLogic> settingsLogicProvider, Provider<Analytics> analyticsProvider,
      Provider<AppPrefs> appPrefsProvider) {
    return new KeepAliveJobService_MembersInjector(settingsLogicProvider, analyticsProvider, appPrefsProvider);
  }

  @Override
  public void injectMembers(KeepAliveJobService instance) {
    // Fields are set in a fixed order: settings logic, then analytics, then app prefs. Each
    // provider is resolved just before its own field is written, so a failing provider leaves the
    // earlier fields set and the later ones untouched.
    injectSettingsLogic(instance, settingsLogicProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectAppPrefs(instance, appPrefsProvider.get());
  }

  public static void injectSettingsLogic(KeepAliveJobService instance,
      SettingsLogic settingsLogic) {
    instance.settingsLogic = settingsLogic;
  }

  /**
   * Each setter writes the service's field directly, so the field must stay accessible from this
   * package.
   */
  public static void injectAnalytics(KeepAliveJobService instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectAppPrefs(KeepAliveJobService instance, AppPrefs appPrefs) {
    instance.appPrefs = appPrefs;
  }
}
