/*
 * Binds the footer list item layout, whose root is a TextView, and keeps only that root, reachable
 * through getRoot. inflate creates the view and bind checks it and wraps it, with no child
 * lookups.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import to.freedom.android2.R;

/// [android2] ViewBinding
public final class ComponentTodayListItemFooterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ComponentTodayListItemFooterBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTodayListItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTodayListItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_today_list_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTodayListItemFooterBinding bind(@NonNull View rootView) {
    // Needed because @NonNull is not checked at runtime. Without it, a null argument would pass
    // the cast below and be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // getRoot returns TextView, so this cast requires the inflated root to be a TextView; any
    // other class throws ClassCastException.
    return new ComponentTodayListItemFooterBinding((TextView) rootView);
  }
}
