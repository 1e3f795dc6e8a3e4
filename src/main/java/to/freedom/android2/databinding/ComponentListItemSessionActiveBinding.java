/*
 * Wraps the inflated layout for an active-session list card, holding its CardView root and the
 * four text views under it. Callers either inflate the layout through one of the inflate methods
 * or pass an already inflated view to bind. Both routes end in bind, which looks each child up
 * once, so later code reads the fields without searching the tree again. A binding is only built
 * when all four views exist, so its public fields are never null.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;
import to.freedom.android2.ui.widgets.TypefaceTextView;

public final class ComponentListItemSessionActiveBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to CardView, so the layout's top element must
   * be a CardView or binding fails with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TypefaceTextView blocklistList;

  @NonNull
  public final TypefaceTextView devicesList;

  @NonNull
  public final TypefaceTextView timeLeft;

  @NonNull
  public final TypefaceTextView title;

  private ComponentListItemSessionActiveBinding(@NonNull CardView rootView,
      @NonNull TypefaceTextView blocklistList, @NonNull TypefaceTextView devicesList,
      @NonNull TypefaceTextView timeLeft, @NonNull TypefaceTextView title) {
    this.rootView = rootView;
    this.blocklistList = blocklistList;
    this.devicesList = devicesList;
    this.timeLeft = timeLeft;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentListItemSessionActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout parameters from it.
   * Attaching is always false there; the view is added by hand when attachToParent is true, and
   * the returned binding is the same either way.
   */
  @NonNull
  public static ComponentListItemSessionActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_list_item_session_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up blocklistList, devicesList, timeLeft and title in that order and stops at the first
   * one that is absent. The exception therefore names only that id, even when several views are
   * missing.
   */
  @NonNull
  public static ComponentListItemSessionActiveBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.blocklistList;
      TypefaceTextView blocklistList = ViewBindings.findChildViewById(rootView, id);
      if (blocklistList == null) {
        break missingId;
      }

      id = R.id.devicesList;
      TypefaceTextView devicesList = ViewBindings.findChildViewById(rootView, id);
      if (devicesList == null) {
        break missingId;
      }

      id = R.id.timeLeft;
      TypefaceTextView timeLeft = ViewBindings.findChildViewById(rootView, id);
      if (timeLeft == null) {
        break missingId;
      }

      id = R.id.title;
      TypefaceTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ComponentListItemSessionActiveBinding((CardView) rootView, blocklistList,
          devicesList, timeLeft, title);
    }
    // The numeric id is turned back into its resource name, so the error says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
