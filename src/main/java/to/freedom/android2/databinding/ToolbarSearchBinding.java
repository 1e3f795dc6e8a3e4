/*
 * Gives typed access to the views of the toolbar_search layout: an AppBarLayout root, also exposed
 * as mainAppBarLayout, containing a Toolbar, an ImageView toolbarSearchActionClear, an EditText
 * toolbarSearchField and a TypefaceTextView title. The inflate overloads inflate the layout and
 * pass the root to bind. bind checks the four children in a fixed order. It either returns a
 * binding with every field set or throws naming the first absent ID.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import to.freedom.android2.R;
import to.freedom.android2.ui.widgets.TypefaceTextView;

public final class ToolbarSearchBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same object as rootView, kept as a separate field alongside getRoot.
   */
  @NonNull
  public final AppBarLayout mainAppBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarSearchActionClear;

  @NonNull
  public final EditText toolbarSearchField;

  @NonNull
  public final TypefaceTextView toolbarTitle;

  private ToolbarSearchBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout mainAppBarLayout, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarSearchActionClear, @NonNull EditText toolbarSearchField,
      @NonNull TypefaceTextView toolbarTitle) {
    this.rootView = rootView;
    this.mainAppBarLayout = mainAppBarLayout;
    this.toolbar = toolbar;
    this.toolbarSearchActionClear = toolbarSearchActionClear;
    this.toolbarSearchField = toolbarSearchField;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller gets an unattached view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned View is the AppBarLayout root that bind expects. Attaching
    // is a separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSearchBinding bind(@NonNull View rootView) {
    // Lookups run in this order: toolbar, toolbarSearchActionClear, toolbarSearchField,
    // toolbarTitle. id tracks whichever was tried last, so if both the field and the title are
    // absent, only the field is reported.
    int id;
    missingId: {
      AppBarLayout mainAppBarLayout = (AppBarLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarSearchActionClear;
      ImageView toolbarSearchActionClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchActionClear == null) {
        break missingId;
      }

      id = R.id.toolbarSearchField;
      EditText toolbarSearchField = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchField == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TypefaceTextView toolbarTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarSearchBinding((AppBarLayout) rootView, mainAppBarLayout, toolbar,
          toolbarSearchActionClear, toolbarSearchField, toolbarTitle);
    }
    // The integer ID is turned into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
