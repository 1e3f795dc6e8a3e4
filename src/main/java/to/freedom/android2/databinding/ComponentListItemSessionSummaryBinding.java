/*
 * Holds the views of the session-summary card: four text views and a dismiss ImageView under a
 * CardView root. The inflate methods create the layout and pass it to bind. bind looks up all five
 * children by id in a fixed order and constructs the binding only when each one is found. Callers
 * then reach the views through the public final fields; the binding keeps no other state.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;
import to.freedom.android2.ui.widgets.TypefaceTextView;

public final class ComponentListItemSessionSummaryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TypefaceTextView sessionSummaryAction;

  /**
   * This is the only child bound as an ImageView rather than a TypefaceTextView. findChildViewById
   * is typed by the assignment, so a view of another class under this id fails at that point with
   * a ClassCastException.
   */
  @NonNull
  public final ImageView sessionSummaryDismiss;

  @NonNull
  public final TypefaceTextView sessionSummaryHighlights;

  @NonNull
  public final TypefaceTextView sessionSummaryMessage;

  @NonNull
  public final TypefaceTextView sessionSummaryTitle;

  private ComponentListItemSessionSummaryBinding(@NonNull CardView rootView,
      @NonNull TypefaceTextView sessionSummaryAction, @NonNull ImageView sessionSummaryDismiss,
      @NonNull TypefaceTextView sessionSummaryHighlights,
      @NonNull TypefaceTextView sessionSummaryMessage,
      @NonNull TypefaceTextView sessionSummaryTitle) {
    this.rootView = rootView;
    this.sessionSummaryAction = sessionSummaryAction;
    this.sessionSummaryDismiss = sessionSummaryDismiss;
    this.sessionSummaryHighlights = sessionSummaryHighlights;
    this.sessionSummaryMessage = sessionSummaryMessage;
    this.sessionSummaryTitle = sessionSummaryTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: the root takes no layout parameters from a container
   * and is not attached anywhere.
   */
  @NonNull
  public static ComponentListItemSessionSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentListItemSessionSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_list_item_session_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in this order: action, dismiss, highlights, message, title. For example, a layout
   * missing both the dismiss icon and the title throws naming only sessionSummaryDismiss.
   */
  @NonNull
  public static ComponentListItemSessionSummaryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.sessionSummaryAction;
      TypefaceTextView sessionSummaryAction = ViewBindings.findChildViewById(rootView, id);
      if (sessionSummaryAction == null) {
        break missingId;
      }

      id = R.id.sessionSummaryDismiss;
      ImageView sessionSummaryDismiss = ViewBindings.findChildViewById(rootView, id);
      if (sessionSummaryDismiss == null) {
        break missingId;
      }

      id = R.id.sessionSummaryHighlights;
      TypefaceTextView sessionSummaryHighlights = ViewBindings.findChildViewById(rootView, id);
      if (sessionSummaryHighlights == null) {
        break missingId;
      }

      id = R.id.sessionSummaryMessage;
      TypefaceTextView sessionSummaryMessage = ViewBindings.findChildViewById(rootView, id);
      if (sessionSummaryMessage == null) {
        break missingId;
      }

      id = R.id.sessionSummaryTitle;
      TypefaceTextView sessionSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (sessionSummaryTitle == null) {
        break missingId;
      }

      return new ComponentListItemSessionSummaryBinding((CardView) rootView, sessionSummaryAction,
          sessionSummaryDismiss, sessionSummaryHighlights, sessionSummaryMessage,
          sessionSummaryTitle);
    }
    // getResourceName gives the package, type and entry name of the id, and that name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
