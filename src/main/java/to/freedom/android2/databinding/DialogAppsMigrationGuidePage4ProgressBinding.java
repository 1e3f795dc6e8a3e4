/*
 * Binds the progress page of the migration guide dialog: a description, a ProgressBar stored under
 * the field name image, and a title, all inside a ConstraintLayout root. inflate builds the layout
 * and delegates to bind. bind resolves the three children and throws if any of them is missing.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;

public final class DialogAppsMigrationGuidePage4ProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * Unlike the image fields of the error and success pages, this one is a ProgressBar and not an
   * ImageView.
   */
  @NonNull
  public final ProgressBar image;

  @NonNull
  public final TextView title;

  private DialogAppsMigrationGuidePage4ProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ProgressBar image, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppsMigrationGuidePage4ProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppsMigrationGuidePage4ProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.dialog_apps_migration_guide_page4_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppsMigrationGuidePage4ProgressBinding bind(@NonNull View rootView) {
    // Holds the most recently requested ID so that the shared exception path after the block can
    // name whichever lookup failed.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ProgressBar image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only once all three lookups succeed, so no partly filled binding is ever returned.
      return new DialogAppsMigrationGuidePage4ProgressBinding((ConstraintLayout) rootView,
          description, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
