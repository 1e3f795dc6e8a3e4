/*
 * Binds the hello screen layout: sign-in and sign-up actions, a background image, member title and
 * message texts, a vertical Guideline, and two included component layouts held as their own
 * bindings. inflate builds the tree and delegates to bind. bind checks eight children in a fixed
 * order. For the included logo and docs layouts, it finds the container view and passes it to that
 * component's bind, storing the returned binding in place of the view. The first absent ID ends
 * the bind with an exception.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;

public final class RedesignFragmentHelloBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionSignIn;

  @NonNull
  public final TextView actionSignUp;

  /**
   * Holds the included logo layout's binding; its views are reached through that binding's fields.
   */
  @NonNull
  public final ComponentHorizontalLogoWithAppNameBinding appLogo;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ComponentAboutTermsPrivacyLinksBinding docs;

  @NonNull
  public final TextView memberTitle;

  @NonNull
  public final TextView message;

  /**
   * Found like any other child, so the layout must keep a Guideline with this ID or bind throws.
   */
  @NonNull
  public final Guideline verticalGuideline;

  private RedesignFragmentHelloBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionSignIn, @NonNull TextView actionSignUp,
      @NonNull ComponentHorizontalLogoWithAppNameBinding appLogo, @NonNull ImageView background,
      @NonNull ComponentAboutTermsPrivacyLinksBinding docs, @NonNull TextView memberTitle,
      @NonNull TextView message, @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.actionSignIn = actionSignIn;
    this.actionSignUp = actionSignUp;
    this.appLogo = appLogo;
    this.background = background;
    this.docs = docs;
    this.memberTitle = memberTitle;
    this.message = message;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedesignFragmentHelloBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedesignFragmentHelloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching to a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.redesign_fragment_hello, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedesignFragmentHelloBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it names the failed child; for example, a missing
    // background reports background even though app_logo was already bound.
    int id;
    missingId: {
      id = R.id.action_sign_in;
      TextView actionSignIn = ViewBindings.findChildViewById(rootView, id);
      if (actionSignIn == null) {
        break missingId;
      }

      id = R.id.action_sign_up;
      TextView actionSignUp = ViewBindings.findChildViewById(rootView, id);
      if (actionSignUp == null) {
        break missingId;
      }

      id = R.id.app_logo;
      View appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method before background and the later
      // children are looked up.
      ComponentHorizontalLogoWithAppNameBinding binding_appLogo = ComponentHorizontalLogoWithAppNameBinding.bind(appLogo);

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.docs;
      View docs = ViewBindings.findChildViewById(rootView, id);
      if (docs == null) {
        break missingId;
      }
      // As with the logo, the docs container must exist and its own bind must succeed before
      // member_title is checked.
      ComponentAboutTermsPrivacyLinksBinding binding_docs = ComponentAboutTermsPrivacyLinksBinding.bind(docs);

      id = R.id.member_title;
      TextView memberTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberTitle == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.vertical_guideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root and passes the two nested bindings in place of their
      // container views.
      return new RedesignFragmentHelloBinding((ConstraintLayout) rootView, actionSignIn,
          actionSignUp, binding_appLogo, background, binding_docs, memberTitle, message,
          verticalGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
