/*
 * Gives typed access to the views of the component_settings_about layout, held as final fields
 * that callers read once a binding exists. Either inflate overload builds the view tree and passes
 * its root to bind. Bind looks up each required child by resource id and only then calls the
 * private constructor, so a returned binding never holds a null view.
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
import to.freedom.android2.ui.widgets.LinkTypefaceTextView;
import to.freedom.android2.ui.widgets.TypefaceTextView;

public final class ComponentSettingsAboutBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefaceTextView aboutFreedomLink;

  @NonNull
  public final TypefaceTextView header;

  @NonNull
  public final TypefaceTextView privacyPolicyLink;

  @NonNull
  public final TypefaceTextView systemDetailsLink;

  @NonNull
  public final LinkTypefaceTextView termsOfUseLink;

  private ComponentSettingsAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefaceTextView aboutFreedomLink, @NonNull TypefaceTextView header,
      @NonNull TypefaceTextView privacyPolicyLink, @NonNull TypefaceTextView systemDetailsLink,
      @NonNull LinkTypefaceTextView termsOfUseLink) {
    this.rootView = rootView;
    this.aboutFreedomLink = aboutFreedomLink;
    this.header = header;
    this.privacyPolicyLink = privacyPolicyLink;
    this.systemDetailsLink = systemDetailsLink;
    this.termsOfUseLink = termsOfUseLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSettingsAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSettingsAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the attach flag false even when attaching, so a given parent only supplies
    // layout params and the code below does the adding itself.
    View root = inflater.inflate(R.layout.component_settings_about, parent, false);
    // A true flag needs a non-null parent; with a null parent addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSettingsAboutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, so only the first missing id is reported: if header and
      // terms_of_use_link are both absent, the error names header.
      id = R.id.about_freedom_link;
      TypefaceTextView aboutFreedomLink = ViewBindings.findChildViewById(rootView, id);
      if (aboutFreedomLink == null) {
        break missingId;
      }

      id = R.id.header;
      TypefaceTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.privacy_policy_link;
      TypefaceTextView privacyPolicyLink = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLink == null) {
        break missingId;
      }

      id = R.id.system_details_link;
      TypefaceTextView systemDetailsLink = ViewBindings.findChildViewById(rootView, id);
      if (systemDetailsLink == null) {
        break missingId;
      }

      id = R.id.terms_of_use_link;
      LinkTypefaceTextView termsOfUseLink = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseLink == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even when
      // every child was found.
      return new ComponentSettingsAboutBinding((ConstraintLayout) rootView, aboutFreedomLink,
          header, privacyPolicyLink, systemDetailsLink, termsOfUseLink);
    }
    // Reached only through a break, so id holds the failed lookup; getResourceName turns it into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
