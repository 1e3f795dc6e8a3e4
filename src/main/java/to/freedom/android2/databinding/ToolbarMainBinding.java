/*
 * Gives typed access to the views of the toolbar_main layout: an AppBarLayout root, exposed both
 * through getRoot and as mainAppBarLayout, containing a Toolbar and a TypefaceTextView title. bind
 * casts the root, looks up toolbar and toolbarTitle by ID, and builds the binding only if both are
 * present. The inflate overloads inflate the layout and delegate to bind.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import to.freedom.android2.R;
import to.freedom.android2.ui.widgets.TypefaceTextView;

public final class ToolbarMainBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final AppBarLayout mainAppBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TypefaceTextView toolbarTitle;

  private ToolbarMainBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout mainAppBarLayout, @NonNull Toolbar toolbar,
      @NonNull TypefaceTextView toolbarTitle) {
    this.rootView = rootView;
    this.mainAppBarLayout = mainAppBarLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, so bind receives it.
    // parent, if given, only shapes its layout params until addView below.
    View root = inflater.inflate(R.layout.toolbar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is its own binding field, so it needs no ID lookup. The cast fails for a root
      // that is not an AppBarLayout.
      AppBarLayout mainAppBarLayout = (AppBarLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TypefaceTextView toolbarTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarMainBinding((AppBarLayout) rootView, mainAppBarLayout, toolbar,
          toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
