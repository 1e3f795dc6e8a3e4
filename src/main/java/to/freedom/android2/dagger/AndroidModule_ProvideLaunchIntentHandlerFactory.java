/*
 * Supplies the LaunchIntentHandler binding. It obtains a LaunchIntentHandlerImpl, routes it
 * through AndroidModule.provideLaunchIntentHandler, and verifies that the handler returned is not
 * null before handing it out.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import to.freedom.android2.android.integration.LaunchIntentHandler;
import to.freedom.android2.android.integration.impl.LaunchIntentHandlerImpl;

public final class AndroidModule_ProvideLaunchIntentHandlerFactory implements Provider<LaunchIntentHandler> {
  private final AndroidModule module;

  private final javax.inject.Provider<LaunchIntentHandlerImpl> implProvider;

  public AndroidModule_ProvideLaunchIntentHandlerFactory(AndroidModule module,
      javax.inject.Provider<LaunchIntentHandlerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public LaunchIntentHandler get() {
    // Each get resolves a new dependency from implProvider and calls the module method again;
    // nothing is stored between calls.
    return provideLaunchIntentHandler(module, implProvider.get());
  }

  public static AndroidModule_ProvideLaunchIntentHandlerFactory create(AndroidModule module,
      javax.inject.Provider<LaunchIntentHandlerImpl> implProvider) {
    return new AndroidModule_ProvideLaunchIntentHandlerFactory(module, implProvider);
  }

  public static LaunchIntentHandler provideLaunchIntentHandler(AndroidModule instance,
      LaunchIntentHandlerImpl impl) {
    LaunchIntentHandler handler = instance.provideLaunchIntentHandler(impl);
    // A null from the module method stops injection here with a NullPointerException, so callers
    // never receive a null handler.
    Preconditions.checkNotNullFromProvides(handler);
    return handler;
  }
}
