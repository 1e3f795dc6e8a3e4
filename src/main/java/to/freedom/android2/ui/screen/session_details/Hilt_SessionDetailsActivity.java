/*
 * Runs member injection for SessionDetailsActivity once the activity's context becomes available.
 * The constructor registers the listener, so injection happens during context setup rather than
 * needing an explicit call. The injected flag makes any later or direct inject call a no-op.
 */
package to.freedom.android2.ui.screen.session_details;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import to.freedom.android2.mvp.presenter.core.Presenter;
import to.freedom.android2.mvp.view.MvpView;
import to.freedom.android2.ui.activity.BaseMvpActivity;

public abstract class Hilt_SessionDetailsActivity<V extends MvpView, P extends Presenter<V>>
    extends BaseMvpActivity<V, P> {

  private boolean injected = false;

  public Hilt_SessionDetailsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // The listener fires on context availability, which is the point when injection happens.
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      // Set before the injector call, so repeated callbacks do nothing.
      injected = true;
      ((SessionDetailsActivity_GeneratedInjector) this.generatedComponent()).injectSessionDetailsActivity((SessionDetailsActivity) this);
    }
  }
}
