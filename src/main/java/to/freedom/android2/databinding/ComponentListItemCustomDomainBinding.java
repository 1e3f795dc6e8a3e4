/*
 * Wraps the component_list_item_custom_domain layout, whose root is a FrameLayout, in an object
 * holding typed references to its separator and text children. Both inflate overloads end in bind,
 * which looks up each required child once and throws if one is absent, so a returned binding never
 * holds a null view.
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

public final class ComponentListItemCustomDomainBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Kept as a plain View with no cast, so any view type with this id is accepted.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final TypefaceTextView text;

    private ComponentListItemCustomDomainBinding(
        @NonNull FrameLayout rootView,
        @NonNull View separator,
        @NonNull TypefaceTextView text
    ) {
        this.rootView = rootView;
        this.separator = separator;
        this.text = text;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ComponentListItemCustomDomainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the inflated root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentListItemCustomDomainBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing parent while attaching later lets the inflater size the root for that container;
        // attachToParent true with a null parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.component_list_item_custom_domain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentListItemCustomDomainBinding bind(@NonNull View rootView) {
        // id holds the first required view that is missing, for the error message.
        int id;
        // Each step sets id before its search, so a break leaves id on the view that was not
        // found; for example, a root holding separator but no text exits with id equal to
        // R.id.text.
        missingId: {
            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.text;
            TypefaceTextView text = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the root handed to bind is not a FrameLayout.
            return new ComponentListItemCustomDomainBinding((FrameLayout) rootView, separator, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
