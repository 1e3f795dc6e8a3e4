/*
 * Holds typed references into a CardView-rooted list item for a blocklist: a title, a hint text
 * and a popup action image. inflate builds the tree from component_list_item_blocklist and
 * delegates to bind, which can also wrap a view inflated elsewhere. bind resolves the hint, the
 * popup action and the title in that order, and throws on the first one that is missing.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;
import to.freedom.android2.ui.widgets.TypefaceTextView;

@SuppressWarnings("ALL")
public final class ComponentListItemBlocklistBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TypefaceTextView blocklistHint;

  @NonNull
  public final ImageView blocklistPopupAction;

  @NonNull
  public final TypefaceTextView blocklistTitle;

  private ComponentListItemBlocklistBinding(@NonNull CardView rootView,
      @NonNull TypefaceTextView blocklistHint, @NonNull ImageView blocklistPopupAction,
      @NonNull TypefaceTextView blocklistTitle) {
    this.rootView = rootView;
    this.blocklistHint = blocklistHint;
    this.blocklistPopupAction = blocklistPopupAction;
    this.blocklistTitle = blocklistTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentListItemBlocklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentListItemBlocklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate reaches here with a null parent and false, which gives a detached
    // root with no layout params from a parent.
    View root = inflater.inflate(R.layout.component_list_item_blocklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentListItemBlocklistBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id set to that view's id.
    int id;
    missingId: {
      id = R.id.blocklistHint;
      TypefaceTextView blocklistHint = ViewBindings.findChildViewById(rootView, id);
      if (blocklistHint == null) {
        break missingId;
      }

      // If the hint was found but this image is absent, id now points at blocklistPopupAction and
      // the checks end here.
      id = R.id.blocklistPopupAction;
      ImageView blocklistPopupAction = ViewBindings.findChildViewById(rootView, id);
      if (blocklistPopupAction == null) {
        break missingId;
      }

      id = R.id.blocklistTitle;
      TypefaceTextView blocklistTitle = ViewBindings.findChildViewById(rootView, id);
      if (blocklistTitle == null) {
        break missingId;
      }

      // The CardView cast of the root runs only after all three children are found, so a missing
      // child is reported even if the root type is also wrong.
      return new ComponentListItemBlocklistBinding((CardView) rootView, blocklistHint,
          blocklistPopupAction, blocklistTitle);
    }
    // getResourceName turns the numeric id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
