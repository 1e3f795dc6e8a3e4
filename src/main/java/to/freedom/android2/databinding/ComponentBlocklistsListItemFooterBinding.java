/*
 * Wraps R.layout.component_blocklists_list_item_footer, whose root is itself a TextView. The
 * binding therefore holds no child fields, and getRoot is the only way to reach the text.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import to.freedom.android2.R;

public final class ComponentBlocklistsListItemFooterBinding implements ViewBinding {
    private final TextView rootView;

    private ComponentBlocklistsListItemFooterBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ComponentBlocklistsListItemFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ComponentBlocklistsListItemFooterBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.component_blocklists_list_item_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ComponentBlocklistsListItemFooterBinding bind(View rootView) {
        // With no child lookups to fail, this is the only check. A null root throws
        // NullPointerException with the message rootView, and a non-null root that is not a
        // TextView fails the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ComponentBlocklistsListItemFooterBinding((TextView) rootView);
    }
}
