/*
 * Inflates or wraps the hours-format dialog layout and keeps typed references to its views, so
 * callers never look views up by id themselves. Both inflate overloads end in bind, and a caller
 * holding an already inflated root can call bind directly. bind resolves each required child in a
 * fixed order. It either returns an instance with every field set or throws an exception naming
 * the first id it could not find, so an instance never holds a null view.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;
import to.freedom.android2.ui.widgets.TypefaceTextView;

public final class DialogSelectHoursFormatBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView hoursFormat12Check;

    @NonNull
    public final TypefaceTextView hoursFormat12Title;

    @NonNull
    public final ImageView hoursFormat24Check;

    @NonNull
    public final TypefaceTextView hoursFormat24Title;

    @NonNull
    public final TypefaceTextView hoursFormatTitle;

    /**
     * Private, so every instance comes from bind, which has already checked that each view exists.
     */
    private DialogSelectHoursFormatBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final ImageView hoursFormat12Check,
            @NonNull final TypefaceTextView hoursFormat12Title,
            @NonNull final ImageView hoursFormat24Check,
            @NonNull final TypefaceTextView hoursFormat24Title,
            @NonNull final TypefaceTextView hoursFormatTitle
    ) {
        this.rootView = rootView;
        this.hoursFormat12Check = hoursFormat12Check;
        this.hoursFormat12Title = hoursFormat12Title;
        this.hoursFormat24Check = hoursFormat24Check;
        this.hoursFormat24Title = hoursFormat24Title;
        this.hoursFormatTitle = hoursFormatTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogSelectHoursFormatBinding inflate(@NonNull final LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a parent and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectHoursFormatBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // The inflater is told not to attach, so it uses parent only for layout params. Attaching
        // happens below by hand, and if attachToParent is true, parent must be non-null or addView
        // throws a NullPointerException.
        final View root = inflater.inflate(R.layout.dialog_select_hours_format, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectHoursFormatBinding bind(@NonNull final View rootView) {
        // Each step sets id before its lookup, so after a break it still holds the id of the view
        // that was missing.
        int id;
        // Any failed lookup breaks out of this labelled block, skipping the constructor and
        // falling through to the throw below.
        missingId: {
        id = R.id.hoursFormat12Check;
        // If a view with this id exists but has another class, the cast throws a
        // ClassCastException instead of the missing-view error.
        final ImageView hoursFormat12Check = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (hoursFormat12Check == null) {
            break missingId;
        }

        id = R.id.hoursFormat12Title;
        final TypefaceTextView hoursFormat12Title = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
        if (hoursFormat12Title == null) {
            break missingId;
        }

        id = R.id.hoursFormat24Check;
        final ImageView hoursFormat24Check = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (hoursFormat24Check == null) {
            break missingId;
        }

        id = R.id.hoursFormat24Title;
        final TypefaceTextView hoursFormat24Title = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
        if (hoursFormat24Title == null) {
            break missingId;
        }

        id = R.id.hoursFormatTitle;
        final TypefaceTextView hoursFormatTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
        if (hoursFormatTitle == null) {
            break missingId;
        }

        // The cast of the root throws a ClassCastException if the layout's top view is not a
        // ConstraintLayout.
        return new DialogSelectHoursFormatBinding((ConstraintLayout) rootView, hoursFormat12Check, hoursFormat12Title, hoursFormat24Check, hoursFormat24Title, hoursFormatTitle);
        }
        // Turns the numeric id into its resource name, so a missing 24-hour title is reported as
        // something like to.freedom.android2:id/hoursFormat24Title rather than as a bare integer.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
