/*
 * Binds the password reset screen layout: commit and not-received actions, a back image, a body
 * container, an email EditText, a link-sent FrameLayout, a title, and two included component
 * layouts (logo and docs) held as their own bindings. inflate creates the view tree and hands it
 * to bind, which resolves all nine children in declaration order. Included layouts are found as
 * plain views and wrapped by their component's bind. Any missing child stops the process with an
 * exception naming its ID, so no partial binding is ever returned.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;

public final class RedesignFragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionCommit;

  @NonNull
  public final TextView actionNoReceived;

  @NonNull
  public final ComponentHorizontalLogoWithAppNameBinding appLogo;

  @NonNull
  public final ImageView back;

  /**
   * A ConstraintLayout found among the root's descendants and kept separate from rootView, which
   * is also a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout bodyContainer;

  @NonNull
  public final ComponentAboutTermsPrivacyLinksBinding docs;

  @NonNull
  public final EditText emailField;

  /**
   * Typed as a FrameLayout container and not a TextView.
   */
  @NonNull
  public final FrameLayout linkSentTitle;

  @NonNull
  public final TextView title;

  private RedesignFragmentResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionCommit, @NonNull TextView actionNoReceived,
      @NonNull ComponentHorizontalLogoWithAppNameBinding appLogo, @NonNull ImageView back,
      @NonNull ConstraintLayout bodyContainer, @NonNull ComponentAboutTermsPrivacyLinksBinding docs,
      @NonNull EditText emailField, @NonNull FrameLayout linkSentTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionCommit = actionCommit;
    this.actionNoReceived = actionNoReceived;
    this.appLogo = appLogo;
    this.back = back;
    this.bodyContainer = bodyContainer;
    this.docs = docs;
    this.emailField = emailField;
    this.linkSentTitle = linkSentTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedesignFragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no parent to resolve the root's layout attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedesignFragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so bind receives the layout root; when attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.redesign_fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedesignFragmentResetPasswordBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so a missing email_field, for instance, is reported only
    // after the logo, back, body container and docs were found.
    int id;
    missingId: {
      id = R.id.action_commit;
      TextView actionCommit = ViewBindings.findChildViewById(rootView, id);
      if (actionCommit == null) {
        break missingId;
      }

      id = R.id.action_no_received;
      TextView actionNoReceived = ViewBindings.findChildViewById(rootView, id);
      if (actionNoReceived == null) {
        break missingId;
      }

      id = R.id.app_logo;
      View appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }
      // Exceptions from the logo's own bind propagate from here, before back and the remaining
      // children are checked.
      ComponentHorizontalLogoWithAppNameBinding binding_appLogo = ComponentHorizontalLogoWithAppNameBinding.bind(appLogo);

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.body_container;
      ConstraintLayout bodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (bodyContainer == null) {
        break missingId;
      }

      id = R.id.docs;
      View docs = ViewBindings.findChildViewById(rootView, id);
      if (docs == null) {
        break missingId;
      }
      // The docs container must exist and bind on its own before email_field is looked up.
      ComponentAboutTermsPrivacyLinksBinding binding_docs = ComponentAboutTermsPrivacyLinksBinding.bind(docs);

      id = R.id.email_field;
      EditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.link_sent_title;
      FrameLayout linkSentTitle = ViewBindings.findChildViewById(rootView, id);
      if (linkSentTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; the logo and docs are passed as bindings, not views.
      return new RedesignFragmentResetPasswordBinding((ConstraintLayout) rootView, actionCommit,
          actionNoReceived, binding_appLogo, back, bodyContainer, binding_docs, emailField,
          linkSentTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first ID not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
