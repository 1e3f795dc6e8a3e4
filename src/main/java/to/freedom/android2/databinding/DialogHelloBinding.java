/*
 * Wraps the dialog_hello layout, exposing its logo image and its TypefaceTextView title as typed
 * fields. The inflate overloads create the tree and hand its root to bind. bind looks up both
 * children, checking the logo first. It then either returns a binding holding fixed references or
 * throws, naming the missing view.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;
import to.freedom.android2.ui.widgets.TypefaceTextView;

public final class DialogHelloBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView helloDialogLogo;

    @NonNull
    public final TypefaceTextView helloDialogTitle;

    private DialogHelloBinding(@NonNull ConstraintLayout rootView,
                               @NonNull ImageView helloDialogLogo,
                               @NonNull TypefaceTextView helloDialogTitle) {
        this.rootView = rootView;
        this.helloDialogLogo = helloDialogLogo;
        this.helloDialogTitle = helloDialogTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHelloBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHelloBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Inflated without attaching, so attachment stays under the attachToParent flag; a true
        // flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_hello, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHelloBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.helloDialogLogo;
            ImageView helloDialogLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (helloDialogLogo == null) {
                break missingId;
            }

            id = R.id.helloDialogTitle;
            // The cast requires this view to be a TypefaceTextView, so a plain TextView under this
            // id would throw ClassCastException.
            TypefaceTextView helloDialogTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
            if (helloDialogTitle == null) {
                break missingId;
            }

            return new DialogHelloBinding((ConstraintLayout) rootView, helloDialogLogo, helloDialogTitle);
        }
        // id still holds the last id tried. When both views are absent, only helloDialogLogo is
        // reported, since the checks stop at the first failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
