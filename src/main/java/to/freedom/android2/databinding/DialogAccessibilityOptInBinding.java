/*
 * Binds the accessibility opt-in dialog, a ConstraintLayout with title, message, and positive and
 * negative action text views. inflate and bind share one path: inflation yields the root, and bind
 * looks up the four children by ID before building the binding. bind throws on the first absent
 * view.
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

public final class DialogAccessibilityOptInBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * All four children are TypefaceTextView, the app's own text view type, so the typed
     * assignment also checks each one's type. A plain TextView under one of these IDs throws
     * ClassCastException rather than NullPointerException.
     */
    @NonNull
    public final TypefaceTextView accessibilityOptInMessage;

    @NonNull
    public final TypefaceTextView accessibilityOptInNegative;

    @NonNull
    public final TypefaceTextView accessibilityOptInPositive;

    @NonNull
    public final TypefaceTextView accessibilityOptInTitle;

    private DialogAccessibilityOptInBinding(@NonNull ConstraintLayout rootView,
            @NonNull TypefaceTextView accessibilityOptInMessage,
            @NonNull TypefaceTextView accessibilityOptInNegative,
            @NonNull TypefaceTextView accessibilityOptInPositive,
            @NonNull TypefaceTextView accessibilityOptInTitle) {
        this.rootView = rootView;
        this.accessibilityOptInMessage = accessibilityOptInMessage;
        this.accessibilityOptInNegative = accessibilityOptInNegative;
        this.accessibilityOptInPositive = accessibilityOptInPositive;
        this.accessibilityOptInTitle = accessibilityOptInTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAccessibilityOptInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAccessibilityOptInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the inflater returns the layout's root rather than parent.
        // bind needs that, because it casts its argument to ConstraintLayout.
        View root = inflater.inflate(R.layout.dialog_accessibility_opt_in, parent, false);
        if (attachToParent) {
            // addView runs only after inflation and only when asked. A true attachToParent with a
            // null parent throws here, so callers that attach must supply one.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAccessibilityOptInBinding bind(@NonNull View rootView) {
        int id;
        // The order checked is message, negative, positive, title. For example, a layout missing
        // both the positive button and the title reports only accessibilityOptInPositive.
        missingId: {
            id = R.id.accessibilityOptInMessage;
            TypefaceTextView accessibilityOptInMessage = ViewBindings.findChildViewById(rootView, id);
            if (accessibilityOptInMessage == null) {
                break missingId;
            }

            id = R.id.accessibilityOptInNegative;
            TypefaceTextView accessibilityOptInNegative = ViewBindings.findChildViewById(rootView, id);
            if (accessibilityOptInNegative == null) {
                break missingId;
            }

            id = R.id.accessibilityOptInPositive;
            TypefaceTextView accessibilityOptInPositive = ViewBindings.findChildViewById(rootView, id);
            if (accessibilityOptInPositive == null) {
                break missingId;
            }

            id = R.id.accessibilityOptInTitle;
            TypefaceTextView accessibilityOptInTitle = ViewBindings.findChildViewById(rootView, id);
            if (accessibilityOptInTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null, matching the @NonNull fields.
            return new DialogAccessibilityOptInBinding((ConstraintLayout) rootView,
                    accessibilityOptInMessage, accessibilityOptInNegative,
                    accessibilityOptInPositive, accessibilityOptInTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
