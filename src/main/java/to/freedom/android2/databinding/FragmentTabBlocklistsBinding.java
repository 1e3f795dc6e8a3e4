/*
 * Binds the fragment_tab_blocklists layout to three typed fields: a floating action button, a
 * RecyclerView and a FrameLayout. inflate builds the tree and hands it to bind, which finds each
 * id under the root in field order and throws, naming the first one absent. Only when all three
 * are found does it construct the binding, whose fields never change afterwards.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import to.freedom.android2.R;

public final class FragmentTabBlocklistsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton actionCreateNew;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout statesContainer;

  private FragmentTabBlocklistsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton actionCreateNew, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout statesContainer) {
    this.rootView = rootView;
    this.actionCreateNew = actionCreateNew;
    this.recyclerView = recyclerView;
    this.statesContainer = statesContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabBlocklistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabBlocklistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the next step attaches the root when asked, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tab_blocklists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabBlocklistsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With no nested layouts, this is just three lookups. If recycler_view is absent, id still
    // holds recycler_view when the block is left, and states_container is never searched.
    missingId: {
      id = R.id.action_create_new;
      FloatingActionButton actionCreateNew = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (actionCreateNew == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.states_container;
      FrameLayout statesContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (statesContainer == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a ConstraintLayout, which matches getRoot's
      // return type.
      return new FragmentTabBlocklistsBinding((ConstraintLayout) rootView, actionCreateNew,
          recyclerView, statesContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
