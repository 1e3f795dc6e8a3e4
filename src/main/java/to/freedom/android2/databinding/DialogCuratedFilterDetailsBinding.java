/*
 * Binds the curated filter details dialog, whose ConstraintLayout root holds a RecyclerView of
 * filter blocks, a close ImageView, a TypefaceTextView title and a separator View. inflate builds
 * the layout and calls bind; bind finds all four views under the root, in field order, and only
 * then calls the private constructor. Any view not found makes bind throw, so every field of a
 * binding is non-null.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;
import to.freedom.android2.ui.widgets.TypefaceTextView;

public final class DialogCuratedFilterDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView filterBlocksRecyclerView;

  @NonNull
  public final ImageView filterClose;

  @NonNull
  public final TypefaceTextView filterTitle;

  @NonNull
  public final View separator;

  private DialogCuratedFilterDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView filterBlocksRecyclerView, @NonNull ImageView filterClose,
      @NonNull TypefaceTextView filterTitle, @NonNull View separator) {
    this.rootView = rootView;
    this.filterBlocksRecyclerView = filterBlocksRecyclerView;
    this.filterClose = filterClose;
    this.filterTitle = filterTitle;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCuratedFilterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCuratedFilterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only feeds layout params to the inflater; attaching is done below by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_curated_filter_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCuratedFilterDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so leaving the block early keeps the ID of the first view
    // absent, in the order filterBlocksRecyclerView, filterClose, filterTitle, separator.
    missingId: {
      id = R.id.filterBlocksRecyclerView;
      RecyclerView filterBlocksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filterBlocksRecyclerView == null) {
        break missingId;
      }

      id = R.id.filterClose;
      ImageView filterClose = ViewBindings.findChildViewById(rootView, id);
      if (filterClose == null) {
        break missingId;
      }

      id = R.id.filterTitle;
      // filterTitle must be a TypefaceTextView; a view of another type at this ID makes the
      // assignment throw ClassCastException.
      TypefaceTextView filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
        break missingId;
      }

      id = R.id.separator;
      // separator is typed as plain View, so any view at this ID is accepted.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new DialogCuratedFilterDetailsBinding((ConstraintLayout) rootView,
          filterBlocksRecyclerView, filterClose, filterTitle, separator);
    }
    // The NullPointerException message uses the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
