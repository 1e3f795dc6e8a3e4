/*
 * Binds the blocklist-details hint dialog, a CardView root with a positive button, a message and a
 * title, all three TextViews, to final fields. inflate inflates the layout and calls bind, which
 * finds each view under the root and passes them to the private constructor; if any is absent it
 * throws instead.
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

public final class DialogBlocklistDetailsHintBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView buttonPositive;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private DialogBlocklistDetailsHintBinding(@NonNull CardView rootView,
      @NonNull TextView buttonPositive, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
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
  public static DialogBlocklistDetailsHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlocklistDetailsHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below rather than the inflater, so a true attachToParent
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_blocklist_details_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlocklistDetailsHintBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the first view missing, in the order
    // button_positive, message, title.
    missingId: {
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

      // bind needs a CardView root; any other root type makes this cast throw ClassCastException.
      return new DialogBlocklistDetailsHintBinding((CardView) rootView, buttonPositive, message,
          title);
    }
    // The message carries the full resource name resolved from the int ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
