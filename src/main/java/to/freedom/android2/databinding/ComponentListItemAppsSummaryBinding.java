/*
 * Gives typed access to a card-rooted list item that holds an add-action text and a RecyclerView.
 * The root CardView is exposed twice, as getRoot and as blockedAppsCard. Both inflate overloads
 * lead into bind, which resolves each required child in a fixed order and stops at the first one
 * that is absent, so a returned binding never carries a null view.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;
import to.freedom.android2.ui.widgets.TypefaceTextView;

@SuppressWarnings("ALL")
public final class ComponentListItemAppsSummaryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TypefaceTextView blockedAppsActionAdd;

  @NonNull
  public final CardView blockedAppsCard;

  @NonNull
  public final RecyclerView blockedAppsRecyclerView;

  private ComponentListItemAppsSummaryBinding(@NonNull CardView rootView,
      @NonNull TypefaceTextView blockedAppsActionAdd, @NonNull CardView blockedAppsCard,
      @NonNull RecyclerView blockedAppsRecyclerView) {
    this.rootView = rootView;
    this.blockedAppsActionAdd = blockedAppsActionAdd;
    this.blockedAppsCard = blockedAppsCard;
    this.blockedAppsRecyclerView = blockedAppsRecyclerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentListItemAppsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentListItemAppsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_list_item_apps_summary, parent, false);
    // A null parent with attachToParent true would fail at addView, so callers that ask to attach
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentListItemAppsSummaryBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id set to that view's id.
    int id;
    missingId: {
      id = R.id.blockedAppsActionAdd;
      TypefaceTextView blockedAppsActionAdd = ViewBindings.findChildViewById(rootView, id);
      if (blockedAppsActionAdd == null) {
        break missingId;
      }

      // The card field is the root view itself rather than a looked-up child, so no id check
      // applies to it. A root that is not a CardView fails here with ClassCastException, before
      // the recycler lookup.
      CardView blockedAppsCard = (CardView) rootView;

      id = R.id.blockedAppsRecyclerView;
      RecyclerView blockedAppsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (blockedAppsRecyclerView == null) {
        break missingId;
      }

      return new ComponentListItemAppsSummaryBinding((CardView) rootView, blockedAppsActionAdd,
          blockedAppsCard, blockedAppsRecyclerView);
    }
    // id still holds the last id assigned before the break. For example, when the action text is
    // found but the recycler is not, it holds R.id.blockedAppsRecyclerView, so the message names
    // the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
