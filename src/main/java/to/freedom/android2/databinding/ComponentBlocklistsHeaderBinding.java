/*
 * Binds the header of R.layout.component_blocklists_header, which holds an expand indicator image,
 * a separator and a title on a ConstraintLayout root. inflate builds the tree and passes it to
 * bind. bind resolves the three children in a fixed order and throws NullPointerException naming
 * the first id it cannot find.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;
import to.freedom.android2.ui.widgets.TypefaceTextView;

public final class ComponentBlocklistsHeaderBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView blocklistsHeaderExpanded;

    /**
     * Typed as a plain View, so bind stores the lookup result without a cast and accepts any view
     * type with this id.
     */
    public final View blocklistsHeaderSeparator;

    public final TypefaceTextView blocklistsHeaderTitle;

    private ComponentBlocklistsHeaderBinding(ConstraintLayout rootView,
            ImageView blocklistsHeaderExpanded, View blocklistsHeaderSeparator,
            TypefaceTextView blocklistsHeaderTitle) {
        this.rootView = rootView;
        this.blocklistsHeaderExpanded = blocklistsHeaderExpanded;
        this.blocklistsHeaderSeparator = blocklistsHeaderSeparator;
        this.blocklistsHeaderTitle = blocklistsHeaderTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ComponentBlocklistsHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent alone decides attaching; the inflater call never attaches and only takes
     * layout params from parent. parent must be non-null when attachToParent is true.
     */
    public static ComponentBlocklistsHeaderBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.component_blocklists_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ComponentBlocklistsHeaderBinding bind(View rootView) {
        int id;
        // id is overwritten before each search and read after the block, so an exit by break
        // reports exactly the view that failed. For example, a layout lacking both the separator
        // and the title reports blocklistsHeaderSeparator.
        missingId: {
            id = R.id.blocklistsHeaderExpanded;
            ImageView blocklistsHeaderExpanded = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (blocklistsHeaderExpanded == null) {
                break missingId;
            }

            id = R.id.blocklistsHeaderSeparator;
            View blocklistsHeaderSeparator = ViewBindings.findChildViewById(rootView, id);
            if (blocklistsHeaderSeparator == null) {
                break missingId;
            }

            id = R.id.blocklistsHeaderTitle;
            // Throws ClassCastException if the view with this id is not a TypefaceTextView.
            TypefaceTextView blocklistsHeaderTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
            if (blocklistsHeaderTitle == null) {
                break missingId;
            }

            return new ComponentBlocklistsHeaderBinding((ConstraintLayout) rootView,
                    blocklistsHeaderExpanded, blocklistsHeaderSeparator, blocklistsHeaderTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
