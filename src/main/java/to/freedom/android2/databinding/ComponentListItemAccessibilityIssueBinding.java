/*
 * Provides typed access to the four text views of the component_list_item_accessibility_issue
 * layout, whose root is a CardView: the action, later button, message and title. bind searches the
 * given root for each child in that order and builds the binding only when all four exist.
 * Otherwise it throws NullPointerException with the resource name of the first one missing.
 * inflate creates the tree from the layout resource, attaches it to the parent on request, and
 * then binds it.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;
import to.freedom.android2.ui.widgets.TypefaceTextView;

/**
 * @noinspection NullableProblems
 */
public final class ComponentListItemAccessibilityIssueBinding implements ViewBinding {

    @NonNull
    public final TypefaceTextView accessibilityIssueAction;

    @NonNull
    public final TypefaceTextView accessibilityIssueLaterButton;

    @NonNull
    public final TypefaceTextView accessibilityIssueMessage;

    @NonNull
    public final TypefaceTextView accessibilityIssueTitle;

    /**
     * The CardView passed to bind, returned by getRoot as the whole item's top view.
     */
    private final CardView rootView;

    private ComponentListItemAccessibilityIssueBinding(@NonNull CardView rootView,
                                                      @NonNull TypefaceTextView accessibilityIssueAction,
                                                      @NonNull TypefaceTextView accessibilityIssueLaterButton,
                                                      @NonNull TypefaceTextView accessibilityIssueMessage,
                                                      @NonNull TypefaceTextView accessibilityIssueTitle) {
        this.rootView = rootView;
        this.accessibilityIssueAction = accessibilityIssueAction;
        this.accessibilityIssueLaterButton = accessibilityIssueLaterButton;
        this.accessibilityIssueMessage = accessibilityIssueMessage;
        this.accessibilityIssueTitle = accessibilityIssueTitle;
    }

    @NonNull
    public static ComponentListItemAccessibilityIssueBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Example: with accessibilityIssueMessage missing, the first two lookups succeed, the
        // third stores R.id.accessibilityIssueMessage in id and breaks here, and the title is
        // never searched.
        missingId:
        {
            TypefaceTextView accessibilityIssueAction = ViewBindings.findChildViewById(rootView, R.id.accessibilityIssueAction);
            if (accessibilityIssueAction == null) {
                id = R.id.accessibilityIssueAction;
                break missingId;
            }

            TypefaceTextView accessibilityIssueLaterButton = ViewBindings.findChildViewById(rootView, R.id.accessibilityIssueLaterButton);
            if (accessibilityIssueLaterButton == null) {
                id = R.id.accessibilityIssueLaterButton;
                break missingId;
            }

            TypefaceTextView accessibilityIssueMessage = ViewBindings.findChildViewById(rootView, R.id.accessibilityIssueMessage);
            if (accessibilityIssueMessage == null) {
                id = R.id.accessibilityIssueMessage;
                break missingId;
            }

            TypefaceTextView accessibilityIssueTitle = ViewBindings.findChildViewById(rootView, R.id.accessibilityIssueTitle);
            if (accessibilityIssueTitle == null) {
                id = R.id.accessibilityIssueTitle;
                break missingId;
            }

            // Reached only when all four lookups returned views; rootView must be a CardView or
            // the cast throws ClassCastException.
            return new ComponentListItemAccessibilityIssueBinding((CardView) rootView, accessibilityIssueAction,
                    accessibilityIssueLaterButton, accessibilityIssueMessage, accessibilityIssueTitle);
        }
        // Runs only after a break, and every break sets id first, so id always names the view that
        // was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ComponentListItemAccessibilityIssueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentListItemAccessibilityIssueBinding inflate(@NonNull LayoutInflater inflater,
                                                                     ViewGroup parent,
                                                                     boolean attachToParent) {
        // attachToRoot false returns the item's own CardView root, which bind casts; any attaching
        // is done by the next step.
        View root = inflater.inflate(R.layout.component_list_item_accessibility_issue, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }
}
