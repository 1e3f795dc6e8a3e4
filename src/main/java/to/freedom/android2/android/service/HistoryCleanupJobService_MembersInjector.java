/*
 * Sets the historyLogic field of an existing HistoryCleanupJobService. injectMembers resolves the
 * provider and passes the result to the static injectHistoryLogic, which other code can call
 * directly with a HistoryLogic it already holds.
 */
package to.freedom.android2.android.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.freedom.android2.domain.model.logic.HistoryLogic;

public final class HistoryCleanupJobService_MembersInjector implements MembersInjector<HistoryCleanupJobService> {
  private final Provider<HistoryLogic> historyLogicProvider;

  public HistoryCleanupJobService_MembersInjector(
      Provider<HistoryLogic> historyLogicProvider) {
    this.historyLogicProvider = historyLogicProvider;
  }

  public static MembersInjector<HistoryCleanupJobService> create(
      Provider<HistoryLogic> historyLogicProvider) {
    return new HistoryCleanupJobService_MembersInjector(historyLogicProvider);
  }

  @Override
  public void injectMembers(HistoryCleanupJobService instance) {
    // The provider is queried on every injection, so injecting one service twice can replace its
    // HistoryLogic.
    injectHistoryLogic(instance, historyLogicProvider.get());
  }

  public static void injectHistoryLogic(HistoryCleanupJobService instance,
      HistoryLogic historyLogic) {
    instance.historyLogic = historyLogic;
  }
}
