/*
 * Sets the single dependency of a TimeZoneChangeJobService, its SettingsLogic, from a Dagger
 * provider stored at construction.
 */
package to.freedom.android2.android.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.freedom.android2.domain.model.logic.SettingsLogic;

/**
 * Sets the settings logic field of a TimeZoneChangeJobService.
 */
public final class TimeZoneChangeJobService_MembersInjector implements MembersInjector<TimeZoneChangeJobService> {
  private final Provider<SettingsLogic> settingsLogicProvider;

  public TimeZoneChangeJobService_MembersInjector(Provider<SettingsLogic> settingsLogicProvider) {
    this.settingsLogicProvider = settingsLogicProvider;
  }

  public static MembersInjector<TimeZoneChangeJobService> create(Provider<SettingsLogic> settingsLogicProvider) {
    return new TimeZoneChangeJobService_MembersInjector(settingsLogicProvider);
  }

  /**
   * The provider is asked for a value on every call, and the value is stored through the static
   * setter below, which can also be used alone.
   */
  @Override
  public void injectMembers(TimeZoneChangeJobService instance) {
    injectSettingsLogic(instance, settingsLogicProvider.get());
  }

  public static void injectSettingsLogic(TimeZoneChangeJobService instance,
      SettingsLogic settingsLogic) {
    // This is a direct field write, so the field on the service cannot be private.
    instance.settingsLogic = settingsLogic;
  }
}
