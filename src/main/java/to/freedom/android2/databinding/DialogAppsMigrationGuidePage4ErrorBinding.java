/*
 * Holds typed references into the error page layout of the migration guide dialog: a retry action,
 * a description, an image and a title under a ConstraintLayout root. inflate creates the view tree
 * and passes it to bind, and bind can also be called directly with a tree inflated elsewhere.
 * Either way the four children are resolved once and kept in final fields, so callers read them
 * without further lookups.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;

public final class DialogAppsMigrationGuidePage4ErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionRetry;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private DialogAppsMigrationGuidePage4ErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionRetry, @NonNull TextView description, @NonNull ImageView image,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.actionRetry = actionRetry;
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
  public static DialogAppsMigrationGuidePage4ErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppsMigrationGuidePage4ErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching happens below; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_apps_migration_guide_page4_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppsMigrationGuidePage4ErrorBinding bind(@NonNull View rootView) {
    // Lookups run in declaration order and stop at the first absence, and the ID left in id is
    // what the exception reports, so if both description and title are missing, only description
    // is named.
    int id;
    missingId: {
      id = R.id.action_retry;
      TextView actionRetry = ViewBindings.findChildViewById(rootView, id);
      if (actionRetry == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogAppsMigrationGuidePage4ErrorBinding((ConstraintLayout) rootView, actionRetry,
          description, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
