/*
 * Holds typed references to the four children of the component_list_item_focus_sounds_item layout,
 * under a ConstraintLayout root. The one-argument inflate calls the three-argument one with no
 * parent. That overload inflates the layout and, only when asked, adds it to the parent. Both
 * paths end in bind, the single place where children are found and cast. bind checks the children
 * in a fixed order, and the first one it cannot find is the one named in the exception.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;
import to.freedom.android2.ui.widgets.TypefaceTextView;

public final class ComponentListItemFocusSoundsItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView focusSoundEqualizer;

    @NonNull
    public final ProgressBar focusSoundLoading;

    @NonNull
    public final ImageView focusSoundPlayPause;

    @NonNull
    public final TypefaceTextView focusSoundTitle;

    private ComponentListItemFocusSoundsItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView focusSoundEqualizer,
        @NonNull ProgressBar focusSoundLoading,
        @NonNull ImageView focusSoundPlayPause,
        @NonNull TypefaceTextView focusSoundTitle
    ) {
        this.rootView = rootView;
        this.focusSoundEqualizer = focusSoundEqualizer;
        this.focusSoundLoading = focusSoundLoading;
        this.focusSoundPlayPause = focusSoundPlayPause;
        this.focusSoundTitle = focusSoundTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ComponentListItemFocusSoundsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentListItemFocusSoundsItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToParent true requires a non-null parent, because addView is then called on it.
        View root = inflater.inflate(R.layout.component_list_item_focus_sounds_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentListItemFocusSoundsItemBinding bind(@NonNull View rootView) {
        // id holds the first required view that is missing, for the error message.
        int id;
        missingId: {
            // Lookups search the views below rootView, not rootView itself, so an id set on the
            // root is not found.
            id = R.id.focusSoundEqualizer;
            // The cast fails with ClassCastException if the view under this id is not an
            // ImageView.
            ImageView focusSoundEqualizer = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (focusSoundEqualizer == null) {
                break missingId;
            }

            id = R.id.focusSoundLoading;
            ProgressBar focusSoundLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (focusSoundLoading == null) {
                break missingId;
            }

            id = R.id.focusSoundPlayPause;
            ImageView focusSoundPlayPause = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (focusSoundPlayPause == null) {
                break missingId;
            }

            id = R.id.focusSoundTitle;
            TypefaceTextView focusSoundTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
            if (focusSoundTitle == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed, so every field of the new binding is
            // non-null.
            return new ComponentListItemFocusSoundsItemBinding((ConstraintLayout) rootView,
                    focusSoundEqualizer, focusSoundLoading, focusSoundPlayPause, focusSoundTitle);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
