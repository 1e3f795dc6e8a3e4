/*
 * Wraps the alert list-item layout, whose root is a FrameLayout, and holds typed references to its
 * two action texts, icon, message, title and a constraint Flow helper. Callers either inflate the
 * layout resource through inflate, which hands the new view tree to bind, or pass an existing tree
 * straight to bind. bind looks up each required child once, in a fixed order, and either builds
 * the holder or throws naming the first ID it could not find.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;

public final class ComponentTodayListItemAlertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView alertActionEnd;

  @NonNull
  public final TextView alertActionStart;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final Flow flow;

  private ComponentTodayListItemAlertBinding(@NonNull FrameLayout rootView,
      @NonNull TextView alertActionEnd, @NonNull TextView alertActionStart,
      @NonNull ImageView alertIcon, @NonNull TextView alertMessage, @NonNull TextView alertTitle,
      @NonNull Flow flow) {
    this.rootView = rootView;
    this.alertActionEnd = alertActionEnd;
    this.alertActionStart = alertActionStart;
    this.alertIcon = alertIcon;
    this.alertMessage = alertMessage;
    this.alertTitle = alertTitle;
    this.flow = flow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent without attaching, so the returned root is detached and its layout
   * attributes are not resolved against any parent.
   */
  @NonNull
  public static ComponentTodayListItemAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTodayListItemAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent, and bind always receives the FrameLayout it expects.
    View root = inflater.inflate(R.layout.component_today_list_item_alert, parent, false);
    // When attachToParent is true, parent must be non-null because the view is added with
    // parent.addView, as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTodayListItemAlertBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the ID that failed; for
    // example, if alert_icon is absent, both action texts were found and the message names
    // alert_icon.
    int id;
    missingId: {
      id = R.id.alert_action_end;
      TextView alertActionEnd = ViewBindings.findChildViewById(rootView, id);
      if (alertActionEnd == null) {
        break missingId;
      }

      id = R.id.alert_action_start;
      TextView alertActionStart = ViewBindings.findChildViewById(rootView, id);
      if (alertActionStart == null) {
        break missingId;
      }

      id = R.id.alert_icon;
      ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.alert_message;
      TextView alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }

      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails here with ClassCastException
      // after all children were found.
      return new ComponentTodayListItemAlertBinding((FrameLayout) rootView, alertActionEnd,
          alertActionStart, alertIcon, alertMessage, alertTitle, flow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
