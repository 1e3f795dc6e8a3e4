/*
 * Holds typed references to the four text views of the component_list_item_time_zone_default
 * layout, under a ConstraintLayout root. The one-argument inflate forwards to the three-argument
 * one. That overload inflates the tree, optionally adds it to a parent, and hands the root to
 * bind. bind searches for each child in the order footer, header, hint, title. It throws a
 * NullPointerException naming the first one not found, so no binding is built with a missing view.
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

public final class ComponentListItemTimeZoneDefaultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * All four children must be TypefaceTextView; another view type under one of these ids throws
     * ClassCastException in bind.
     */
    @NonNull
    public final TypefaceTextView locationBasedFooter;

    @NonNull
    public final TypefaceTextView locationBasedHeader;

    @NonNull
    public final TypefaceTextView timeZoneHint;

    @NonNull
    public final TypefaceTextView timeZoneTitle;

    private ComponentListItemTimeZoneDefaultBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TypefaceTextView locationBasedFooter,
        @NonNull TypefaceTextView locationBasedHeader,
        @NonNull TypefaceTextView timeZoneHint,
        @NonNull TypefaceTextView timeZoneTitle
    ) {
        this.rootView = rootView;
        this.locationBasedFooter = locationBasedFooter;
        this.locationBasedHeader = locationBasedHeader;
        this.timeZoneHint = timeZoneHint;
        this.timeZoneTitle = timeZoneTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ComponentListItemTimeZoneDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentListItemTimeZoneDefaultBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The flag passed to the inflater stays false so the root is added at most once; adding it
        // happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.component_list_item_time_zone_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentListItemTimeZoneDefaultBinding bind(@NonNull View rootView) {
        // id holds the first required view that is missing, for the error message.
        int id;
        // Each step records its id before searching, so for a root lacking only timeZoneHint the
        // break leaves id equal to R.id.timeZoneHint, and timeZoneTitle is never looked up.
        missingId: {
            id = R.id.locationBasedFooter;
            // findChildViewById searches below rootView, not rootView itself.
            TypefaceTextView locationBasedFooter = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
            if (locationBasedFooter == null) {
                break missingId;
            }

            id = R.id.locationBasedHeader;
            TypefaceTextView locationBasedHeader = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
            if (locationBasedHeader == null) {
                break missingId;
            }

            id = R.id.timeZoneHint;
            TypefaceTextView timeZoneHint = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
            if (timeZoneHint == null) {
                break missingId;
            }

            id = R.id.timeZoneTitle;
            TypefaceTextView timeZoneTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
            if (timeZoneTitle == null) {
                break missingId;
            }

            // All four lookups have succeeded here; the root cast still needs a ConstraintLayout.
            return new ComponentListItemTimeZoneDefaultBinding((ConstraintLayout) rootView,
                    locationBasedFooter, locationBasedHeader, timeZoneHint, timeZoneTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
