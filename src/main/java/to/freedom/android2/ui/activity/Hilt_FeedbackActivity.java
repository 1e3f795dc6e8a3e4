/*
 * Passes V and P on to BaseMvpActivity unchanged. It injects FeedbackActivity's dependencies once,
 * through a listener that the constructor registers and that ComponentActivity fires when the
 * context becomes available in onCreate.
 */
package to.freedom.android2.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import to.freedom.android2.mvp.presenter.core.Presenter;
import to.freedom.android2.mvp.view.MvpView;

public abstract class Hilt_FeedbackActivity<V extends MvpView, P extends Presenter<V>>
    extends BaseMvpActivity<V, P> {

  private boolean injected = false;

  public Hilt_FeedbackActivity() {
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
    // After the first call the flag turns inject() into a no-op.
    if (!injected) {
      injected = true;
      ((FeedbackActivity_GeneratedInjector) this.generatedComponent()).injectFeedbackActivity((FeedbackActivity) this);
    }
  }
}
