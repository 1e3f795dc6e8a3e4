/*
 * Gives typed access to the views of the activity_edit_session layout. inflate builds the view
 * tree and optionally attaches it to a parent. bind then looks up each required child under the
 * root, wraps the toolbar_frame child in a ToolbarWithTextActionBinding, and stores them with the
 * root in a new instance. A required view that cannot be found ends bind with a
 * NullPointerException naming that view's resource.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;

/**
 * @noinspection NullableProblems
 */
public final class ActivityEditSessionBinding implements ViewBinding {

    public final FrameLayout container;

    @NonNull
    public final ToolbarWithTextActionBinding toolbarFrame;

    private final ConstraintLayout rootView;

    private ActivityEditSessionBinding(@NonNull ConstraintLayout rootView, FrameLayout container,
                                       @NonNull ToolbarWithTextActionBinding toolbarFrame) {
        this.rootView = rootView;
        this.container = container;
        this.toolbarFrame = toolbarFrame;
    }

    @NonNull
    public static ActivityEditSessionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A lookup that finds nothing records its id and breaks out of this block, skipping the
        // return and falling through to the throw below.
        missingId:
        {
            FrameLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
            if (container == null) {
                id = R.id.container;
                break missingId;
            }

            View toolbarFrame = ViewBindings.findChildViewById(rootView, R.id.toolbar_frame);
            if (toolbarFrame == null) {
                id = R.id.toolbar_frame;
                break missingId;
            }
            ToolbarWithTextActionBinding binding_toolbarFrame = ToolbarWithTextActionBinding.bind(toolbarFrame);

            // The cast expects the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new ActivityEditSessionBinding((ConstraintLayout) rootView, container, binding_toolbarFrame);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityEditSessionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditSessionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's own root, which bind needs;
        // the parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_edit_session, parent, false);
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
