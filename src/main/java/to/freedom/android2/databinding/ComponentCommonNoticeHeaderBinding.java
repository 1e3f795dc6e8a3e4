/*
 * Binds R.layout.component_common_notice_header, a FrameLayout holding one TypefaceTextView with
 * id message. inflate builds the tree and passes its root to bind, which requires that single
 * child to be present.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;
import to.freedom.android2.ui.widgets.TypefaceTextView;

public final class ComponentCommonNoticeHeaderBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TypefaceTextView message;

    private ComponentCommonNoticeHeaderBinding(FrameLayout rootView, TypefaceTextView message) {
        this.rootView = rootView;
        this.message = message;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ComponentCommonNoticeHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ComponentCommonNoticeHeaderBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.component_common_notice_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ComponentCommonNoticeHeaderBinding bind(View rootView) {
        // With one required child, a plain if takes the place of the labelled block used for
        // several lookups. findChildViewById searches below rootView, so the root itself can never
        // match message.
        int id = R.id.message;
        TypefaceTextView message = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
        if (message == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the root is not a FrameLayout.
        return new ComponentCommonNoticeHeaderBinding((FrameLayout) rootView, message);
    }
}
