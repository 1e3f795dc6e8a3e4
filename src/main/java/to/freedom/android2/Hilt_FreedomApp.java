/*
 * Base Application class that owns the singleton component and injects FreedomApp's fields. The
 * component is built through ApplicationComponentManager on first request. onCreate injects first,
 * so the subclass's fields are ready before its own startup code runs.
 */
package to.freedom.android2;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_FreedomApp extends Application implements GeneratedComponentManager<Object> {
  /**
   * The supplier builds SingletonC with this Application as context; the manager calls it on first
   * request.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerFreedomApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_FreedomApp.this))
          .build();
    }
  });

  @Override
  public void onCreate() {
    // Members must be injected before the subclass's onCreate logic runs.
    hiltInternalInject();
    super.onCreate();
  }

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * The injected flag turns repeat calls into no-ops, so fields are set only once.
   */
  public void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((FreedomApp_GeneratedInjector) generatedComponent()).injectFreedomApp((FreedomApp) this);
    }
  }

  private boolean injected = false;
}
