/*
 * Binds the component_session_details_end_action_block layout, a LinearLayout root, to a nested
 * ComponentRichButtonBinding and a hint text view. bind finds the action_button child and binds it
 * as a rich button before looking for the hint message. A fault inside the button therefore
 * surfaces first, from ComponentRichButtonBinding.bind. The inflate overloads both end in this
 * bind.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;

public final class ComponentSessionDetailsEndActionBlockBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A full binding, not a view: its getRoot is the action_button view, and its image and text
     * are reached through it.
     */
    @NonNull
    public final ComponentRichButtonBinding actionButton;

    @NonNull
    public final TextView endActionHintMessage;

    private ComponentSessionDetailsEndActionBlockBinding(
        @NonNull LinearLayout rootView,
        @NonNull ComponentRichButtonBinding actionButton,
        @NonNull TextView endActionHintMessage
    ) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.endActionHintMessage = endActionHintMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ComponentSessionDetailsEndActionBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentSessionDetailsEndActionBlockBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // A true attachToParent needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.component_session_details_end_action_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentSessionDetailsEndActionBlockBinding bind(@NonNull View rootView) {
        // id holds the first required view that is missing, for the error message.
        int id;
        missingId: {
            id = R.id.action_button;
            View actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            // The nested bind casts actionButton to ConstraintLayout and looks for image and text
            // beneath it, so a missing inner view throws from there before end_action_hint_message
            // is checked.
            ComponentRichButtonBinding binding_actionButton = ComponentRichButtonBinding.bind(actionButton);

            // Set only after the nested bind returns, so a break below names this id.
            id = R.id.end_action_hint_message;
            TextView endActionHintMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (endActionHintMessage == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ComponentSessionDetailsEndActionBlockBinding((LinearLayout) rootView,
                    binding_actionButton, endActionHintMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
