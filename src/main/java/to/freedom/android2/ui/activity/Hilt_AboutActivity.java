/*
 * Injects AboutActivity's dependencies once, through a listener that the constructor registers and
 * that androidx's ComponentActivity fires when its context becomes available in onCreate.
 */
package to.freedom.android2.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_AboutActivity extends BaseActivity {

  private boolean injected = false;

  public Hilt_AboutActivity() {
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
    // Only the first call injects; later calls, from the listener or elsewhere, do nothing.
    if (!injected) {
      injected = true;
      ((AboutActivity_GeneratedInjector) this.generatedComponent()).injectAboutActivity((AboutActivity) this);
    }
  }
}
