/*
 * Gives typed access to the views of the toolbar_with_text_action layout: an AppBarLayout root,
 * also exposed as mainAppBarLayout, holding a Toolbar and two TypefaceTextViews, toolbarAction and
 * toolbarTitle. Inflation always routes through bind. bind resolves the children by ID and returns
 * a binding only when all of them are found.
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

public final class ToolbarWithTextActionBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout mainAppBarLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Same widget type as toolbarTitle; the two are told apart only by their IDs.
   */
  @NonNull
  public final TypefaceTextView toolbarAction;

  @NonNull
  public final TypefaceTextView toolbarTitle;

  private ToolbarWithTextActionBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout mainAppBarLayout, @NonNull Toolbar toolbar,
      @NonNull TypefaceTextView toolbarAction, @NonNull TypefaceTextView toolbarTitle) {
    this.rootView = rootView;
    this.mainAppBarLayout = mainAppBarLayout;
    this.toolbar = toolbar;
    this.toolbarAction = toolbarAction;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithTextActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithTextActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the result is the layout root and not parent. The root is
    // added to parent only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.toolbar_with_text_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithTextActionBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup. After a break it names the view that was not found, e.g.
    // R.id.toolbarAction when the Toolbar exists but the action text does not.
    int id;
    missingId: {
      AppBarLayout mainAppBarLayout = (AppBarLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarAction;
      TypefaceTextView toolbarAction = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarAction == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TypefaceTextView toolbarTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // rootView and mainAppBarLayout are passed as the same object.
      return new ToolbarWithTextActionBinding((AppBarLayout) rootView, mainAppBarLayout, toolbar,
          toolbarAction, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
