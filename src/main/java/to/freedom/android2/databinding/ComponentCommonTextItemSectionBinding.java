/*
 * Binds R.layout.component_common_text_item_section, whose root is a single TypefaceTextView that
 * also fills the selectionItemTitle field. The same object is therefore reachable through both
 * getRoot and that field.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import to.freedom.android2.R;
import to.freedom.android2.ui.widgets.TypefaceTextView;

public final class ComponentCommonTextItemSectionBinding implements ViewBinding {
    private final TypefaceTextView rootView;

    /**
     * Same object as rootView, so setting text here changes the root view itself.
     */
    public final TypefaceTextView selectionItemTitle;

    private ComponentCommonTextItemSectionBinding(TypefaceTextView rootView,
            TypefaceTextView selectionItemTitle) {
        this.rootView = rootView;
        this.selectionItemTitle = selectionItemTitle;
    }

    @Override
    public TypefaceTextView getRoot() {
        return rootView;
    }

    public static ComponentCommonTextItemSectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ComponentCommonTextItemSectionBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.component_common_text_item_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ComponentCommonTextItemSectionBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is done, because findChildViewById searches only below rootView and
        // would never return the root; instead the root is passed twice to the constructor.
        TypefaceTextView typefaceTextView = (TypefaceTextView) rootView;
        return new ComponentCommonTextItemSectionBinding(typefaceTextView, typefaceTextView);
    }
}
