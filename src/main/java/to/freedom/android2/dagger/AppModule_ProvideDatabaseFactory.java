/*
 * Supplies FreedomDatabase. get takes a Context from its provider, asks AppModule.provideDatabase
 * to build the database, and rejects a null return.
 */
package to.freedom.android2.dagger;

import android.content.Context;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import to.freedom.android2.domain.model.database.FreedomDatabase;

public final class AppModule_ProvideDatabaseFactory implements Provider<FreedomDatabase> {
  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public AppModule_ProvideDatabaseFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FreedomDatabase get() {
    // Each get calls the module method again, so whether the app shares a single database depends
    // on how this provider is scoped where it is bound.
    return provideDatabase(module, contextProvider.get());
  }

  public static AppModule_ProvideDatabaseFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new AppModule_ProvideDatabaseFactory(module, contextProvider);
  }

  public static FreedomDatabase provideDatabase(AppModule instance, Context context) {
    FreedomDatabase database = instance.provideDatabase(context);
    // A null database throws a NullPointerException here rather than later at first use.
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
