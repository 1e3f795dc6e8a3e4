/*
 * Gives typed access to the widget_simple_dropdown_item_1line layout, whose root is itself a
 * single TypefaceTextView exposed as text1. bind performs no ID lookup: it checks for null and
 * casts the root.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import to.freedom.android2.R;
import to.freedom.android2.ui.widgets.TypefaceTextView;

public final class WidgetSimpleDropdownItem1lineBinding implements ViewBinding {
  @NonNull
  private final TypefaceTextView rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final TypefaceTextView text1;

  private WidgetSimpleDropdownItem1lineBinding(@NonNull TypefaceTextView rootView,
      @NonNull TypefaceTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TypefaceTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSimpleDropdownItem1lineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSimpleDropdownItem1lineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_simple_dropdown_item_1line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSimpleDropdownItem1lineBinding bind(@NonNull View rootView) {
    // A null root throws here with the message rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TypefaceTextView throws a ClassCastException here. After the cast, both
    // fields refer to this one view.
    TypefaceTextView text1 = (TypefaceTextView) rootView;

    return new WidgetSimpleDropdownItem1lineBinding((TypefaceTextView) rootView, text1);
  }
}
