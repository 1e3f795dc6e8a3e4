/*
 * Binds a selectable row from R.layout.component_common_text_item_with_switch: a
 * BlockedToggleSwitch and a TypefaceTextView title inside a FrameLayout root. inflate builds the
 * tree and passes its root to bind. bind resolves the switch and then the title, throwing
 * NullPointerException that names the first absent id.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;
import to.freedom.android2.ui.widgets.BlockedToggleSwitch;
import to.freedom.android2.ui.widgets.TypefaceTextView;

public final class ComponentCommonTextItemWithSwitchBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final BlockedToggleSwitch selectionItemSwitch;

    public final TypefaceTextView selectionItemTitle;

    private ComponentCommonTextItemWithSwitchBinding(FrameLayout rootView,
            BlockedToggleSwitch selectionItemSwitch, TypefaceTextView selectionItemTitle) {
        this.rootView = rootView;
        this.selectionItemSwitch = selectionItemSwitch;
        this.selectionItemTitle = selectionItemTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ComponentCommonTextItemWithSwitchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; attachToParent alone decides whether the root is added to
     * parent, and parent must be non-null when it is true.
     */
    public static ComponentCommonTextItemWithSwitchBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.component_common_text_item_with_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ComponentCommonTextItemWithSwitchBinding bind(View rootView) {
        int id;
        // id holds the id being searched when a break happens, so if only the title is absent the
        // message names selectionItemTitle. A view with the switch id but another type fails the
        // cast with ClassCastException.
        missingId: {
            id = R.id.selectionItemSwitch;
            BlockedToggleSwitch selectionItemSwitch = (BlockedToggleSwitch) ViewBindings.findChildViewById(rootView, id);
            if (selectionItemSwitch == null) {
                break missingId;
            }

            id = R.id.selectionItemTitle;
            TypefaceTextView selectionItemTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
            if (selectionItemTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout.
            return new ComponentCommonTextItemWithSwitchBinding((FrameLayout) rootView,
                    selectionItemSwitch, selectionItemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
