package to.freedom.android2.android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for TimeZoneChangedReceiver that injects its fields from the application's component on the first
 * broadcast; the subclass calls super.onReceive before it uses them.
 */
public abstract class Hilt_TimeZoneChangedReceiver extends BroadcastReceiver {
  /**
   * volatile so a thread that reads true also sees the fields that the injection wrote.
   */
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        // Checked again under the lock so two concurrent broadcasts inject only once.
        if (!injected) {
          ((TimeZoneChangedReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectTimeZoneChangedReceiver(UnsafeCasts.<TimeZoneChangedReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
