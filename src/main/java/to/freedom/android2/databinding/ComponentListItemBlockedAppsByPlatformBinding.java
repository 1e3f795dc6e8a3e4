/*
 * Binds a ConstraintLayout-rooted list-item layout with a title, a description, an icon, an image
 * named more and a separator View, exposing each as a public final field. The inflate overloads
 * create the view tree from the layout resource and pass it to bind. bind checks the five children
 * one by one in alphabetical order of their fields, then either constructs the binding or throws
 * an exception that names the first child it could not find.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;
import to.freedom.android2.ui.widgets.TypefaceTextView;

@SuppressWarnings("ALL")
public final class ComponentListItemBlockedAppsByPlatformBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefaceTextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView more;

  @NonNull
  public final View separator;

  @NonNull
  public final TypefaceTextView title;

  private ComponentListItemBlockedAppsByPlatformBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefaceTextView description, @NonNull ImageView icon, @NonNull ImageView more,
      @NonNull View separator, @NonNull TypefaceTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.more = more;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentListItemBlockedAppsByPlatformBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentListItemBlockedAppsByPlatformBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching afterwards keeps the returned root equal to
    // the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.component_list_item_blocked_apps_by_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentListItemBlockedAppsByPlatformBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id set to that view's id.
    int id;
    missingId: {
      // Each lookup sets id before searching, so whichever lookup breaks out leaves its own id
      // behind for the error message.
      id = R.id.description;
      TypefaceTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // separator is typed as a plain View, so any view class carrying this id is accepted.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      TypefaceTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeed. The cast to ConstraintLayout
      // throws ClassCastException if the root has another type.
      return new ComponentListItemBlockedAppsByPlatformBinding((ConstraintLayout) rootView,
          description, icon, more, separator, title);
    }
    // A missing view surfaces as a NullPointerException carrying its resource entry name, not as a
    // null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
