/*
 * Binds the guest pass dialog, a ConstraintLayout root holding a close ImageView, a share
 * TextView, description, messsage and title TextViews, a premium CardView and a ProgressBar.
 * inflate builds the layout and passes its root to bind. bind finds each of the seven views under
 * the root, in field order, and builds the binding through the private constructor only when all
 * of them exist, so callers can use every field without a null check. If any view is absent, bind
 * throws and names its ID.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;

public final class DialogGuestPassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionClose;

  @NonNull
  public final TextView actionShare;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView messsage;

  @NonNull
  public final CardView premiumCard;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  private DialogGuestPassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionClose, @NonNull TextView actionShare,
      @NonNull TextView description, @NonNull TextView messsage, @NonNull CardView premiumCard,
      @NonNull ProgressBar progress, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionClose = actionClose;
    this.actionShare = actionShare;
    this.description = description;
    this.messsage = messsage;
    this.premiumCard = premiumCard;
    this.progress = progress;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuestPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuestPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params; attaching is done by the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_guest_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuestPassBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the first missing view. For example,
    // with action_close, action_share and description present but no messsage, id ends as
    // R.id.messsage and that ID is reported.
    missingId: {
      id = R.id.action_close;
      ImageView actionClose = ViewBindings.findChildViewById(rootView, id);
      if (actionClose == null) {
        break missingId;
      }

      id = R.id.action_share;
      TextView actionShare = ViewBindings.findChildViewById(rootView, id);
      if (actionShare == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.messsage;
      TextView messsage = ViewBindings.findChildViewById(rootView, id);
      if (messsage == null) {
        break missingId;
      }

      id = R.id.premium_card;
      // premiumCard is typed as CardView, so a view of another type at this ID makes the
      // assignment throw ClassCastException.
      CardView premiumCard = ViewBindings.findChildViewById(rootView, id);
      if (premiumCard == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogGuestPassBinding((ConstraintLayout) rootView, actionClose, actionShare,
          description, messsage, premiumCard, progress, title);
    }
    // getResourceName turns the int ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
