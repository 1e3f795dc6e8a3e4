/*
 * Wraps the dialog_guide_template_tab_indicator layout, whose root is itself a TabItem and has no
 * child views to resolve. The inflate overloads build the view and pass it to bind, which only
 * checks and casts the root.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabItem;

import to.freedom.android2.R;

public final class DialogGuideTemplateTabIndicatorBinding implements ViewBinding {

    @NonNull
    private final TabItem rootView;

    private DialogGuideTemplateTabIndicatorBinding(@NonNull TabItem rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TabItem getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGuideTemplateTabIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGuideTemplateTabIndicatorBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.dialog_guide_template_tab_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGuideTemplateTabIndicatorBinding bind(@NonNull View rootView) {
        // With no child lookup that would fail first, this check turns a null argument into an
        // exception naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given view is not a TabItem.
        return new DialogGuideTemplateTabIndicatorBinding((TabItem) rootView);
    }
}
