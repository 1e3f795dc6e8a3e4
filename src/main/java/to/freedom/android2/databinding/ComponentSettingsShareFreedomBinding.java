/*
 * Wraps the share settings layout and exposes its root ConstraintLayout and four required text
 * views as final fields, so callers reach them without repeated lookups. Callers either inflate
 * the layout through one of the two inflate methods or pass an existing view tree to bind. Both
 * paths end in bind, which finds each child by ID and fails with the missing view's resource name
 * if any is absent. The private constructor sets every field once, and none of them changes
 * afterwards.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;
import to.freedom.android2.ui.widgets.TypefaceTextView;

/// [android2] ViewBinding
public final class ComponentSettingsShareFreedomBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, which is how the ViewBinding interface exposes the
   * top view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefaceTextView giftFreedom;

  @NonNull
  public final TypefaceTextView guestPass;

  @NonNull
  public final TypefaceTextView header;

  @NonNull
  public final TypefaceTextView leaveAReview;

  private ComponentSettingsShareFreedomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefaceTextView giftFreedom, @NonNull TypefaceTextView guestPass,
      @NonNull TypefaceTextView header, @NonNull TypefaceTextView leaveAReview) {
    this.rootView = rootView;
    this.giftFreedom = giftFreedom;
    this.guestPass = guestPass;
    this.header = header;
    this.leaveAReview = leaveAReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSettingsShareFreedomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSettingsShareFreedomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false, so the parent only supplies layout parameters and the
    // returned view is the layout's own root rather than the parent. Attaching, when asked for,
    // happens through addView, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.component_settings_share_freedom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSettingsShareFreedomBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID of the first
    // child that was not found.
    int id;
    missingId: {
      id = R.id.gift_freedom;
      TypefaceTextView giftFreedom = ViewBindings.findChildViewById(rootView, id);
      if (giftFreedom == null) {
        break missingId;
      }

      id = R.id.guest_pass;
      TypefaceTextView guestPass = ViewBindings.findChildViewById(rootView, id);
      if (guestPass == null) {
        break missingId;
      }

      id = R.id.header;
      TypefaceTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.leave_a_review;
      TypefaceTextView leaveAReview = ViewBindings.findChildViewById(rootView, id);
      if (leaveAReview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view of the bound tree is not a
      // ConstraintLayout.
      return new ComponentSettingsShareFreedomBinding((ConstraintLayout) rootView, giftFreedom,
          guestPass, header, leaveAReview);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, so a tree without the gift view yields a message ending in
    // id/gift_freedom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
