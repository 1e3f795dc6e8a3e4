/*
 * Gives typed access to the single title view of the component_list_item_sessions_history_date
 * layout, under a FrameLayout root. Callers inflate through either overload or pass an existing
 * root to bind. Both routes go through bind, which throws a NullPointerException naming the id
 * when the title is not found beneath the root.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;
import to.freedom.android2.ui.widgets.TypefaceTextView;

public final class ComponentListItemSessionsHistoryDateBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The only child this binding checks for; any other children of the layout are not exposed.
     */
    @NonNull
    public final TypefaceTextView concludedSessionsSectionTitle;

    private ComponentListItemSessionsHistoryDateBinding(
        @NonNull FrameLayout rootView,
        @NonNull TypefaceTextView concludedSessionsSectionTitle
    ) {
        this.rootView = rootView;
        this.concludedSessionsSectionTitle = concludedSessionsSectionTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ComponentListItemSessionsHistoryDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentListItemSessionsHistoryDateBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // When attachToParent is true the parent must be non-null, because addView is called on
        // it.
        View root = inflater.inflate(R.layout.component_list_item_sessions_history_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentListItemSessionsHistoryDateBinding bind(@NonNull View rootView) {
        // id holds the first required view that is missing, for the error message.
        int id;
        missingId: {
            id = R.id.concludedSessionsSectionTitle;
            // The search covers views below rootView but not rootView itself.
            TypefaceTextView concludedSessionsSectionTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
            if (concludedSessionsSectionTitle == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new ComponentListItemSessionsHistoryDateBinding((FrameLayout) rootView,
                    concludedSessionsSectionTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
