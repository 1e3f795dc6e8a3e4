/*
 * Wraps R.layout.component_common_text_item, whose whole layout is a single TypefaceTextView. The
 * binding exposes it only through getRoot and holds no other views.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import to.freedom.android2.R;
import to.freedom.android2.ui.widgets.TypefaceTextView;

public final class ComponentCommonTextItemBinding implements ViewBinding {
    private final TypefaceTextView rootView;

    private ComponentCommonTextItemBinding(TypefaceTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TypefaceTextView getRoot() {
        return rootView;
    }

    public static ComponentCommonTextItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ComponentCommonTextItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.component_common_text_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ComponentCommonTextItemBinding bind(View rootView) {
        // This null test is the only check bind makes. A non-null root of another type fails the
        // cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ComponentCommonTextItemBinding((TypefaceTextView) rootView);
    }
}
