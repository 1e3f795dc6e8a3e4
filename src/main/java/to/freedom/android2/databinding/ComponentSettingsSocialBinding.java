/*
 * Binds the component_settings_social layout, whose root must be a LinearLayout, and exposes its
 * single required child settingsLinkBlog. inflate inflates the layout, optionally adds it to a
 * parent and hands the root to bind, which either constructs the binding or throws naming the
 * missing id.
 */
package to.freedom.android2.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;
import to.freedom.android2.ui.widgets.TypefaceTextView;

@SuppressWarnings ("ClassNamePrefixedWithPackageName")
public final class ComponentSettingsSocialBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ComponentSettingsSocialBinding(@NonNull LinearLayout rootView,
                                           @NonNull TypefaceTextView settingsLinkBlog) {
        this.rootView = rootView;
        this.settingsLinkBlog = settingsLinkBlog;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final TypefaceTextView settingsLinkBlog;

    @NonNull
    public static ComponentSettingsSocialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentSettingsSocialBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so bind receives the inflated root rather than parent;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.component_settings_social, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressLint ("ResourceType")
    @NonNull
    public static ComponentSettingsSocialBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.settingsLinkBlog;
            TypefaceTextView settingsLinkBlog = ViewBindings.findChildViewById(rootView, id);
            if (settingsLinkBlog == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other class throws
            // ClassCastException.
            return new ComponentSettingsSocialBinding((LinearLayout) rootView, settingsLinkBlog);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
