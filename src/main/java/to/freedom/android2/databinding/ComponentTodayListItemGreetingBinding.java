/*
 * Wraps the inflated greeting list-item layout and holds direct references to its four required
 * child views. Callers either inflate the layout through one of the inflate overloads or pass an
 * existing root to bind. Both paths end in bind, which looks each child up by ID and fails fast if
 * any is absent. The root must be a ConstraintLayout, because bind casts it to one.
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

public final class ComponentTodayListItemGreetingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView greetingMessage;

    @NonNull
    public final TextView greetingTitle;

    @NonNull
    public final ImageView guestPass;

    @NonNull
    public final ImageView logo;

    private ComponentTodayListItemGreetingBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView greetingMessage, @NonNull TextView greetingTitle,
            @NonNull ImageView guestPass, @NonNull ImageView logo) {
        this.rootView = rootView;
        this.greetingMessage = greetingMessage;
        this.greetingTitle = greetingTitle;
        this.guestPass = guestPass;
        this.logo = logo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentTodayListItemGreetingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentTodayListItemGreetingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to supply layout params. attachToRoot is always false here and
        // attaching is done by hand below, so a true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.component_today_list_item_greeting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentTodayListItemGreetingBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its ID to id before searching, so on the first null the break leaves
        // id naming that view. For example, a layout without greeting_title leaves the block with
        // id equal to R.id.greeting_title, and the exception reports that name.
        missingId: {
            id = R.id.greeting_message;
            TextView greetingMessage = ViewBindings.findChildViewById(rootView, id);
            if (greetingMessage == null) {
                break missingId;
            }

            id = R.id.greeting_title;
            TextView greetingTitle = ViewBindings.findChildViewById(rootView, id);
            if (greetingTitle == null) {
                break missingId;
            }

            id = R.id.guest_pass;
            ImageView guestPass = ViewBindings.findChildViewById(rootView, id);
            if (guestPass == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            return new ComponentTodayListItemGreetingBinding((ConstraintLayout) rootView,
                    greetingMessage, greetingTitle, guestPass, logo);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
