/*
 * Binds the rating prompt card. Its CardView root holds a title, a message, a thanks message, a
 * row of stars in a LinearLayout, and two text views used as commit and later buttons. bind looks
 * all six up in a fixed order and builds the binding only when every one is present; the inflate
 * methods just produce the view tree and hand it to bind. The field names are camel case while the
 * layout ids use underscores, so ratingCommitButton maps to rating_commit_button and so on.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;
import to.freedom.android2.ui.widgets.TypefaceTextView;

public final class ComponentListItemSessionsRatingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TypefaceTextView ratingCommitButton;

  @NonNull
  public final TypefaceTextView ratingLaterButton;

  @NonNull
  public final TypefaceTextView ratingMessage;

  /**
   * Only the star row is bound, as a container; no single star view is a field here. Code working
   * with individual stars has to go through this container's children.
   */
  @NonNull
  public final LinearLayout ratingStarsFrame;

  @NonNull
  public final TypefaceTextView ratingThanksMessage;

  @NonNull
  public final TypefaceTextView ratingTitle;

  private ComponentListItemSessionsRatingBinding(@NonNull CardView rootView,
      @NonNull TypefaceTextView ratingCommitButton, @NonNull TypefaceTextView ratingLaterButton,
      @NonNull TypefaceTextView ratingMessage, @NonNull LinearLayout ratingStarsFrame,
      @NonNull TypefaceTextView ratingThanksMessage, @NonNull TypefaceTextView ratingTitle) {
    this.rootView = rootView;
    this.ratingCommitButton = ratingCommitButton;
    this.ratingLaterButton = ratingLaterButton;
    this.ratingMessage = ratingMessage;
    this.ratingStarsFrame = ratingStarsFrame;
    this.ratingThanksMessage = ratingThanksMessage;
    this.ratingTitle = ratingTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root that need a parent are ignored and
   * the root is not attached.
   */
  @NonNull
  public static ComponentListItemSessionsRatingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentListItemSessionsRatingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_list_item_sessions_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in this order: commit button, later button, message, stars frame, thanks message,
   * title. For a layout lacking only rating_thanks_message, the first four lookups succeed and the
   * exception names that id.
   */
  @NonNull
  public static ComponentListItemSessionsRatingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rating_commit_button;
      TypefaceTextView ratingCommitButton = ViewBindings.findChildViewById(rootView, id);
      if (ratingCommitButton == null) {
        break missingId;
      }

      id = R.id.rating_later_button;
      TypefaceTextView ratingLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (ratingLaterButton == null) {
        break missingId;
      }

      id = R.id.rating_message;
      TypefaceTextView ratingMessage = ViewBindings.findChildViewById(rootView, id);
      if (ratingMessage == null) {
        break missingId;
      }

      id = R.id.rating_stars_frame;
      LinearLayout ratingStarsFrame = ViewBindings.findChildViewById(rootView, id);
      if (ratingStarsFrame == null) {
        break missingId;
      }

      id = R.id.rating_thanks_message;
      TypefaceTextView ratingThanksMessage = ViewBindings.findChildViewById(rootView, id);
      if (ratingThanksMessage == null) {
        break missingId;
      }

      id = R.id.rating_title;
      TypefaceTextView ratingTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitle == null) {
        break missingId;
      }

      return new ComponentListItemSessionsRatingBinding((CardView) rootView, ratingCommitButton,
          ratingLaterButton, ratingMessage, ratingStarsFrame, ratingThanksMessage, ratingTitle);
    }
    // The resource name turns the numeric id back into a readable identifier for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
