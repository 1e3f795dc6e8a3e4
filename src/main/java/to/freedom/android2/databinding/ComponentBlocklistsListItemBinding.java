/*
 * Binds one blocklist row from R.layout.component_blocklists_list_item under a ConstraintLayout
 * root. The row has a checkbox image, locked and logo images, a more button, title and description
 * texts, and a guideline. inflate builds the row and hands its root to bind, which resolves the
 * seven children one after another and throws on the first absent id. Passing a parent with
 * attachToParent false gives the row that parent's layout params without adding it.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;

public final class ComponentBlocklistsListItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Typed as ImageView, which has no checked state of its own.
     */
    public final ImageView checkbox;

    public final TextView description;

    /**
     * Bound like the visible children, so bind fails if the layout has no view with id guideline,
     * even though a ConstraintLayout guideline only positions other views.
     */
    public final Guideline guideline;

    public final ImageView lockedIcon;

    public final ImageView logo;

    public final ImageView moreButton;

    public final TextView title;

    private ComponentBlocklistsListItemBinding(ConstraintLayout rootView, ImageView checkbox,
            TextView description, Guideline guideline, ImageView lockedIcon, ImageView logo,
            ImageView moreButton, TextView title) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.description = description;
        this.guideline = guideline;
        this.lockedIcon = lockedIcon;
        this.logo = logo;
        this.moreButton = moreButton;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ComponentBlocklistsListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ComponentBlocklistsListItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.component_blocklists_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ComponentBlocklistsListItemBinding bind(View rootView) {
        int id;
        // Lookups run in field order (checkbox, description, guideline, locked_icon, logo,
        // more_button, title) and stop at the first null. For example, if logo and title are both
        // absent, the message names logo and more_button is never searched.
        missingId: {
            id = R.id.checkbox;
            ImageView checkbox = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.locked_icon;
            ImageView lockedIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (lockedIcon == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.more_button;
            ImageView moreButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (moreButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ComponentBlocklistsListItemBinding((ConstraintLayout) rootView, checkbox,
                    description, guideline, lockedIcon, logo, moreButton, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
