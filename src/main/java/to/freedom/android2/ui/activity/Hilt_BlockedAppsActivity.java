/*
 * Fixes BaseMvpActivity's view and presenter types to BlockedAppsView and BlockedAppsPresenter. It
 * injects BlockedAppsActivity's dependencies once, from a listener that the constructor registers
 * and that fires when the context becomes available in onCreate.
 */
package to.freedom.android2.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import to.freedom.android2.mvp.presenter.BlockedAppsPresenter;
import to.freedom.android2.mvp.view.BlockedAppsView;

public abstract class Hilt_BlockedAppsActivity
    extends BaseMvpActivity<BlockedAppsView, BlockedAppsPresenter> {

  private boolean injected = false;

  public Hilt_BlockedAppsActivity() {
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
    // Later calls find the flag set and return without injecting.
    if (!injected) {
      injected = true;
      ((BlockedAppsActivity_GeneratedInjector) this.generatedComponent()).injectBlockedAppsActivity((BlockedAppsActivity) this);
    }
  }
}
