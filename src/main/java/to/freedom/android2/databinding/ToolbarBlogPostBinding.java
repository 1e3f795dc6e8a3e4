/*
 * Gives typed access to the views of the toolbar_blog_post layout: a ConstraintLayout root with a
 * Toolbar, a plain View bound as toolbarBackground, and a FrameLayout toolbarContainer. Inflating
 * hands the root to bind. bind finds the three children by ID in that order, stops at the first
 * one that is absent, and throws with its resource name.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;

public final class ToolbarBlogPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Held as a plain View, so bind does no cast on it and accepts any view type with this ID.
   */
  @NonNull
  public final View toolbarBackground;

  @NonNull
  public final FrameLayout toolbarContainer;

  private ToolbarBlogPostBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
      @NonNull View toolbarBackground, @NonNull FrameLayout toolbarContainer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarBackground = toolbarBackground;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBlogPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBlogPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_blog_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBlogPostBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID here, so a break leaves the last ID tried. The message
    // therefore names the first view not found, e.g. toolbarBackground when toolbar exists but it
    // does not.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarBackground;
      View toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      FrameLayout toolbarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed.
      return new ToolbarBlogPostBinding((ConstraintLayout) rootView, toolbar, toolbarBackground, toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
