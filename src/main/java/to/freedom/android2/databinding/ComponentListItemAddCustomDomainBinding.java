/*
 * Binds the add-custom-domain row of R.layout.component_list_item_add_custom_domain: an EditText
 * for the URL and a TypefaceTextView add action, under a ConstraintLayout root. inflate builds the
 * tree and defers to bind. bind resolves the add action first and the URL field second, and throws
 * NullPointerException naming the first id not found.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;
import to.freedom.android2.ui.widgets.TypefaceTextView;

public final class ComponentListItemAddCustomDomainBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TypefaceTextView customDomainActionAdd;

    /**
     * Typed as EditText, so callers read the entered domain through its text.
     */
    public final EditText customDomainUrlField;

    private ComponentListItemAddCustomDomainBinding(ConstraintLayout rootView,
            TypefaceTextView customDomainActionAdd, EditText customDomainUrlField) {
        this.rootView = rootView;
        this.customDomainActionAdd = customDomainActionAdd;
        this.customDomainUrlField = customDomainUrlField;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ComponentListItemAddCustomDomainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout params during inflation. Attaching happens afterwards,
     * and only when attachToParent is true, which requires a non-null parent.
     */
    public static ComponentListItemAddCustomDomainBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.component_list_item_add_custom_domain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ComponentListItemAddCustomDomainBinding bind(View rootView) {
        int id;
        // If both views are absent, the message names customDomainActionAdd, because its lookup
        // runs first and the break skips the URL field search.
        missingId: {
            id = R.id.customDomainActionAdd;
            TypefaceTextView customDomainActionAdd = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
            if (customDomainActionAdd == null) {
                break missingId;
            }

            id = R.id.customDomainUrlField;
            EditText customDomainUrlField = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (customDomainUrlField == null) {
                break missingId;
            }

            return new ComponentListItemAddCustomDomainBinding((ConstraintLayout) rootView,
                    customDomainActionAdd, customDomainUrlField);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
