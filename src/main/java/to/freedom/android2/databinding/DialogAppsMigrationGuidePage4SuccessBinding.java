/*
 * Holds references into the success page of the migration guide dialog: a finish action, a
 * description split across two text views, an image and a title under a ConstraintLayout root.
 * inflate creates the tree and passes it to bind. bind looks up the five children in a fixed order
 * and either returns a filled binding or throws for the first missing one. The fields are public
 * and final, so callers use the views directly.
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

public final class DialogAppsMigrationGuidePage4SuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionFinish;

  @NonNull
  public final TextView descriptionPart1;

  @NonNull
  public final TextView descriptionPart2;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private DialogAppsMigrationGuidePage4SuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionFinish, @NonNull TextView descriptionPart1,
      @NonNull TextView descriptionPart2, @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionFinish = actionFinish;
    this.descriptionPart1 = descriptionPart1;
    this.descriptionPart2 = descriptionPart2;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppsMigrationGuidePage4SuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppsMigrationGuidePage4SuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_apps_migration_guide_page4_success, parent, false);
    // If attachToParent is true, parent must not be null; the view is added after inflation, which
    // lets bind work on the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppsMigrationGuidePage4SuccessBinding bind(@NonNull View rootView) {
    // id is set just before each lookup; for example, if description_part2 is absent,
    // action_finish and description_part1 are found first and the exception names
    // description_part2.
    int id;
    missingId: {
      id = R.id.action_finish;
      TextView actionFinish = ViewBindings.findChildViewById(rootView, id);
      if (actionFinish == null) {
        break missingId;
      }

      id = R.id.description_part1;
      TextView descriptionPart1 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionPart1 == null) {
        break missingId;
      }

      id = R.id.description_part2;
      TextView descriptionPart2 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionPart2 == null) {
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

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other
      // type.
      return new DialogAppsMigrationGuidePage4SuccessBinding((ConstraintLayout) rootView,
          actionFinish, descriptionPart1, descriptionPart2, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
