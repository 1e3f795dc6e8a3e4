/*
 * Holds typed references to the activity_time_zone layout's RecyclerView and search toolbar. bind
 * finds both children under a given root and turns the toolbarFrame child into a nested
 * ToolbarSearchBinding. The inflate overloads create the tree from the layout resource, attach it
 * when asked, and delegate to bind. If either child is absent, bind throws NullPointerException
 * with that child's resource name.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;

/**
 * @noinspection NullableProblems
 */
public final class ActivityTimeZoneBinding implements ViewBinding {

    public final RecyclerView recyclerView;

    @NonNull
    public final ToolbarSearchBinding toolbarFrame;

    private final ConstraintLayout rootView;

    private ActivityTimeZoneBinding(@NonNull ConstraintLayout rootView, RecyclerView recyclerView,
                                    @NonNull ToolbarSearchBinding toolbarFrame) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbarFrame = toolbarFrame;
    }

    @NonNull
    public static ActivityTimeZoneBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Checks run in field order, so when both views are missing, recycler_view is the id
        // reported.
        missingId:
        {
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
            if (recyclerView == null) {
                id = R.id.recycler_view;
                break missingId;
            }

            View toolbarFrame = ViewBindings.findChildViewById(rootView, R.id.toolbarFrame);
            if (toolbarFrame == null) {
                id = R.id.toolbarFrame;
                break missingId;
            }
            ToolbarSearchBinding binding_toolbarFrame = ToolbarSearchBinding.bind(toolbarFrame);

            // Reaching this return means both lookups succeeded; the root must be a
            // ConstraintLayout or the cast fails.
            return new ActivityTimeZoneBinding((ConstraintLayout) rootView, recyclerView, binding_toolbarFrame);
        }
        // getResourceName turns the saved int id into its package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityTimeZoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTimeZoneBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_time_zone, parent, false);
        // When attachToParent is true, parent must not be null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
