/*
 * Gives typed access to the views of the widget_state_switcher layout: a FrameLayout root holding
 * an empty-state ConstraintLayout, an error-state ConstraintLayout, title and action texts for
 * each state, and a ProgressBar. The root is also exposed as stateSwitcherFrame. The inflate
 * overloads inflate the layout and pass the root to bind. bind resolves seven children by ID and
 * casts the root. It either returns a binding with all nine fields set or throws naming the first
 * absent ID.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;
import to.freedom.android2.ui.widgets.TypefaceTextView;

public final class WidgetStateSwitcherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind looks up this container and each text from the root independently, so it does not check
   * which container the texts sit in.
   */
  @NonNull
  public final ConstraintLayout stateSwitcherEmptyState;

  @NonNull
  public final TypefaceTextView stateSwitcherEmptyStateAction;

  @NonNull
  public final TypefaceTextView stateSwitcherEmptyStateTitle;

  @NonNull
  public final ConstraintLayout stateSwitcherErrorState;

  @NonNull
  public final TypefaceTextView stateSwitcherErrorStateAction;

  @NonNull
  public final TypefaceTextView stateSwitcherErrorStateTitle;

  /**
   * Same object as rootView; bind takes it by casting the root, not by ID.
   */
  @NonNull
  public final FrameLayout stateSwitcherFrame;

  @NonNull
  public final ProgressBar stateSwitcherProgressState;

  private WidgetStateSwitcherBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout stateSwitcherEmptyState,
      @NonNull TypefaceTextView stateSwitcherEmptyStateAction,
      @NonNull TypefaceTextView stateSwitcherEmptyStateTitle,
      @NonNull ConstraintLayout stateSwitcherErrorState,
      @NonNull TypefaceTextView stateSwitcherErrorStateAction,
      @NonNull TypefaceTextView stateSwitcherErrorStateTitle,
      @NonNull FrameLayout stateSwitcherFrame, @NonNull ProgressBar stateSwitcherProgressState) {
    this.rootView = rootView;
    this.stateSwitcherEmptyState = stateSwitcherEmptyState;
    this.stateSwitcherEmptyStateAction = stateSwitcherEmptyStateAction;
    this.stateSwitcherEmptyStateTitle = stateSwitcherEmptyStateTitle;
    this.stateSwitcherErrorState = stateSwitcherErrorState;
    this.stateSwitcherErrorStateAction = stateSwitcherErrorStateAction;
    this.stateSwitcherErrorStateTitle = stateSwitcherErrorStateTitle;
    this.stateSwitcherFrame = stateSwitcherFrame;
    this.stateSwitcherProgressState = stateSwitcherProgressState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStateSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStateSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the FrameLayout root is what bind receives. addView runs only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.widget_state_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStateSwitcherBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, and a break carries it to the exception. If both
    // error texts are absent, only stateSwitcherErrorStateAction is reported, because it is tried
    // first.
    int id;
    missingId: {
      id = R.id.stateSwitcherEmptyState;
      ConstraintLayout stateSwitcherEmptyState = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateSwitcherEmptyState == null) {
        break missingId;
      }

      id = R.id.stateSwitcherEmptyStateAction;
      TypefaceTextView stateSwitcherEmptyStateAction = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (stateSwitcherEmptyStateAction == null) {
        break missingId;
      }

      id = R.id.stateSwitcherEmptyStateTitle;
      TypefaceTextView stateSwitcherEmptyStateTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (stateSwitcherEmptyStateTitle == null) {
        break missingId;
      }

      id = R.id.stateSwitcherErrorState;
      ConstraintLayout stateSwitcherErrorState = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateSwitcherErrorState == null) {
        break missingId;
      }

      id = R.id.stateSwitcherErrorStateAction;
      TypefaceTextView stateSwitcherErrorStateAction = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (stateSwitcherErrorStateAction == null) {
        break missingId;
      }

      id = R.id.stateSwitcherErrorStateTitle;
      TypefaceTextView stateSwitcherErrorStateTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (stateSwitcherErrorStateTitle == null) {
        break missingId;
      }

      // This cast sits between lookups and runs only once the six lookups above succeed. A root
      // that is not a FrameLayout fails here with a ClassCastException, not the missing-view
      // message.
      FrameLayout stateSwitcherFrame = (FrameLayout) rootView;

      // The ProgressBar is the last required child; if it is absent, id still names it when the
      // block is exited.
      id = R.id.stateSwitcherProgressState;
      ProgressBar stateSwitcherProgressState = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (stateSwitcherProgressState == null) {
        break missingId;
      }

      return new WidgetStateSwitcherBinding((FrameLayout) rootView, stateSwitcherEmptyState,
          stateSwitcherEmptyStateAction, stateSwitcherEmptyStateTitle, stateSwitcherErrorState,
          stateSwitcherErrorStateAction, stateSwitcherErrorStateTitle, stateSwitcherFrame,
          stateSwitcherProgressState);
    }
    // Converts the integer ID into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
