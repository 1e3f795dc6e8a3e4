/*
 * Binds the footer row at the end of the sessions list, whose FrameLayout root holds a load-more
 * text view and a progress bar. Inflation and binding follow the same path as the card bindings.
 * inflate builds the view tree and attaches it if asked, then bind fetches both children and
 * throws if either is missing.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;
import to.freedom.android2.ui.widgets.TypefaceTextView;

public final class ComponentListItemSessionsFooterShowMoreBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, unlike the CardView roots of the card bindings. bind's cast therefore
   * requires the layout's top element to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TypefaceTextView sessionsListFooterActionLoadMore;

  @NonNull
  public final ProgressBar sessionsListFooterProgress;

  private ComponentListItemSessionsFooterShowMoreBinding(@NonNull FrameLayout rootView,
      @NonNull TypefaceTextView sessionsListFooterActionLoadMore,
      @NonNull ProgressBar sessionsListFooterProgress) {
    this.rootView = rootView;
    this.sessionsListFooterActionLoadMore = sessionsListFooterActionLoadMore;
    this.sessionsListFooterProgress = sessionsListFooterProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentListItemSessionsFooterShowMoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the addView call below is the single place where
   * the root joins the parent.
   */
  @NonNull
  public static ComponentListItemSessionsFooterShowMoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_list_item_sessions_footer_show_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The load-more text view is looked up before the progress bar. The first one that is absent
   * ends the block, and its id reaches the exception.
   */
  @NonNull
  public static ComponentListItemSessionsFooterShowMoreBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.sessionsListFooterActionLoadMore;
      TypefaceTextView sessionsListFooterActionLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (sessionsListFooterActionLoadMore == null) {
        break missingId;
      }

      id = R.id.sessionsListFooterProgress;
      ProgressBar sessionsListFooterProgress = ViewBindings.findChildViewById(rootView, id);
      if (sessionsListFooterProgress == null) {
        break missingId;
      }

      return new ComponentListItemSessionsFooterShowMoreBinding((FrameLayout) rootView,
          sessionsListFooterActionLoadMore, sessionsListFooterProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
