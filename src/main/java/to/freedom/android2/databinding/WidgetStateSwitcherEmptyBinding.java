/*
 * Gives typed access to the widget_state_switcher_empty layout: a FrameLayout root with one
 * TypefaceTextView, text. The inflate overloads inflate the layout and pass the root to bind,
 * which needs that one lookup to succeed.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;
import to.freedom.android2.ui.widgets.TypefaceTextView;

public final class WidgetStateSwitcherEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TypefaceTextView text;

  private WidgetStateSwitcherEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull TypefaceTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStateSwitcherEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStateSwitcherEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.widget_state_switcher_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStateSwitcherEmptyBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block: a failed lookup throws at once with
    // that ID's resource name.
    int id = R.id.text;
    TypefaceTextView text = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
    if (text == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after text is found, and a root that is not a FrameLayout then throws
    // a ClassCastException.
    return new WidgetStateSwitcherEmptyBinding((FrameLayout) rootView, text);
  }
}
