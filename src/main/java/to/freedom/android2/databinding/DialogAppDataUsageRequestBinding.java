/*
 * Binds the app data usage request dialog: a ConstraintLayout root with title and message text
 * plus allow and cancel actions, all of them TypefaceTextView. Either inflate overload or a direct
 * bind call produces the binding. bind finds each child by ID and throws naming the first one
 * missing, so the returned object never carries a null view.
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

/**
 * Holds the root and four view references fixed at construction. The binding keeps no other state,
 * so calling bind again on the same root gives an equivalent binding.
 */
public final class DialogAppDataUsageRequestBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TypefaceTextView appDataUsageAllow;

    @NonNull
    public final TypefaceTextView appDataUsageCancel;

    @NonNull
    public final TypefaceTextView appDataUsageMessage;

    @NonNull
    public final TypefaceTextView appDataUsageTitle;

    private DialogAppDataUsageRequestBinding(@NonNull ConstraintLayout rootView,
            @NonNull TypefaceTextView appDataUsageAllow,
            @NonNull TypefaceTextView appDataUsageCancel,
            @NonNull TypefaceTextView appDataUsageMessage,
            @NonNull TypefaceTextView appDataUsageTitle) {
        this.rootView = rootView;
        this.appDataUsageAllow = appDataUsageAllow;
        this.appDataUsageCancel = appDataUsageCancel;
        this.appDataUsageMessage = appDataUsageMessage;
        this.appDataUsageTitle = appDataUsageTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAppDataUsageRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must place getRoot() into
        // a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAppDataUsageRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_app_data_usage_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAppDataUsageRequestBinding bind(@NonNull View rootView) {
        int id;
        // id is declared outside the block so the throw after it can read the last ID tried. If
        // appDataUsageCancel is absent, id still equals R.id.appDataUsageCancel when control
        // leaves the block.
        missingId: {
            id = R.id.appDataUsageAllow;
            TypefaceTextView appDataUsageAllow = ViewBindings.findChildViewById(rootView, id);
            if (appDataUsageAllow == null) {
                break missingId;
            }

            id = R.id.appDataUsageCancel;
            TypefaceTextView appDataUsageCancel = ViewBindings.findChildViewById(rootView, id);
            if (appDataUsageCancel == null) {
                break missingId;
            }

            id = R.id.appDataUsageMessage;
            TypefaceTextView appDataUsageMessage = ViewBindings.findChildViewById(rootView, id);
            if (appDataUsageMessage == null) {
                break missingId;
            }

            id = R.id.appDataUsageTitle;
            TypefaceTextView appDataUsageTitle = ViewBindings.findChildViewById(rootView, id);
            if (appDataUsageTitle == null) {
                break missingId;
            }

            // The root's type is not checked until this cast. A root of another type throws
            // ClassCastException only after all four children were found.
            return new DialogAppDataUsageRequestBinding((ConstraintLayout) rootView,
                    appDataUsageAllow, appDataUsageCancel, appDataUsageMessage, appDataUsageTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
