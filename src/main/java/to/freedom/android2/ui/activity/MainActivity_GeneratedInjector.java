package to.freedom.android2.ui.activity;

/**
 * Implemented by the component; it fills in the main activity's injected fields.
 */
public interface MainActivity_GeneratedInjector {
  /**
   * The component calls this to set the main activity's injected fields in place.
   */
  void injectMainActivity(MainActivity mainActivity);
}
