package to.freedom.android2;

/**
 * Implemented by the component; it fills in the application's injected fields.
 */
public interface FreedomApp_GeneratedInjector {
  void injectFreedomApp(FreedomApp freedomApp);
}
