package to.freedom.android2.ui.activity;

import to.freedom.android2.android.integration.Analytics;

/**
 * Sets the injected fields of FeedbackActivity; static so the component's injectors call them directly.
 */
public final class FeedbackActivity_MembersInjector {
  private FeedbackActivity_MembersInjector() {
  }

  /**
   * Writes the field directly, so analytics must not be private in FeedbackActivity.
   */
  public static void injectAnalytics(FeedbackActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
