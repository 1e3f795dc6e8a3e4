/*
 * Fills the settingsLogic and eventBus fields of an AccountInfoJobService that already exists.
 * injectMembers resolves both providers and passes the values to the static setters, which other
 * code can also call with values it already holds.
 */
package to.freedom.android2.android.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import to.freedom.android2.domain.model.logic.SettingsLogic;

public final class AccountInfoJobService_MembersInjector implements MembersInjector<AccountInfoJobService> {
  private final Provider<SettingsLogic> settingsLogicProvider;

  private final Provider<EventBus> eventBusProvider;

  public AccountInfoJobService_MembersInjector(Provider<SettingsLogic> settingsLogicProvider,
      Provider<EventBus> eventBusProvider) {
    this.settingsLogicProvider = settingsLogicProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<AccountInfoJobService> create(
      Provider<SettingsLogic> settingsLogicProvider, Provider<EventBus> eventBusProvider) {
    return new AccountInfoJobService_MembersInjector(settingsLogicProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(AccountInfoJobService instance) {
    // Settings logic is set before the event bus. The setters write the service's fields directly,
    // so those fields must stay visible to this package, or this class no longer compiles.
    injectSettingsLogic(instance, settingsLogicProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectSettingsLogic(AccountInfoJobService instance,
      SettingsLogic settingsLogic) {
    instance.settingsLogic = settingsLogic;
  }

  public static void injectEventBus(AccountInfoJobService instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
