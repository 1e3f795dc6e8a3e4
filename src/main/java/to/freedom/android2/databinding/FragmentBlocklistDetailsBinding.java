/*
 * Wraps a layout made of a single ComposeView, which is both the root and the only exposed view.
 * Both inflate overloads end in bind, which only rejects a null root and casts it, with no child
 * lookups.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import to.freedom.android2.R;

public final class FragmentBlocklistDetailsBinding implements ViewBinding {

    @NonNull
    private final ComposeView rootView;

    /**
     * Same object as rootView, since the ComposeView is the whole layout.
     */
    @NonNull
    public final ComposeView composeView;

    private FragmentBlocklistDetailsBinding(
            @NonNull final ComposeView rootView,
            @NonNull final ComposeView composeView
    ) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    @NonNull
    public ComposeView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentBlocklistDetailsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBlocklistDetailsBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // The inflater never attaches; the addView below does it only when asked, so
        // attachToParent true requires a non-null parent.
        final View root = inflater.inflate(R.layout.fragment_blocklist_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBlocklistDetailsBinding bind(@NonNull final View rootView) {
        // @NonNull is only an annotation, so this explicit check is what stops a null root, with
        // the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a ComposeView makes this cast throw a ClassCastException.
        final ComposeView composeView = (ComposeView) rootView;

        return new FragmentBlocklistDetailsBinding((ComposeView) rootView, composeView);
    }

}
