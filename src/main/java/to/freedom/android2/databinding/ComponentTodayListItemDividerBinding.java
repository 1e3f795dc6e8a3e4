/*
 * Binds the divider list item layout, which has no children that need lookups, so the binding
 * holds only the root view of whatever type the layout inflates to. inflate creates it and bind
 * wraps it after a null check.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import to.freedom.android2.R;

/// [android2] ViewBinding
public final class ComponentTodayListItemDividerBinding implements ViewBinding {
  /**
   * Typed as plain View because no particular class is required of the divider's root.
   */
  @NonNull
  private final View rootView;

  private ComponentTodayListItemDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTodayListItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTodayListItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_today_list_item_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTodayListItemDividerBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this check makes a null argument fail immediately
    // with the message rootView. The other bind methods instead fail on their first lookup.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ComponentTodayListItemDividerBinding(rootView);
  }
}
