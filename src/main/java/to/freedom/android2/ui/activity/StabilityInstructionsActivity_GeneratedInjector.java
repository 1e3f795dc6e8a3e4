/*
 * The component implements this to fill in the stability instructions screen's injected fields.
 */
package to.freedom.android2.ui.activity;

public interface StabilityInstructionsActivity_GeneratedInjector {
  void injectStabilityInstructionsActivity(StabilityInstructionsActivity stabilityInstructionsActivity);
}
