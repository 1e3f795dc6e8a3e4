/*
 * Binds the shared prompt dialog layout, a CardView root with negative and positive button
 * TextViews, an EditText field, a message and a title, to final fields. inflate inflates the
 * layout and calls bind, which finds all five views under the root and passes them to the private
 * constructor. If any lookup returns null, bind throws and no binding is made.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;

public final class DialogCommonPromptBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView buttonNegative;

  @NonNull
  public final TextView buttonPositive;

  @NonNull
  public final EditText field;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private DialogCommonPromptBinding(@NonNull CardView rootView, @NonNull TextView buttonNegative,
      @NonNull TextView buttonPositive, @NonNull EditText field, @NonNull TextView message,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.field = field;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below, not by the inflater, so attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.dialog_common_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonPromptBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it at the first view not found, checked
    // in the order button_negative, button_positive, field, message, title.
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

      id = R.id.field;
      // The result is typed as EditText; a view of another type at this ID makes the assignment
      // throw ClassCastException.
      EditText field = ViewBindings.findChildViewById(rootView, id);
      if (field == null) {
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

      // The root must be a CardView, or this cast throws ClassCastException.
      return new DialogCommonPromptBinding((CardView) rootView, buttonNegative, buttonPositive, field,
          message, title);
    }
    // The int ID is resolved to its resource name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
