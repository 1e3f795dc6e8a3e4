/*
 * Gives typed access to the views of the widget_state_switcher_blocking layout: a ConstraintLayout
 * root, also exposed as loadingContainer, with action and text TypefaceTextViews. bind looks up
 * action and text by ID and takes the container from the root itself. It throws naming the first
 * absent ID. The inflate overloads inflate the layout and delegate to bind.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;
import to.freedom.android2.ui.widgets.TypefaceTextView;

public final class WidgetStateSwitcherBlockingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefaceTextView action;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout loadingContainer;

  @NonNull
  public final TypefaceTextView text;

  private WidgetStateSwitcherBlockingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefaceTextView action, @NonNull ConstraintLayout loadingContainer,
      @NonNull TypefaceTextView text) {
    this.rootView = rootView;
    this.action = action;
    this.loadingContainer = loadingContainer;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStateSwitcherBlockingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStateSwitcherBlockingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind. Attaching happens next and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_state_switcher_blocking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStateSwitcherBlockingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action;
      TypefaceTextView action = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      // Taken by casting the root between the two lookups, so a wrong root type shows up only
      // after action has been found.
      ConstraintLayout loadingContainer = (ConstraintLayout) rootView;

      id = R.id.text;
      TypefaceTextView text = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new WidgetStateSwitcherBlockingBinding((ConstraintLayout) rootView, action, loadingContainer, text);
    }
    // id holds R.id.text if the second lookup failed, otherwise R.id.action.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
