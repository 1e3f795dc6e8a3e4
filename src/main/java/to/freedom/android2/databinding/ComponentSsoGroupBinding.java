/*
 * Binds the single sign-on group layout and exposes an Apple entry and a Google entry, each made
 * of an action text view, an icon and a label. It also exposes two ConstraintLayout Group helpers
 * and a separator text view. Both inflate methods create the tree and pass it to bind. bind
 * resolves all nine children by ID, stopping at the first one it cannot find, and the private
 * constructor stores the results in final fields. Callers then work with the fields directly, for
 * example to change a group's visibility.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;

/// [android2] ViewBinding
public final class ComponentSsoGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionAppleSso;

  @NonNull
  public final ImageView actionAppleSsoIcon;

  @NonNull
  public final TextView actionAppleSsoText;

  @NonNull
  public final TextView actionGoogleSso;

  @NonNull
  public final ImageView actionGoogleSsoIcon;

  @NonNull
  public final TextView actionGoogleSsoText;

  /**
   * A ConstraintLayout Group applies visibility changes to every view it references. Setting
   * visibility on this one field therefore acts on that whole set at once, and the layout decides
   * which views belong to it.
   */
  @NonNull
  public final Group appleGroup;

  /**
   * Works the same way as appleGroup, for whichever views the layout lists in the Google group.
   */
  @NonNull
  public final Group googleGroup;

  @NonNull
  public final TextView separatorOr;

  private ComponentSsoGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionAppleSso, @NonNull ImageView actionAppleSsoIcon,
      @NonNull TextView actionAppleSsoText, @NonNull TextView actionGoogleSso,
      @NonNull ImageView actionGoogleSsoIcon, @NonNull TextView actionGoogleSsoText,
      @NonNull Group appleGroup, @NonNull Group googleGroup, @NonNull TextView separatorOr) {
    this.rootView = rootView;
    this.actionAppleSso = actionAppleSso;
    this.actionAppleSsoIcon = actionAppleSsoIcon;
    this.actionAppleSsoText = actionAppleSsoText;
    this.actionGoogleSso = actionGoogleSso;
    this.actionGoogleSsoIcon = actionGoogleSsoIcon;
    this.actionGoogleSsoText = actionGoogleSsoText;
    this.appleGroup = appleGroup;
    this.googleGroup = googleGroup;
    this.separatorOr = separatorOr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSsoGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSsoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached so the returned root is the layout's own ConstraintLayout. It
    // is added to the parent afterwards only on request, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.component_sso_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSsoGroupBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so on failure it names exactly the view that was missing.
    int id;
    missingId: {
      // The order of lookups decides which ID the error reports when more than one child is
      // absent: Apple views first, then Google views, then the groups, then the separator.
      id = R.id.action_apple_sso;
      TextView actionAppleSso = ViewBindings.findChildViewById(rootView, id);
      if (actionAppleSso == null) {
        break missingId;
      }

      id = R.id.action_apple_sso_icon;
      ImageView actionAppleSsoIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionAppleSsoIcon == null) {
        break missingId;
      }

      id = R.id.action_apple_sso_text;
      TextView actionAppleSsoText = ViewBindings.findChildViewById(rootView, id);
      if (actionAppleSsoText == null) {
        break missingId;
      }

      id = R.id.action_google_sso;
      TextView actionGoogleSso = ViewBindings.findChildViewById(rootView, id);
      if (actionGoogleSso == null) {
        break missingId;
      }

      id = R.id.action_google_sso_icon;
      ImageView actionGoogleSsoIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionGoogleSsoIcon == null) {
        break missingId;
      }

      id = R.id.action_google_sso_text;
      TextView actionGoogleSsoText = ViewBindings.findChildViewById(rootView, id);
      if (actionGoogleSsoText == null) {
        break missingId;
      }

      // Group helpers are found by ID like ordinary children, so a missing or renamed group fails
      // bind just as a missing button does.
      id = R.id.apple_group;
      Group appleGroup = ViewBindings.findChildViewById(rootView, id);
      if (appleGroup == null) {
        break missingId;
      }

      id = R.id.google_group;
      Group googleGroup = ViewBindings.findChildViewById(rootView, id);
      if (googleGroup == null) {
        break missingId;
      }

      id = R.id.separator_or;
      TextView separatorOr = ViewBindings.findChildViewById(rootView, id);
      if (separatorOr == null) {
        break missingId;
      }

      // The ConstraintLayout cast restricts bind to trees whose top view is a ConstraintLayout,
      // matching the return type of getRoot.
      return new ComponentSsoGroupBinding((ConstraintLayout) rootView, actionAppleSso,
          actionAppleSsoIcon, actionAppleSsoText, actionGoogleSso, actionGoogleSsoIcon,
          actionGoogleSsoText, appleGroup, googleGroup, separatorOr);
    }
    // The ID is converted to its package:type/entry resource name only on this failure path, so
    // successful binds do no name lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
