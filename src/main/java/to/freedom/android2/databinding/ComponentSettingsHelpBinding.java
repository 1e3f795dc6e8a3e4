/*
 * Gives typed references to the five text views of a settings help layout whose root is a
 * LinearLayout. inflate creates that root and hands it to bind. bind finds feature_requests,
 * freedom_support, give_feedback, header and recent_releases in that order and throws
 * NullPointerException naming the first absent id. Otherwise it builds the binding through the
 * private constructor.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;
import to.freedom.android2.ui.widgets.TypefaceTextView;

public final class ComponentSettingsHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceTextView featureRequests;

  @NonNull
  public final TypefaceTextView freedomSupport;

  @NonNull
  public final TypefaceTextView giveFeedback;

  @NonNull
  public final TypefaceTextView header;

  @NonNull
  public final TypefaceTextView recentReleases;

  private ComponentSettingsHelpBinding(@NonNull LinearLayout rootView,
      @NonNull TypefaceTextView featureRequests, @NonNull TypefaceTextView freedomSupport,
      @NonNull TypefaceTextView giveFeedback, @NonNull TypefaceTextView header,
      @NonNull TypefaceTextView recentReleases) {
    this.rootView = rootView;
    this.featureRequests = featureRequests;
    this.freedomSupport = freedomSupport;
    this.giveFeedback = giveFeedback;
    this.header = header;
    this.recentReleases = recentReleases;
  }

  /**
   * Returns the LinearLayout root, unlike the ConstraintLayout roots of the other settings
   * bindings here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSettingsHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSettingsHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the root's layout attributes resolve
    // against parent before any addView. A true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.component_settings_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a LinearLayout, or the final cast throws ClassCastException after all
   * five lookups have succeeded.
   */
  @NonNull
  public static ComponentSettingsHelpBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.feature_requests;
      TypefaceTextView featureRequests = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (featureRequests == null) {
        break missingId;
      }

      id = R.id.freedom_support;
      TypefaceTextView freedomSupport = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (freedomSupport == null) {
        break missingId;
      }

      id = R.id.give_feedback;
      TypefaceTextView giveFeedback = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (giveFeedback == null) {
        break missingId;
      }

      id = R.id.header;
      TypefaceTextView header = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recent_releases;
      TypefaceTextView recentReleases = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (recentReleases == null) {
        break missingId;
      }

      return new ComponentSettingsHelpBinding((LinearLayout) rootView, featureRequests,
          freedomSupport, giveFeedback, header, recentReleases);
    }
    // For example, if give_feedback is absent, the first two lookups pass, id is
    // R.id.give_feedback, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
