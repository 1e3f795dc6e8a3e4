/*
 * Binds the section header list item, whose whole layout is a single TextView, so the root and the
 * text field are one object.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import to.freedom.android2.R;

public final class ComponentTodayListItemSectionBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView text;

    /**
     * rootView and text receive the same reference from bind, so changes made through either one
     * affect the same view.
     */
    private ComponentTodayListItemSectionBinding(@NonNull TextView rootView,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentTodayListItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentTodayListItemSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.component_today_list_item_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentTodayListItemSectionBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the casts below and yield a binding whose
        // fields are null despite @NonNull.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No ID lookup is needed because the root itself is the text view. A root of any other
        // type throws ClassCastException here.
        TextView textView = (TextView) rootView;
        return new ComponentTodayListItemSectionBinding((TextView) rootView, textView);
    }
}
