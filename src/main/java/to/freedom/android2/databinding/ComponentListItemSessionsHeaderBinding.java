/*
 * Binds the sessions list header card: a CardView root with a single title text view. Both inflate
 * methods end in bind, which finds that child and throws if it is absent. A returned binding
 * therefore always carries a non-null sessionsListHeaderTitle.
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

public final class ComponentListItemSessionsHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TypefaceTextView sessionsListHeaderTitle;

  private ComponentListItemSessionsHeaderBinding(@NonNull CardView rootView,
      @NonNull TypefaceTextView sessionsListHeaderTitle) {
    this.rootView = rootView;
    this.sessionsListHeaderTitle = sessionsListHeaderTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentListItemSessionsHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater size the root from the parent's layout parameters, even
   * when attachToParent is false and the view is never added.
   */
  @NonNull
  public static ComponentListItemSessionsHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_list_item_sessions_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one required child, the labeled block has only one exit besides the return, so any
   * exception here names sessionsListHeaderTitle. A rootView that is not a CardView passes the
   * lookup and then fails at the cast.
   */
  @NonNull
  public static ComponentListItemSessionsHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.sessionsListHeaderTitle;
      TypefaceTextView sessionsListHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (sessionsListHeaderTitle == null) {
        break missingId;
      }

      return new ComponentListItemSessionsHeaderBinding((CardView) rootView,
          sessionsListHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
