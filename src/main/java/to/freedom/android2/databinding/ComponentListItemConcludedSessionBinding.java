/*
 * Binds a ConstraintLayout-rooted list item describing a concluded session, with five
 * TypefaceTextViews: title, time period, duration, devices and blocklists. The inflate overloads
 * inflate component_list_item_concluded_session and pass the root to bind, which can also be used
 * on its own for views inflated elsewhere. bind checks the five text views in alphabetical order
 * and builds the binding only when every one is present; otherwise it throws.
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

@SuppressWarnings("ALL")
public final class ComponentListItemConcludedSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefaceTextView concludedSessionBlocklists;

  @NonNull
  public final TypefaceTextView concludedSessionDevices;

  @NonNull
  public final TypefaceTextView concludedSessionDuration;

  @NonNull
  public final TypefaceTextView concludedSessionTimePeriod;

  @NonNull
  public final TypefaceTextView concludedSessionTitle;

  private ComponentListItemConcludedSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefaceTextView concludedSessionBlocklists,
      @NonNull TypefaceTextView concludedSessionDevices,
      @NonNull TypefaceTextView concludedSessionDuration,
      @NonNull TypefaceTextView concludedSessionTimePeriod,
      @NonNull TypefaceTextView concludedSessionTitle) {
    this.rootView = rootView;
    this.concludedSessionBlocklists = concludedSessionBlocklists;
    this.concludedSessionDevices = concludedSessionDevices;
    this.concludedSessionDuration = concludedSessionDuration;
    this.concludedSessionTimePeriod = concludedSessionTimePeriod;
    this.concludedSessionTitle = concludedSessionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentListItemConcludedSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentListItemConcludedSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, the root is added
    // with addView afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.component_list_item_concluded_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentListItemConcludedSessionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id set to that view's id.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field names, so the view reported as missing is the
      // alphabetically earliest one that is absent.
      id = R.id.concludedSessionBlocklists;
      TypefaceTextView concludedSessionBlocklists = ViewBindings.findChildViewById(rootView, id);
      if (concludedSessionBlocklists == null) {
        break missingId;
      }

      id = R.id.concludedSessionDevices;
      TypefaceTextView concludedSessionDevices = ViewBindings.findChildViewById(rootView, id);
      if (concludedSessionDevices == null) {
        break missingId;
      }

      // Every lookup here expects a TypefaceTextView, so a plain view of a different class under
      // this id fails at the assignment rather than at the null check.
      id = R.id.concludedSessionDuration;
      TypefaceTextView concludedSessionDuration = ViewBindings.findChildViewById(rootView, id);
      if (concludedSessionDuration == null) {
        break missingId;
      }

      id = R.id.concludedSessionTimePeriod;
      TypefaceTextView concludedSessionTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (concludedSessionTimePeriod == null) {
        break missingId;
      }

      id = R.id.concludedSessionTitle;
      TypefaceTextView concludedSessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (concludedSessionTitle == null) {
        break missingId;
      }

      // This line is reached only when all five views are found. The ConstraintLayout cast applies
      // to the root, which is kept and returned by getRoot.
      return new ComponentListItemConcludedSessionBinding((ConstraintLayout) rootView,
          concludedSessionBlocklists, concludedSessionDevices, concludedSessionDuration,
          concludedSessionTimePeriod, concludedSessionTitle);
    }
    // For example, if blocklists and devices are found but duration is absent, id equals
    // R.id.concludedSessionDuration here and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
