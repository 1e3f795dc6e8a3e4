/*
 * Binds the scheduled-session list card: a CardView root with a scheduleInfo text view and a title
 * text view. Both inflate methods feed into bind, which resolves the two children once. bind
 * refuses to build the object if either child is absent, so both public fields stay non-null for
 * the life of the binding.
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

public final class ComponentListItemSessionScheduledBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TypefaceTextView scheduleInfo;

  @NonNull
  public final TypefaceTextView title;

  private ComponentListItemSessionScheduledBinding(@NonNull CardView rootView,
      @NonNull TypefaceTextView scheduleInfo, @NonNull TypefaceTextView title) {
    this.rootView = rootView;
    this.scheduleInfo = scheduleInfo;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentListItemSessionScheduledBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters only. Attaching happens through addView when requested,
   * after inflation and before the child views are looked up.
   */
  @NonNull
  public static ComponentListItemSessionScheduledBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_list_item_session_scheduled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * scheduleInfo is checked before title, so if both are missing the exception reports
   * scheduleInfo. The cast to CardView fails with a ClassCastException when rootView is some other
   * view type.
   */
  @NonNull
  public static ComponentListItemSessionScheduledBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.scheduleInfo;
      TypefaceTextView scheduleInfo = ViewBindings.findChildViewById(rootView, id);
      if (scheduleInfo == null) {
        break missingId;
      }

      id = R.id.title;
      TypefaceTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ComponentListItemSessionScheduledBinding((CardView) rootView, scheduleInfo,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
