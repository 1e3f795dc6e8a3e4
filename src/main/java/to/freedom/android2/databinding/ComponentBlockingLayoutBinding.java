/*
 * Binds the component_blocking_layout view tree: the title, logo, two action text views and the
 * centre guideline under a ConstraintLayout root. bind looks each one up by id in a fixed order
 * and only builds the binding once all five are found. The first lookup that fails sets id and
 * jumps past the return to an exception. inflate creates the tree from the layout resource without
 * attaching it, adds it to the parent when requested, and passes the root to bind.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;
import to.freedom.android2.ui.widgets.TypefaceTextView;

/**
 * @noinspection NullableProblems
 */
public final class ComponentBlockingLayoutBinding implements ViewBinding {

    @NonNull
    public final TypefaceTextView blockedLayoutActionHome;

    @NonNull
    public final TypefaceTextView blockedLayoutActionOpenApp;

    @NonNull
    public final ImageView blockedLayoutLogo;

    @NonNull
    public final TypefaceTextView blockedLayoutTitle;

    @NonNull
    public final Guideline guidelineCenter;

    private final ConstraintLayout rootView;

    private ComponentBlockingLayoutBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull TypefaceTextView blockedLayoutActionHome,
                                          @NonNull TypefaceTextView blockedLayoutActionOpenApp,
                                          @NonNull ImageView blockedLayoutLogo,
                                          @NonNull TypefaceTextView blockedLayoutTitle,
                                          @NonNull Guideline guidelineCenter) {
        this.rootView = rootView;
        this.blockedLayoutActionHome = blockedLayoutActionHome;
        this.blockedLayoutActionOpenApp = blockedLayoutActionOpenApp;
        this.blockedLayoutLogo = blockedLayoutLogo;
        this.blockedLayoutTitle = blockedLayoutTitle;
        this.guidelineCenter = guidelineCenter;
    }

    @NonNull
    public static ComponentBlockingLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Example: if blockedLayoutLogo and blockedLayoutTitle are both absent, the logo check
        // runs first, so id becomes R.id.blockedLayoutLogo and the title is never looked up.
        missingId:
        {
            TypefaceTextView blockedLayoutActionHome = ViewBindings.findChildViewById(rootView, R.id.blockedLayoutActionHome);
            if (blockedLayoutActionHome == null) {
                id = R.id.blockedLayoutActionHome;
                break missingId;
            }

            TypefaceTextView blockedLayoutActionOpenApp = ViewBindings.findChildViewById(rootView, R.id.blockedLayoutActionOpenApp);
            if (blockedLayoutActionOpenApp == null) {
                id = R.id.blockedLayoutActionOpenApp;
                break missingId;
            }

            ImageView blockedLayoutLogo = ViewBindings.findChildViewById(rootView, R.id.blockedLayoutLogo);
            if (blockedLayoutLogo == null) {
                id = R.id.blockedLayoutLogo;
                break missingId;
            }

            TypefaceTextView blockedLayoutTitle = ViewBindings.findChildViewById(rootView, R.id.blockedLayoutTitle);
            if (blockedLayoutTitle == null) {
                id = R.id.blockedLayoutTitle;
                break missingId;
            }

            // The Guideline is required like the visible views, so a layout without
            // guidelineCenter fails binding too.
            Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, R.id.guidelineCenter);
            if (guidelineCenter == null) {
                id = R.id.guidelineCenter;
                break missingId;
            }

            // All five lookups passed; casting rootView to ConstraintLayout throws
            // ClassCastException if the layout's root has another type.
            return new ComponentBlockingLayoutBinding((ConstraintLayout) rootView, blockedLayoutActionHome,
                    blockedLayoutActionOpenApp, blockedLayoutLogo, blockedLayoutTitle, guidelineCenter);
        }
        // Only reached after a break; the message carries the full resource name of the missing
        // view, with its package, the id type and the entry such as blockedLayoutLogo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ComponentBlockingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentBlockingLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate from attaching the view and makes it return the layout root
        // itself, which bind requires.
        View root = inflater.inflate(R.layout.component_blocking_layout, parent, false);
        // parent may be null only when attachToParent is false.
        if (attachToParent) {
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
