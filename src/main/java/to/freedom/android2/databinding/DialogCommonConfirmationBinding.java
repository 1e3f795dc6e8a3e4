/*
 * Binds the shared confirmation dialog layout: a CardView root holding negative and positive
 * buttons, a message and a title, all TextViews. inflate inflates the layout and defers to bind;
 * bind looks up the four views and builds the binding only when every one is found, so callers can
 * use the fields without null checks.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;

public final class DialogCommonConfirmationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView buttonNegative;

  @NonNull
  public final TextView buttonPositive;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private DialogCommonConfirmationBinding(@NonNull CardView rootView,
      @NonNull TextView buttonNegative, @NonNull TextView buttonPositive, @NonNull TextView message,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses the parent for layout params; attaching happens in the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_common_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in the order button_negative, button_positive, message, title, with id
    // updated first each time. For example, if only the message is missing, the first two lookups
    // pass and id ends as R.id.message.
    missingId: {
      id = R.id.button_negative;
      TextView buttonNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.button_positive;
      TextView buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a CardView makes this cast throw ClassCastException.
      return new DialogCommonConfirmationBinding((CardView) rootView, buttonNegative, buttonPositive,
          message, title);
    }
    // The resolved resource name of the missing ID is put in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
