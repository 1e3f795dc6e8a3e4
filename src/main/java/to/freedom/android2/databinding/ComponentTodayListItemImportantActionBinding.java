/*
 * Binds the important-action list item, whose root is a FrameLayout, to its five text and icon
 * children plus a ConstraintLayout Flow helper. Both inflate overloads lead into bind, so a view
 * tree built elsewhere is bound the same way as a freshly inflated one. bind checks the six IDs in
 * field order and stops at the first one absent, throwing rather than returning a partly filled
 * binding.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;

public final class ComponentTodayListItemImportantActionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView alertActionEnd;

    @NonNull
    public final TextView alertActionStart;

    @NonNull
    public final ImageView alertIcon;

    @NonNull
    public final TextView alertMessage;

    @NonNull
    public final TextView alertTitle;

    /**
     * The Flow is a layout helper rather than a visible widget, but it is looked up like any other
     * child, so the layout must give it the flow ID.
     */
    @NonNull
    public final Flow flow;

    private ComponentTodayListItemImportantActionBinding(@NonNull FrameLayout rootView,
            @NonNull TextView alertActionEnd, @NonNull TextView alertActionStart,
            @NonNull ImageView alertIcon, @NonNull TextView alertMessage,
            @NonNull TextView alertTitle, @NonNull Flow flow) {
        this.rootView = rootView;
        this.alertActionEnd = alertActionEnd;
        this.alertActionStart = alertActionStart;
        this.alertIcon = alertIcon;
        this.alertMessage = alertMessage;
        this.alertTitle = alertTitle;
        this.flow = flow;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentTodayListItemImportantActionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentTodayListItemImportantActionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params from the parent. false
        // keeps the root detached until the explicit addView below.
        View root = inflater.inflate(R.layout.component_today_list_item_important_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentTodayListItemImportantActionBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block turns each missing view into a break. The code after the block runs
        // only when a lookup returned null, so the throw is never reached on success.
        missingId: {
            id = R.id.alert_action_end;
            TextView alertActionEnd = ViewBindings.findChildViewById(rootView, id);
            if (alertActionEnd == null) {
                break missingId;
            }

            id = R.id.alert_action_start;
            TextView alertActionStart = ViewBindings.findChildViewById(rootView, id);
            if (alertActionStart == null) {
                break missingId;
            }

            id = R.id.alert_icon;
            ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
            if (alertIcon == null) {
                break missingId;
            }

            id = R.id.alert_message;
            TextView alertMessage = ViewBindings.findChildViewById(rootView, id);
            if (alertMessage == null) {
                break missingId;
            }

            id = R.id.alert_title;
            TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
            if (alertTitle == null) {
                break missingId;
            }

            id = R.id.flow;
            Flow flow = ViewBindings.findChildViewById(rootView, id);
            if (flow == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a FrameLayout, for instance if
            // bind is handed a child view instead of the layout's root.
            return new ComponentTodayListItemImportantActionBinding((FrameLayout) rootView,
                    alertActionEnd, alertActionStart, alertIcon, alertMessage, alertTitle, flow);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
