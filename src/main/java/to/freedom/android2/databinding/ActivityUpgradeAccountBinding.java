/*
 * Gives typed access to the upgrade-account layout, whose root is a LinearLayout holding five
 * required views. inflate inflates without attaching, adds the root to the parent only when asked,
 * then calls bind. bind looks up each id in turn and stops at the first miss, turning that id into
 * its resource name for the exception; only when all five are present does it cast the root and
 * build the binding.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;

/**
 * Binding for activity_upgrade_account: the paywall, or the store's products, with a message and a
 * close action.
 */
public final class ActivityUpgradeAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind casts the given root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionClose;

  @NonNull
  public final TextView message;

  @NonNull
  public final FrameLayout paywallContainer;

  @NonNull
  public final LinearLayout products;

  @NonNull
  public final ProgressBar progressIndicator;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private ActivityUpgradeAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionClose,
      @NonNull TextView message,
      @NonNull FrameLayout paywallContainer,
      @NonNull LinearLayout products,
      @NonNull ProgressBar progressIndicator) {
    this.rootView = rootView;
    this.actionClose = actionClose;
    this.message = message;
    this.paywallContainer = paywallContainer;
    this.products = products;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; the inflater never attaches, since attachToRoot is
    // false.
    View root = inflater.inflate(R.layout.activity_upgrade_account, parent, false);
    // A true flag needs a non-null parent; the root goes after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeAccountBinding bind(@NonNull View rootView) {
    // Left holding the id that failed, which the code after the block turns into a resource name.
    int id;
    // The block exits at the first missing view, with id naming it.
    missingId: {
      // action_close is tried first; with both message and products missing, the exception names
      // message, because the search stops there.
      id = R.id.action_close;
      TextView actionClose = ViewBindings.findChildViewById(rootView, id);
      if (actionClose == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.paywall_container;
      FrameLayout paywallContainer = ViewBindings.findChildViewById(rootView, id);
      if (paywallContainer == null) {
        break missingId;
      }

      id = R.id.products;
      LinearLayout products = ViewBindings.findChildViewById(rootView, id);
      if (products == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a root of another type fails with ClassCastException
      // only after all five views were found.
      return new ActivityUpgradeAccountBinding((LinearLayout) rootView, actionClose, message, paywallContainer, products, progressIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message ends in the resource
    // name, such as id/products.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
