/*
 * Gives typed access to the separator and title of the component_list_item_focus_sounds_section
 * layout, under a ConstraintLayout root. Inflating and binding follow one path: the inflate
 * overloads build the view tree, and bind finds the two required children in turn. bind stops with
 * a NullPointerException naming the first child it cannot find.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;
import to.freedom.android2.ui.widgets.TypefaceTextView;

public final class ComponentListItemFocusSoundsSectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so the separator may be any kind of view.
     */
    @NonNull
    public final View focusSoundsSectionSeparator;

    @NonNull
    public final TypefaceTextView focusSoundsSectionTitle;

    private ComponentListItemFocusSoundsSectionBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull View focusSoundsSectionSeparator,
        @NonNull TypefaceTextView focusSoundsSectionTitle
    ) {
        this.rootView = rootView;
        this.focusSoundsSectionSeparator = focusSoundsSectionSeparator;
        this.focusSoundsSectionTitle = focusSoundsSectionTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ComponentListItemFocusSoundsSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentListItemFocusSoundsSectionBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToParent is false here on purpose, since the method adds the view itself below; a
        // true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.component_list_item_focus_sounds_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentListItemFocusSoundsSectionBinding bind(@NonNull View rootView) {
        // id holds the first required view that is missing, for the error message.
        int id;
        // Lookups run in field order, so when both children are missing the error names
        // focusSoundsSectionSeparator, not the title.
        missingId: {
            id = R.id.focusSoundsSectionSeparator;
            View focusSoundsSectionSeparator = ViewBindings.findChildViewById(rootView, id);
            if (focusSoundsSectionSeparator == null) {
                break missingId;
            }

            id = R.id.focusSoundsSectionTitle;
            // A view of another type under this id causes a ClassCastException, not the
            // missing-view error.
            TypefaceTextView focusSoundsSectionTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
            if (focusSoundsSectionTitle == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout and throws ClassCastException otherwise.
            return new ComponentListItemFocusSoundsSectionBinding((ConstraintLayout) rootView,
                    focusSoundsSectionSeparator, focusSoundsSectionTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
