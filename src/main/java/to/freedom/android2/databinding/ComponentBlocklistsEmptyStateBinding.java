/*
 * Binds the create and learn-more text actions of R.layout.component_blocklists_empty_state to
 * typed fields on a LinearLayout root. inflate builds the tree and defers to bind. bind looks up
 * both children and throws if either is absent, so a returned binding never holds a null view.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;

public final class ComponentBlocklistsEmptyStateBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView blocklistEmptyStateActionCreate;

    public final TextView blocklistEmptyStateActionLearnMore;

    private ComponentBlocklistsEmptyStateBinding(LinearLayout rootView,
            TextView blocklistEmptyStateActionCreate, TextView blocklistEmptyStateActionLearnMore) {
        this.rootView = rootView;
        this.blocklistEmptyStateActionCreate = blocklistEmptyStateActionCreate;
        this.blocklistEmptyStateActionLearnMore = blocklistEmptyStateActionLearnMore;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is neither attached nor given a parent's layout
     * params.
     */
    public static ComponentBlocklistsEmptyStateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ComponentBlocklistsEmptyStateBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.component_blocklists_empty_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ComponentBlocklistsEmptyStateBinding bind(View rootView) {
        int id;
        // The create lookup runs first, so when both views are absent the exception names
        // blocklist_empty_state_action_create. The learn-more lookup runs only once create has
        // been found.
        missingId: {
            id = R.id.blocklist_empty_state_action_create;
            TextView blocklistEmptyStateActionCreate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (blocklistEmptyStateActionCreate == null) {
                break missingId;
            }

            id = R.id.blocklist_empty_state_action_learn_more;
            TextView blocklistEmptyStateActionLearnMore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (blocklistEmptyStateActionLearnMore == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise this cast throws ClassCastException, even
            // though both children were already found.
            return new ComponentBlocklistsEmptyStateBinding((LinearLayout) rootView,
                    blocklistEmptyStateActionCreate, blocklistEmptyStateActionLearnMore);
        }
        // getResourceName turns the numeric id into its full resource name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
