package to.freedom.android2.ui.screen.hello;

/**
 * Implemented by the generated component; the Hilt base activity casts its component to this type.
 */
public interface HelloActivity_GeneratedInjector {
  /**
   * Fills the fields of helloActivity that Hilt injects.
   */
  void injectHelloActivity(HelloActivity helloActivity);
}
