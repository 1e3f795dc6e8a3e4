/*
 * Binds the fragment_time_zone layout to a RecyclerView and a search toolbar held as a
 * ToolbarSearchBinding. inflate builds the tree and calls bind, which looks up recycler_view and
 * then toolbarFrame under the root. bind passes the toolbar view to its own binding and throws,
 * naming the first id not found.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;

public final class FragmentTimeZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as ToolbarSearchBinding, unlike the ToolbarBaseBinding used by the other screens in this
   * document.
   */
  @NonNull
  public final ToolbarSearchBinding toolbarFrame;

  private FragmentTimeZoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarSearchBinding toolbarFrame) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbarFrame = toolbarFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_time_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeZoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The id is the camel-case toolbarFrame rather than toolbar_frame, so the XML must declare
      // it with this exact spelling or the lookup fails.
      id = R.id.toolbarFrame;
      View toolbarFrame = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFrame == null) {
        break missingId;
      }
      // ToolbarSearchBinding.bind checks the toolbar's own required views, so a view missing
      // inside the toolbar throws from there.
      ToolbarSearchBinding binding_toolbarFrame = ToolbarSearchBinding.bind(toolbarFrame);

      // The cast requires the layout's top view to be a ConstraintLayout, matching getRoot's
      // return type.
      return new FragmentTimeZoneBinding((ConstraintLayout) rootView, recyclerView,
          binding_toolbarFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
