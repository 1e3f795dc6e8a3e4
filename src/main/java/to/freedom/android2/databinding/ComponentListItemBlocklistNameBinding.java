/*
 * Gives typed access to a CardView-rooted list item for editing a blocklist name, made up of an
 * EditText and an ImageView. The root card serves both as getRoot and as the blocklistNameCard
 * field. inflate leads into bind, which checks each required child and throws on the first one
 * missing.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;

@SuppressWarnings("ALL")
public final class ComponentListItemBlocklistNameBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView blocklistNameCard;

  @NonNull
  public final ImageView blocklistNameCleanImageView;

  @NonNull
  public final EditText blocklistNameEditText;

  private ComponentListItemBlocklistNameBinding(@NonNull CardView rootView,
      @NonNull CardView blocklistNameCard, @NonNull ImageView blocklistNameCleanImageView,
      @NonNull EditText blocklistNameEditText) {
    this.rootView = rootView;
    this.blocklistNameCard = blocklistNameCard;
    this.blocklistNameCleanImageView = blocklistNameCleanImageView;
    this.blocklistNameEditText = blocklistNameEditText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentListItemBlocklistNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentListItemBlocklistNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; actual attachment happens through
    // addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.component_list_item_blocklist_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentListItemBlocklistNameBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id set to that view's id.
    int id;
    missingId: {
      // blocklistNameCard is the root itself, so it needs no id lookup. id is therefore first
      // assigned at the image lookup, and that assignment comes before any break can happen.
      CardView blocklistNameCard = (CardView) rootView;

      id = R.id.blocklistNameCleanImageView;
      ImageView blocklistNameCleanImageView = ViewBindings.findChildViewById(rootView, id);
      if (blocklistNameCleanImageView == null) {
        break missingId;
      }

      // The EditText is looked up after the image, so when both are absent the error names
      // blocklistNameCleanImageView.
      id = R.id.blocklistNameEditText;
      EditText blocklistNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (blocklistNameEditText == null) {
        break missingId;
      }

      return new ComponentListItemBlocklistNameBinding((CardView) rootView, blocklistNameCard,
          blocklistNameCleanImageView, blocklistNameEditText);
    }
    // If the EditText is the only view missing, id is R.id.blocklistNameEditText here and the
    // message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
