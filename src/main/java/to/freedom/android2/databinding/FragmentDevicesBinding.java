/*
 * Binds the devices screen layout: a RecyclerView plus an included toolbar that is kept as its own
 * ToolbarBaseBinding. Inflation ends in bind, which finds the list and the toolbar's root view by
 * id and builds the nested binding from that view. Any missing id makes bind throw with that id's
 * resource name.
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

public final class FragmentDevicesBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Held as a binding object built from the view with id toolbar_frame, not as that view itself.
     */
    @NonNull
    public final ToolbarBaseBinding toolbarFrame;

    private FragmentDevicesBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final RecyclerView recyclerView,
            @NonNull final ToolbarBaseBinding toolbarFrame
    ) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbarFrame = toolbarFrame;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentDevicesBinding inflate(@NonNull final LayoutInflater inflater) {
        // A null parent and no attachment: the root is returned detached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDevicesBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // attachToRoot stays false so that bind sees the layout root; attaching needs a non-null
        // parent when attachToParent is true.
        final View root = inflater.inflate(R.layout.fragment_devices, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDevicesBinding bind(@NonNull final View rootView) {
        int id;
        // A failed lookup breaks out of this labelled block, and control reaches the throw after
        // it.
        missingId: {
        id = R.id.recycler_view;
        final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            break missingId;
        }

        id = R.id.toolbar_frame;
        // Looked up as a plain View, because only the nested binding built from it is stored.
        final View toolbarFrame = ViewBindings.findChildViewById(rootView, id);
        if (toolbarFrame == null) {
            break missingId;
        }
        // Runs only after the null check above, so the nested bind never receives null.
        final ToolbarBaseBinding binding_toolbarFrame = ToolbarBaseBinding.bind(toolbarFrame);

        // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
        return new FragmentDevicesBinding((ConstraintLayout) rootView, recyclerView, binding_toolbarFrame);
        }
        // id still holds the value from the failed step, because it is assigned before each
        // lookup.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
