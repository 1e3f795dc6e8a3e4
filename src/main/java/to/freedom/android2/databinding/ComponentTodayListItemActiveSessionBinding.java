/*
 * Binds the list item layout for an active session and exposes the root ConstraintLayout, three
 * text views for the session's name, details and remaining time, and a status image. Callers
 * inflate it directly, optionally into a parent, or bind an existing view, such as one created
 * elsewhere for reuse. Every path goes through bind, which either finds all four children or
 * throws with the first missing ID. The fields are final, so a binding is tied to the one tree it
 * was built from.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;

/// [android2] ViewBinding
public final class ComponentTodayListItemActiveSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sessionDetails;

  @NonNull
  public final TextView sessionName;

  @NonNull
  public final TextView sessionTimeRemaining;

  @NonNull
  public final ImageView statusIcon;

  /**
   * Private, so instances come only from bind, which guarantees that every argument was found.
   */
  private ComponentTodayListItemActiveSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sessionDetails, @NonNull TextView sessionName,
      @NonNull TextView sessionTimeRemaining, @NonNull ImageView statusIcon) {
    this.rootView = rootView;
    this.sessionDetails = sessionDetails;
    this.sessionName = sessionName;
    this.sessionTimeRemaining = sessionTimeRemaining;
    this.statusIcon = statusIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTodayListItemActiveSessionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both overloads end here: the simpler one passes a null parent and false, which skips addView.
   * A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ComponentTodayListItemActiveSessionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's own root and not the parent. That
    // keeps the ConstraintLayout cast in bind valid.
    View root = inflater.inflate(R.layout.component_today_list_item_active_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a view inflated elsewhere; the only requirements are a ConstraintLayout top view and
   * the four IDs present beneath it.
   */
  @NonNull
  public static ComponentTodayListItemActiveSessionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.session_details;
      TextView sessionDetails = ViewBindings.findChildViewById(rootView, id);
      if (sessionDetails == null) {
        break missingId;
      }

      id = R.id.session_name;
      TextView sessionName = ViewBindings.findChildViewById(rootView, id);
      if (sessionName == null) {
        break missingId;
      }

      id = R.id.session_time_remaining;
      TextView sessionTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (sessionTimeRemaining == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new ComponentTodayListItemActiveSessionBinding((ConstraintLayout) rootView,
          sessionDetails, sessionName, sessionTimeRemaining, statusIcon);
    }
    // The numeric ID left in id becomes its resource name, for example one ending in
    // id/status_icon when that image is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
