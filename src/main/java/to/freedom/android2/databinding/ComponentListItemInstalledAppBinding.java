/*
 * Binds the component_list_item_installed_app layout, a ConstraintLayout root with a switch, an
 * icon, a separator and a text view, to typed fields. The inflate overloads produce the view tree,
 * and bind does the lookups and casts. bind walks the ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. A returned binding therefore always
 * has all four views set.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;
import to.freedom.android2.ui.widgets.TypefaceTextView;

public final class ComponentListItemInstalledAppBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * An android.widget.Switch; a different toggle type under this id makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final Switch checked;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final View separator;

    @NonNull
    public final TypefaceTextView text;

    private ComponentListItemInstalledAppBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull Switch checked,
        @NonNull ImageView icon,
        @NonNull View separator,
        @NonNull TypefaceTextView text
    ) {
        this.rootView = rootView;
        this.checked = checked;
        this.icon = icon;
        this.separator = separator;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ComponentListItemInstalledAppBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to derive layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentListItemInstalledAppBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent, if given, only shapes layout params here; it is added to only when
        // attachToParent is true, and then it must be non-null.
        View root = inflater.inflate(R.layout.component_list_item_installed_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentListItemInstalledAppBinding bind(@NonNull View rootView) {
        // id holds the first required view that is missing, for the error message.
        int id;
        // For example, a root with checked and icon but no separator breaks out with id equal to
        // R.id.separator, and the text view is never searched.
        missingId: {
            id = R.id.checked;
            Switch checked = (Switch) ViewBindings.findChildViewById(rootView, id);
            if (checked == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.separator;
            // No cast, so the separator lookup only fails when the id is absent.
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.text;
            TypefaceTextView text = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws.
            return new ComponentListItemInstalledAppBinding((ConstraintLayout) rootView, checked,
                    icon, separator, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
