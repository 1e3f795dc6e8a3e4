/*
 * Exposes the logo image and app name text of the component_horizontal_logo_with_app_name layout,
 * held under a FrameLayout root. bind resolves both children under the given root and throws
 * NullPointerException naming whichever is missing first. The inflate overloads build the tree
 * from the layout resource, optionally attach it, and hand the root to bind.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;

/**
 * @noinspection NullableProblems
 */
public final class ComponentHorizontalLogoWithAppNameBinding implements ViewBinding {

    public final ImageView helloAppLogo;

    @NonNull
    public final TextView helloAppName;

    private final FrameLayout rootView;

    private ComponentHorizontalLogoWithAppNameBinding(@NonNull FrameLayout rootView, ImageView helloAppLogo,
                                                      @NonNull TextView helloAppName) {
        this.rootView = rootView;
        this.helloAppLogo = helloAppLogo;
        this.helloAppName = helloAppName;
    }

    @NonNull
    public static ComponentHorizontalLogoWithAppNameBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // hello_app_logo is checked before hello_app_name, so with both missing the logo's id is
        // the one reported.
        missingId:
        {
            ImageView helloAppLogo = ViewBindings.findChildViewById(rootView, R.id.hello_app_logo);
            if (helloAppLogo == null) {
                id = R.id.hello_app_logo;
                break missingId;
            }

            TextView helloAppName = ViewBindings.findChildViewById(rootView, R.id.hello_app_name);
            if (helloAppName == null) {
                id = R.id.hello_app_name;
                break missingId;
            }

            // The root is cast to FrameLayout, so this binding only fits a layout whose root is a
            // FrameLayout.
            return new ComponentHorizontalLogoWithAppNameBinding((FrameLayout) rootView, helloAppLogo,
                    helloAppName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ComponentHorizontalLogoWithAppNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentHorizontalLogoWithAppNameBinding inflate(@NonNull LayoutInflater inflater,
                                                                    ViewGroup parent,
                                                                    boolean attachToParent) {
        // Inflated without attaching so the returned view is the layout root rather than the
        // parent.
        View root = inflater.inflate(R.layout.component_horizontal_logo_with_app_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
