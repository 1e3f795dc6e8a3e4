/*
 * Fixes BaseMvpActivity's types to SessionsHistoryView and SessionsHistoryPresenter. It injects
 * SessionsHistoryActivity's dependencies once, from a listener that the constructor registers and
 * that fires when the context becomes available in onCreate.
 */
package to.freedom.android2.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import to.freedom.android2.mvp.presenter.SessionsHistoryPresenter;
import to.freedom.android2.mvp.view.SessionsHistoryView;

public abstract class Hilt_SessionsHistoryActivity
    extends BaseMvpActivity<SessionsHistoryView, SessionsHistoryPresenter> {

  private boolean injected = false;

  public Hilt_SessionsHistoryActivity() {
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
    // Once injected is set, further calls return at once, so fields are set a single time.
    if (!injected) {
      injected = true;
      ((SessionsHistoryActivity_GeneratedInjector) this.generatedComponent()).injectSessionsHistoryActivity((SessionsHistoryActivity) this);
    }
  }
}
