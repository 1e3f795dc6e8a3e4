/*
 * Wraps the component_list_item_section_compact layout, whose root is itself the TypefaceTextView,
 * so bind does no child lookup and both fields end up holding the same view.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import to.freedom.android2.R;
import to.freedom.android2.ui.widgets.TypefaceTextView;

public final class ComponentListItemSectionCompactBinding implements ViewBinding {
    /**
     * Holds the same object as sectionTitle.
     */
    @NonNull
    private final TypefaceTextView rootView;

    @NonNull
    public final TypefaceTextView sectionTitle;

    private ComponentListItemSectionCompactBinding(@NonNull TypefaceTextView rootView,
            @NonNull TypefaceTextView sectionTitle) {
        this.rootView = rootView;
        this.sectionTitle = sectionTitle;
    }

    @Override
    @NonNull
    public TypefaceTextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ComponentListItemSectionCompactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentListItemSectionCompactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.component_list_item_section_compact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentListItemSectionCompactBinding bind(@NonNull View rootView) {
        // An explicit null check replaces the missing-id error, since there are no children to
        // look up.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is the title; a root that is not a TypefaceTextView throws
        // ClassCastException here.
        TypefaceTextView sectionTitle = (TypefaceTextView) rootView;

        return new ComponentListItemSectionCompactBinding((TypefaceTextView) rootView,
                sectionTitle);
    }
}
