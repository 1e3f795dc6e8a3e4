/*
 * Holds the scheduled-session list item's root ConstraintLayout and its name, start-time and
 * status-icon views, resolved once so callers can set them without repeated ID searches. inflate
 * builds the layout and delegates to bind. bind checks that all three children exist before
 * constructing the binding through the private constructor.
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

public final class ComponentTodayListItemScheduledSessionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView sessionName;

    @NonNull
    public final TextView sessionStartTime;

    @NonNull
    public final ImageView statusIcon;

    /**
     * Private so every instance comes from bind, which ensures no field is null.
     */
    private ComponentTodayListItemScheduledSessionBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView sessionName, @NonNull TextView sessionStartTime,
            @NonNull ImageView statusIcon) {
        this.rootView = rootView;
        this.sessionName = sessionName;
        this.sessionStartTime = sessionStartTime;
        this.statusIcon = statusIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentTodayListItemScheduledSessionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentTodayListItemScheduledSessionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attachToRoot. If attachToParent is true, the view is
        // added afterwards with addView, which places it last among the parent's children.
        View root = inflater.inflate(R.layout.component_today_list_item_scheduled_session, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentTodayListItemScheduledSessionBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order session_name, session_start_time, status_icon. When more than
        // one view is missing, only the first in this order is reported; with both the start time
        // and the icon absent, the message names session_start_time.
        missingId: {
            id = R.id.session_name;
            TextView sessionName = ViewBindings.findChildViewById(rootView, id);
            if (sessionName == null) {
                break missingId;
            }

            id = R.id.session_start_time;
            TextView sessionStartTime = ViewBindings.findChildViewById(rootView, id);
            if (sessionStartTime == null) {
                break missingId;
            }

            id = R.id.status_icon;
            ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }

            return new ComponentTodayListItemScheduledSessionBinding((ConstraintLayout) rootView,
                    sessionName, sessionStartTime, statusIcon);
        }
        // getResourceName turns the integer ID into its package:id/name form for the message, and
        // it runs only on the failure path.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
