/*
 * Binds the language screen layout, a LinearLayout holding a RecyclerView and an included toolbar
 * that is kept as a ToolbarBaseBinding. Both inflate overloads end in bind, which finds the list
 * and the toolbar root by id and wraps the toolbar in its own binding. If either id is missing,
 * bind throws with that id's name.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;

public final class FragmentLanguageBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Nested binding built from the toolbar_frame view; the view itself is not stored.
     */
    @NonNull
    public final ToolbarBaseBinding toolbarFrame;

    private FragmentLanguageBinding(
            @NonNull final LinearLayout rootView,
            @NonNull final RecyclerView recyclerView,
            @NonNull final ToolbarBaseBinding toolbarFrame
    ) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbarFrame = toolbarFrame;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentLanguageBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent and no attachment, so the root comes back standalone.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLanguageBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // The inflater never attaches; when attachToParent is true, parent must be non-null for
        // addView.
        final View root = inflater.inflate(R.layout.fragment_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLanguageBinding bind(@NonNull final View rootView) {
        int id;
        // Each null check breaks out of this labelled block to the shared throw below.
        missingId: {
        id = R.id.recycler_view;
        final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            break missingId;
        }

        id = R.id.toolbar_frame;
        // Kept as a plain View, because only the binding built from it is stored.
        final View toolbarFrame = ViewBindings.findChildViewById(rootView, id);
        if (toolbarFrame == null) {
            break missingId;
        }
        // Reached only once the toolbar view is known to be non-null.
        final ToolbarBaseBinding binding_toolbarFrame = ToolbarBaseBinding.bind(toolbarFrame);

        // The root cast throws a ClassCastException if the layout's top view is not a
        // LinearLayout.
        return new FragmentLanguageBinding((LinearLayout) rootView, recyclerView, binding_toolbarFrame);
        }
        // Reports the id set by the failed step, converted to its resource name.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
