package to.freedom.android2.android.service;

import android.accessibilityservice.AccessibilityService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for FreedomAccessibilityService that lazily creates its component manager and injects fields
 * once, before AccessibilityService.onCreate runs.
 */
public abstract class Hilt_FreedomAccessibilityService extends AccessibilityService
    implements GeneratedComponentManager<Object> {
  /**
   * Null until the first serviceComponentManager call; after that it never changes for this
   * instance.
   */
  private volatile ServiceComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  /**
   * Final, so every component lookup goes through the one shared manager.
   */
  @Override
  public final Object generatedComponent() {
    return serviceComponentManager().generatedComponent();
  }

  /**
   * Runs at most once per instance, inside the lock. An override can supply a different manager.
   */
  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  /**
   * Double-checked locking: the volatile field lets threads skip the lock once set, and the inner
   * check stops two managers being created.
   */
  public final ServiceComponentManager serviceComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }

    return componentManager;
  }

  @Override
  public void onCreate() {
      // Injection runs before super.onCreate so fields are set before any lifecycle code uses
      // them.
      inject();
    super.onCreate();
  }

  public void inject() {
    // The flag makes repeat calls no-ops; it is set before injecting, so a failing injection is
    // not retried.
    if (!injected) {
      // The cast below throws ClassCastException when the component does not implement this
      // service's injector.
      injected = true;
      ((FreedomAccessibilityService_GeneratedInjector) generatedComponent()).injectFreedomAccessibilityService(
      ((FreedomAccessibilityService) this));
    }
  }

  /**
   * Returns the same manager as serviceComponentManager, so both callers see one component.
   */
  public GeneratedComponentManager componentManager() {
    return serviceComponentManager();
  }
}
