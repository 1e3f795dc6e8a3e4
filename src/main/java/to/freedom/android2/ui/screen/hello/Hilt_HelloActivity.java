/*
 * Base of HelloActivity that injects its members once a context is available. The constructor
 * registers a listener that calls inject, and the injected flag makes any later inject call do
 * nothing, so injection runs at most once per instance.
 */
package to.freedom.android2.ui.screen.hello;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import to.freedom.android2.ui.activity.BaseActivity;

public abstract class Hilt_HelloActivity extends BaseActivity {

  private boolean injected = false;

  public Hilt_HelloActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((HelloActivity_GeneratedInjector) this.generatedComponent()).injectHelloActivity((HelloActivity) this);
    }
  }
}
