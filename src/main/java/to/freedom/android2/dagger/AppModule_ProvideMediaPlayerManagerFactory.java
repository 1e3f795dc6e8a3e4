/*
 * Supplies the MediaPlayerManager binding. get resolves a MediaPlayerManagerImpl, passes it to
 * AppModule.provideMediaPlayerManager, and returns the manager after checking that it is not null.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import to.freedom.android2.android.MediaPlayerManager;
import to.freedom.android2.android.impl.MediaPlayerManagerImpl;

public final class AppModule_ProvideMediaPlayerManagerFactory implements Provider<MediaPlayerManager> {
  private final AppModule module;

  private final javax.inject.Provider<MediaPlayerManagerImpl> implProvider;

  public AppModule_ProvideMediaPlayerManagerFactory(AppModule module,
      javax.inject.Provider<MediaPlayerManagerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public MediaPlayerManager get() {
    // A dependency is taken from implProvider on every call, so reuse of one manager depends on
    // that provider's scope, not on this class.
    return provideMediaPlayerManager(module, implProvider.get());
  }

  public static AppModule_ProvideMediaPlayerManagerFactory create(AppModule module,
      javax.inject.Provider<MediaPlayerManagerImpl> implProvider) {
    return new AppModule_ProvideMediaPlayerManagerFactory(module, implProvider);
  }

  public static MediaPlayerManager provideMediaPlayerManager(AppModule instance,
      MediaPlayerManagerImpl impl) {
    MediaPlayerManager manager = instance.provideMediaPlayerManager(impl);
    // Throws a NullPointerException if the module hands back null, since the binding is not
    // nullable.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
