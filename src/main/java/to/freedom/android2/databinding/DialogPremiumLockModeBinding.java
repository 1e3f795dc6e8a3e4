/*
 * Wraps the dialog_premium_lock_mode layout, giving typed access to three TypefaceTextView
 * children: an action view, a message and a title. inflate creates the tree and then calls bind.
 * bind resolves the children in the order action, message, title, and builds the binding only when
 * all three are found.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;
import to.freedom.android2.ui.widgets.TypefaceTextView;

public final class DialogPremiumLockModeBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TypefaceTextView hintDialogActionOk;

    @NonNull
    public final TypefaceTextView hintDialogMessage;

    @NonNull
    public final TypefaceTextView hintDialogTitle;

    private DialogPremiumLockModeBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull TypefaceTextView hintDialogActionOk,
                                         @NonNull TypefaceTextView hintDialogMessage,
                                         @NonNull TypefaceTextView hintDialogTitle) {
        this.rootView = rootView;
        this.hintDialogActionOk = hintDialogActionOk;
        this.hintDialogMessage = hintDialogMessage;
        this.hintDialogTitle = hintDialogTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPremiumLockModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPremiumLockModeBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflation, so the binding's root is the inflated layout
        // itself whether or not it gets attached. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_premium_lock_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPremiumLockModeBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks to the throw below with id set to the view just searched. For
        // example, if only hintDialogTitle is missing, the first two lookups succeed and the
        // exception names the title id.
        missingId: {
            id = R.id.hintDialogActionOk;
            TypefaceTextView hintDialogActionOk = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
            if (hintDialogActionOk == null) {
                break missingId;
            }

            id = R.id.hintDialogMessage;
            TypefaceTextView hintDialogMessage = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
            if (hintDialogMessage == null) {
                break missingId;
            }

            id = R.id.hintDialogTitle;
            TypefaceTextView hintDialogTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
            if (hintDialogTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; the cast throws otherwise.
            return new DialogPremiumLockModeBinding((ConstraintLayout) rootView, hintDialogActionOk,
                    hintDialogMessage, hintDialogTitle);
        }
        // Resolves the id to its package:type/entry resource name so the exception text says which
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
