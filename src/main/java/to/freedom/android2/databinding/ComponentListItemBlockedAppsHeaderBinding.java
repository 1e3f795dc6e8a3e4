/*
 * Gives typed access to the component_list_item_blocked_apps_header layout: a Switch, three
 * TypefaceTextViews for the allow text, tip and title, and a separator view, all under a
 * ConstraintLayout root. bind checks for each child in that order and throws NullPointerException
 * naming the first missing one, so a returned binding always has all five set. inflate creates the
 * tree from the layout resource, adds it to the parent if asked, and then passes it to bind.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;
import to.freedom.android2.ui.widgets.TypefaceTextView;

/**
 * @noinspection NullableProblems
 */
public final class ComponentListItemBlockedAppsHeaderBinding implements ViewBinding {

    @NonNull
    public final Switch blockNotificationCheck;

    @NonNull
    public final TypefaceTextView blockNotificationsAllow;

    @NonNull
    public final TypefaceTextView blockNotificationsTip;

    @NonNull
    public final TypefaceTextView blockNotificationsTitle;

    /**
     * Typed as a plain View, yet still required: bind fails if the separator id is absent.
     */
    @NonNull
    public final View separator;

    private final ConstraintLayout rootView;

    private ComponentListItemBlockedAppsHeaderBinding(@NonNull ConstraintLayout rootView,
                                                     @NonNull Switch blockNotificationCheck,
                                                     @NonNull TypefaceTextView blockNotificationsAllow,
                                                     @NonNull TypefaceTextView blockNotificationsTip,
                                                     @NonNull TypefaceTextView blockNotificationsTitle,
                                                     @NonNull View separator) {
        this.rootView = rootView;
        this.blockNotificationCheck = blockNotificationCheck;
        this.blockNotificationsAllow = blockNotificationsAllow;
        this.blockNotificationsTip = blockNotificationsTip;
        this.blockNotificationsTitle = blockNotificationsTitle;
        this.separator = separator;
    }

    @NonNull
    public static ComponentListItemBlockedAppsHeaderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Example: if blockNotificationsTip is missing, the check and allow lookups succeed, id
        // becomes R.id.blockNotificationsTip, control breaks here, and title and separator are
        // never searched.
        missingId:
        {
            // findChildViewById returns the view typed as Switch; a view of another type under
            // this id would fail the assignment's cast.
            Switch blockNotificationCheck = ViewBindings.findChildViewById(rootView, R.id.blockNotificationCheck);
            if (blockNotificationCheck == null) {
                id = R.id.blockNotificationCheck;
                break missingId;
            }

            TypefaceTextView blockNotificationsAllow = ViewBindings.findChildViewById(rootView, R.id.blockNotificationsAllow);
            if (blockNotificationsAllow == null) {
                id = R.id.blockNotificationsAllow;
                break missingId;
            }

            TypefaceTextView blockNotificationsTip = ViewBindings.findChildViewById(rootView, R.id.blockNotificationsTip);
            if (blockNotificationsTip == null) {
                id = R.id.blockNotificationsTip;
                break missingId;
            }

            TypefaceTextView blockNotificationsTitle = ViewBindings.findChildViewById(rootView, R.id.blockNotificationsTitle);
            if (blockNotificationsTitle == null) {
                id = R.id.blockNotificationsTitle;
                break missingId;
            }

            View separator = ViewBindings.findChildViewById(rootView, R.id.separator);
            if (separator == null) {
                id = R.id.separator;
                break missingId;
            }

            // All five lookups succeeded; the root must be a ConstraintLayout for this cast to
            // work.
            return new ComponentListItemBlockedAppsHeaderBinding((ConstraintLayout) rootView,
                    blockNotificationCheck, blockNotificationsAllow, blockNotificationsTip,
                    blockNotificationsTitle, separator);
        }
        // Builds the error from the saved id's resource name, so the message names the exact view
        // that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ComponentListItemBlockedAppsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentListItemBlockedAppsHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                                    ViewGroup parent,
                                                                    boolean attachToParent) {
        // Not attached during inflation, so the returned view is the header's own root, which bind
        // requires.
        View root = inflater.inflate(R.layout.component_list_item_blocked_apps_header, parent, false);
        // When attachToParent is true, a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
