/*
 * Wraps the component_list_item_blocked_app_grid layout, a ConstraintLayout holding a single
 * required blockedAppIcon image. bind looks the icon up under the given root and either returns a
 * binding holding both or throws NullPointerException naming the icon's resource. inflate builds
 * the tree from the layout resource, attaches it to the parent only when asked, and then binds it.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;

/**
 * @noinspection NullableProblems
 */
public final class ComponentListItemBlockedAppGridBinding implements ViewBinding {

    @NonNull
    public final ImageView blockedAppIcon;

    private final ConstraintLayout rootView;

    private ComponentListItemBlockedAppGridBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull ImageView blockedAppIcon) {
        this.rootView = rootView;
        this.blockedAppIcon = blockedAppIcon;
    }

    @NonNull
    public static ComponentListItemBlockedAppGridBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // With one lookup, the break path can only carry R.id.blockedAppIcon.
        missingId:
        {
            ImageView blockedAppIcon = ViewBindings.findChildViewById(rootView, R.id.blockedAppIcon);
            if (blockedAppIcon == null) {
                id = R.id.blockedAppIcon;
                break missingId;
            }

            // The cast requires the inflated root to be a ConstraintLayout.
            return new ComponentListItemBlockedAppGridBinding((ConstraintLayout) rootView, blockedAppIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ComponentListItemBlockedAppGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentListItemBlockedAppGridBinding inflate(@NonNull LayoutInflater inflater,
                                                                 ViewGroup parent,
                                                                 boolean attachToParent) {
        // The parent is passed only for layout params; attachToRoot false makes this return the
        // item root that bind casts.
        View root = inflater.inflate(R.layout.component_list_item_blocked_app_grid, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
