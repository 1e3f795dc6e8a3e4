/*
 * Binds the sessions tab layout: a scroll-to-top FloatingActionButton, the sessions RecyclerView,
 * a SwipeRefreshLayout, a bottom TypefaceTextView and an included state switcher layout. inflate
 * creates the tree and passes it to bind, which can also be called on a tree built elsewhere. The
 * stateSwitcherFrame child is found as a plain View and wrapped by
 * WidgetStateSwitcherBinding.bind, so this binding holds a second binding object in place of a
 * view. Each lookup runs once, in a fixed order, and the first missing ID aborts the whole bind.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import to.freedom.android2.R;
import to.freedom.android2.ui.widgets.TypefaceTextView;

public final class FragmentTabSessionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton blogPostsActionScrollToTop;

  @NonNull
  public final RecyclerView sessionsRecyclerView;

  /**
   * Typed as a binding and not a view, so its child views are reached through that binding's own
   * fields.
   */
  @NonNull
  public final WidgetStateSwitcherBinding stateSwitcherFrame;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TypefaceTextView trialUserBottomButton;

  private FragmentTabSessionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton blogPostsActionScrollToTop,
      @NonNull RecyclerView sessionsRecyclerView,
      @NonNull WidgetStateSwitcherBinding stateSwitcherFrame,
      @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull TypefaceTextView trialUserBottomButton) {
    this.rootView = rootView;
    this.blogPostsActionScrollToTop = blogPostsActionScrollToTop;
    this.sessionsRecyclerView = sessionsRecyclerView;
    this.stateSwitcherFrame = stateSwitcherFrame;
    this.swipeToRefresh = swipeToRefresh;
    this.trialUserBottomButton = trialUserBottomButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabSessionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the returned view is the layout root that bind casts; a requested
    // attach needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tab_sessions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabSessionsBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress so the exception after the block names the one that
    // was not found.
    int id;
    missingId: {
      id = R.id.blog_posts_action_scroll_to_top;
      FloatingActionButton blogPostsActionScrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (blogPostsActionScrollToTop == null) {
        break missingId;
      }

      id = R.id.sessions_recycler_view;
      RecyclerView sessionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sessionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.stateSwitcherFrame;
      View stateSwitcherFrame = ViewBindings.findChildViewById(rootView, id);
      if (stateSwitcherFrame == null) {
        break missingId;
      }
      // Any exception from WidgetStateSwitcherBinding.bind propagates from here, before
      // swipe_to_refresh and trial_user_bottom_button are checked.
      WidgetStateSwitcherBinding binding_stateSwitcherFrame = WidgetStateSwitcherBinding.bind(stateSwitcherFrame);

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.trial_user_bottom_button;
      TypefaceTextView trialUserBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (trialUserBottomButton == null) {
        break missingId;
      }

      // Runs only when all five lookups succeed, and it requires the root to be a
      // ConstraintLayout.
      return new FragmentTabSessionsBinding((ConstraintLayout) rootView,
          blogPostsActionScrollToTop, sessionsRecyclerView, binding_stateSwitcherFrame,
          swipeToRefresh, trialUserBottomButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, so a failure points to the exact ID absent from the
    // layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
