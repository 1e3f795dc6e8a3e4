/*
 * Gives typed access to the credentials layout, whose root is a ScrollView, through nine child
 * views and two nested bindings. inflate inflates without attaching, adds the root to the parent
 * if asked, and calls bind. bind looks up ids in a fixed order and stops at the first that is
 * missing; each nested binding is built as soon as its container view is found, before the lookups
 * that follow it. The binding is built only when all eleven lookups succeed.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;

/**
 * Binding for redesign_fragment_credentials, the form of the sign-in and sign-up screens; docs and
 * ssoGroup are nested bindings.
 */
public final class RedesignFragmentCredentialsBinding implements ViewBinding {
  /**
   * The ScrollView that getRoot returns; bind casts the given root to this type at the very end.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView actionCommit;

  @NonNull
  public final TextView actionForgotPassword;

  @NonNull
  public final TextView back;

  /**
   * A nested binding for the view found under the docs id, giving typed access to that view's own
   * children.
   */
  @NonNull
  public final ComponentAboutTermsPrivacyLinksBinding docs;

  @NonNull
  public final EditText emailField;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final EditText passwordField;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final CheckBox showPassword;

  /**
   * Built in the same way as docs, from the view found under sso_group.
   */
  @NonNull
  public final ComponentSsoGroupBinding ssoGroup;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to get an instance, and each argument it passes has already
   * been found.
   */
  private RedesignFragmentCredentialsBinding(@NonNull ScrollView rootView,
      @NonNull TextView actionCommit,
      @NonNull TextView actionForgotPassword,
      @NonNull TextView back,
      @NonNull ComponentAboutTermsPrivacyLinksBinding docs,
      @NonNull EditText emailField,
      @NonNull TextView errorMessage,
      @NonNull EditText passwordField,
      @NonNull ProgressBar progressIndicator,
      @NonNull CheckBox showPassword,
      @NonNull ComponentSsoGroupBinding ssoGroup,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.actionCommit = actionCommit;
    this.actionForgotPassword = actionForgotPassword;
    this.back = back;
    this.docs = docs;
    this.emailField = emailField;
    this.errorMessage = errorMessage;
    this.passwordField = passwordField;
    this.progressIndicator = progressIndicator;
    this.showPassword = showPassword;
    this.ssoGroup = ssoGroup;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RedesignFragmentCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedesignFragmentCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's LayoutParams; attaching happens in the next step, by
    // hand.
    View root = inflater.inflate(R.layout.redesign_fragment_credentials, parent, false);
    // A true flag needs a non-null parent, to which the root is added as the last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so the binding is the same in both cases.
    return bind(root);
  }

  @NonNull
  public static RedesignFragmentCredentialsBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id whose lookup failed, and the code after the block names
    // it in the exception.
    int id;
    // The block exits at the first missing view, with id naming it.
    missingId: {
      // Lookups run in this order: with both back and title missing, the exception names back,
      // because the search stops at the first miss.
      id = R.id.action_commit;
      TextView actionCommit = ViewBindings.findChildViewById(rootView, id);
      if (actionCommit == null) {
        break missingId;
      }

      id = R.id.action_forgot_password;
      TextView actionForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (actionForgotPassword == null) {
        break missingId;
      }

      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.docs;
      View docs = ViewBindings.findChildViewById(rootView, id);
      if (docs == null) {
        break missingId;
      }
      // The nested bind runs right after docs is found and before email_field is looked up; an
      // exception from it leaves bind directly, without the missing-id message.
      ComponentAboutTermsPrivacyLinksBinding binding_docs = ComponentAboutTermsPrivacyLinksBinding.bind(docs);

      id = R.id.email_field;
      EditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.password_field;
      EditText passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      // R.id values are shared across layouts, so progress_indicator may also exist elsewhere; the
      // search covers only this root's tree.
      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.show_password;
      CheckBox showPassword = ViewBindings.findChildViewById(rootView, id);
      if (showPassword == null) {
        break missingId;
      }

      id = R.id.sso_group;
      View ssoGroup = ViewBindings.findChildViewById(rootView, id);
      if (ssoGroup == null) {
        break missingId;
      }
      // As with docs, a failure inside the nested bind surfaces before the title lookup ever runs.
      ComponentSsoGroupBinding binding_ssoGroup = ComponentSsoGroupBinding.bind(ssoGroup);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ScrollView cast happens only after all lookups succeed, so a root of another type
      // fails here with ClassCastException.
      return new RedesignFragmentCredentialsBinding((ScrollView) rootView, actionCommit, actionForgotPassword, back, binding_docs, emailField, errorMessage, passwordField, progressIndicator, showPassword, binding_ssoGroup, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message ends in the resource
    // name, such as id/email_field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
