/*
 * Binds the component_list_item_sessions_history_footer layout, a FrameLayout root holding an
 * action text view and a progress bar, to typed fields. The inflate overloads build the tree, and
 * bind locates both children in turn. bind throws a NullPointerException naming the first one it
 * cannot find, so a returned binding has both views set.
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

public final class ComponentListItemSessionsHistoryFooterBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * A TypefaceTextView; a plain TextView under this id would fail the cast in bind.
     */
    @NonNull
    public final TypefaceTextView footerAction;

    @NonNull
    public final ProgressBar footerProgress;

    private ComponentListItemSessionsHistoryFooterBinding(
        @NonNull FrameLayout rootView,
        @NonNull TypefaceTextView footerAction,
        @NonNull ProgressBar footerProgress
    ) {
        this.rootView = rootView;
        this.footerAction = footerAction;
        this.footerProgress = footerProgress;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ComponentListItemSessionsHistoryFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentListItemSessionsHistoryFooterBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The inflater may use parent for layout params only; adding happens below, and a true
        // flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.component_list_item_sessions_history_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentListItemSessionsHistoryFooterBinding bind(@NonNull View rootView) {
        // id holds the first required view that is missing, for the error message.
        int id;
        // footerAction is checked before footerProgress, so when both are absent the message names
        // footerAction.
        missingId: {
            id = R.id.footerAction;
            TypefaceTextView footerAction = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
            if (footerAction == null) {
                break missingId;
            }

            id = R.id.footerProgress;
            // A non-ProgressBar under this id throws ClassCastException instead of the
            // missing-view error.
            ProgressBar footerProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (footerProgress == null) {
                break missingId;
            }

            // Reached only once both children are found.
            return new ComponentListItemSessionsHistoryFooterBinding((FrameLayout) rootView,
                    footerAction, footerProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
