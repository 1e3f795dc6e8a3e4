/*
 * Binds a permission state row layout that holds three text views for a title, a value and an
 * action, plus a ConstraintLayout guideline. The inflate methods produce the tree and delegate to
 * bind. bind requires all four children and either returns a binding whose final fields hold them
 * or throws, naming the first missing ID.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;
import to.freedom.android2.ui.widgets.TypefaceTextView;

/// [android2] ViewBinding
public final class ComponentSystemPermissionStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefaceTextView action;

  /**
   * A Guideline is an invisible ConstraintLayout helper that other views are positioned against.
   * It is still a required child here, so its absence makes bind fail just like a missing text
   * view.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final TypefaceTextView title;

  @NonNull
  public final TypefaceTextView value;

  private ComponentSystemPermissionStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefaceTextView action, @NonNull Guideline guide, @NonNull TypefaceTextView title,
      @NonNull TypefaceTextView value) {
    this.rootView = rootView;
    this.action = action;
    this.guide = guide;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSystemPermissionStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSystemPermissionStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned root is the layout itself. When
    // attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.component_system_permission_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSystemPermissionStateBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor and goes straight to building the
    // error message from the last assigned id.
    missingId: {
      id = R.id.action;
      TypefaceTextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.title;
      TypefaceTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TypefaceTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound tree's top view is not a
      // ConstraintLayout.
      return new ComponentSystemPermissionStateBinding((ConstraintLayout) rootView, action, guide,
          title, value);
    }
    // Reached only after a failed lookup. For example, a tree without the guide view gives a
    // message ending in id/guide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
