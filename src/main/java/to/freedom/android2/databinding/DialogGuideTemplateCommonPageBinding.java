/*
 * Wraps the dialog_guide_template_common_page layout so callers reach its image and two text views
 * through typed fields instead of id lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind resolves every required child once. bind can also be called on a tree
 * inflated elsewhere, and the binding then keeps fixed references and does no further lookups.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;

public final class DialogGuideTemplateCommonPageBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView title;

    private DialogGuideTemplateCommonPageBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull ImageView image,
                                                 @NonNull TextView message,
                                                 @NonNull TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.message = message;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGuideTemplateCommonPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGuideTemplateCommonPageBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can give the root the parent's layout params.
        // Attaching happens below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_guide_template_common_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGuideTemplateCommonPageBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id on the first view in
        // check order that was not found. For example, with image present but message absent, the
        // exception names the message id.
        missingId: {
            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new DialogGuideTemplateCommonPageBinding((ConstraintLayout) rootView, image, message,
                    title);
        }
        // getResourceName turns the int id into its package:type/entry name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
