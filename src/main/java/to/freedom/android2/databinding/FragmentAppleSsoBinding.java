/*
 * Binds the Apple sign-in screen layout, giving typed access to its web view, its progress and
 * retry views, and its navigation controls. Both inflate overloads end in bind, which finds each
 * required child under the root in a fixed order. bind throws an exception naming the first id
 * that is absent, so a returned instance has no null fields. Here toolbar_frame is taken as a
 * plain FrameLayout, so no nested binding is built for it.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;

public final class FragmentAppleSsoBinding implements ViewBinding {

    /**
     * Root of the inflated layout, returned by getRoot; the five child fields all live under it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView actionRetry;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ProgressBar progressIndicator;

    @NonNull
    public final FrameLayout toolbarFrame;

    @NonNull
    public final WebView webView;

    /**
     * Private, so instances only come out of bind after every lookup has succeeded.
     */
    private FragmentAppleSsoBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final TextView actionRetry,
            @NonNull final ImageView back,
            @NonNull final ProgressBar progressIndicator,
            @NonNull final FrameLayout toolbarFrame,
            @NonNull final WebView webView
    ) {
        this.rootView = rootView;
        this.actionRetry = actionRetry;
        this.back = back;
        this.progressIndicator = progressIndicator;
        this.toolbarFrame = toolbarFrame;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentAppleSsoBinding inflate(@NonNull final LayoutInflater inflater) {
        // Without a parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAppleSsoBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // The inflater is never asked to attach, so the value passed to bind is the layout root
        // itself. With attachToParent true, parent must not be null or addView throws.
        final View root = inflater.inflate(R.layout.fragment_apple_sso, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAppleSsoBinding bind(@NonNull final View rootView) {
        int id;
        // Any null lookup breaks out of this labelled block straight to the exception after it.
        missingId: {
        // Resource ids use underscore names while the fields use camelCase; id is set first so
        // that a failure can report which one was missing.
        id = R.id.action_retry;
        final TextView actionRetry = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (actionRetry == null) {
            break missingId;
        }

        id = R.id.back;
        final ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (back == null) {
            break missingId;
        }

        id = R.id.progress_indicator;
        // A view with this id but of another class makes the cast throw a ClassCastException
        // rather than the missing-view error.
        final ProgressBar progressIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (progressIndicator == null) {
            break missingId;
        }

        id = R.id.toolbar_frame;
        final FrameLayout toolbarFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (toolbarFrame == null) {
            break missingId;
        }

        id = R.id.web_view;
        final WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
        if (webView == null) {
            break missingId;
        }

        // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
        return new FragmentAppleSsoBinding((ConstraintLayout) rootView, actionRetry, back, progressIndicator, toolbarFrame, webView);
        }
        // id holds the failed step's value, which is turned into its resource name for the
        // message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
