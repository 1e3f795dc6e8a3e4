/*
 * Binds the component_list_item_title_with_hint layout, a ConstraintLayout root with a hint and a
 * title text view, to typed fields. Both inflate overloads lead to bind, which locates hint and
 * then title. bind throws a NullPointerException naming the first of the two it cannot find.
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

public final class ComponentListItemTitleWithHintBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Both fields are TypefaceTextView; another type under either id makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final TypefaceTextView hint;

    @NonNull
    public final TypefaceTextView title;

    private ComponentListItemTitleWithHintBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TypefaceTextView hint,
        @NonNull TypefaceTextView title
    ) {
        this.rootView = rootView;
        this.hint = hint;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ComponentListItemTitleWithHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentListItemTitleWithHintBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // parent only supplies layout params here; when attachToParent is true it must be non-null
        // for the addView below.
        View root = inflater.inflate(R.layout.component_list_item_title_with_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentListItemTitleWithHintBinding bind(@NonNull View rootView) {
        // id holds the first required view that is missing, for the error message.
        int id;
        // hint is searched before title, so a root missing both reports R.id.hint.
        missingId: {
            id = R.id.hint;
            TypefaceTextView hint = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.title;
            TypefaceTextView title = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws.
            return new ComponentListItemTitleWithHintBinding((ConstraintLayout) rootView, hint,
                    title);
        }
        // getResourceName gives the id's full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
