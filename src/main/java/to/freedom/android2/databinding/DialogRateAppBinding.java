/*
 * Wraps the dialog_rate_app layout, whose root is a CardView, and exposes seven required children
 * as typed fields. inflate builds the tree and hands it to bind. bind resolves every child in a
 * fixed order and builds the binding only if none is missing; otherwise it throws, naming the
 * first absent id.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;
import to.freedom.android2.ui.widgets.TypefaceTextView;

public final class DialogRateAppBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    /**
     * Flow is a ConstraintLayout helper and a View subclass, so it is resolved by id like the
     * other children.
     */
    @NonNull
    public final Flow flow;

    @NonNull
    public final TextView ratingCommitButton;

    @NonNull
    public final TextView ratingLaterButton;

    @NonNull
    public final TextView ratingMessage;

    /**
     * Held as its container only; the binding does not resolve any views inside it.
     */
    @NonNull
    public final LinearLayout ratingStarsFrame;

    @NonNull
    public final TypefaceTextView ratingThanksMessage;

    @NonNull
    public final TextView ratingTitle;

    private DialogRateAppBinding(@NonNull CardView rootView, @NonNull Flow flow,
                                 @NonNull TextView ratingCommitButton, @NonNull TextView ratingLaterButton,
                                 @NonNull TextView ratingMessage, @NonNull LinearLayout ratingStarsFrame,
                                 @NonNull TypefaceTextView ratingThanksMessage, @NonNull TextView ratingTitle) {
        this.rootView = rootView;
        this.flow = flow;
        this.ratingCommitButton = ratingCommitButton;
        this.ratingLaterButton = ratingLaterButton;
        this.ratingMessage = ratingMessage;
        this.ratingStarsFrame = ratingStarsFrame;
        this.ratingThanksMessage = ratingThanksMessage;
        this.ratingTitle = ratingTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflated unattached and returned as its own root. attachToParent true needs a non-null
        // parent for the addView call below.
        View root = inflater.inflate(R.layout.dialog_rate_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRateAppBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order flow, commit button, later button, message, stars frame, thanks
        // message, title. The first null breaks out with id on that view, so when several are
        // missing only the earliest in this order is reported.
        missingId: {
            id = R.id.flow;
            Flow flow = (Flow) ViewBindings.findChildViewById(rootView, id);
            if (flow == null) {
                break missingId;
            }

            id = R.id.rating_commit_button;
            TextView ratingCommitButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ratingCommitButton == null) {
                break missingId;
            }

            id = R.id.rating_later_button;
            TextView ratingLaterButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ratingLaterButton == null) {
                break missingId;
            }

            id = R.id.rating_message;
            TextView ratingMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ratingMessage == null) {
                break missingId;
            }

            id = R.id.rating_stars_frame;
            LinearLayout ratingStarsFrame = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (ratingStarsFrame == null) {
                break missingId;
            }

            id = R.id.rating_thanks_message;
            // This id must hold a TypefaceTextView, while the other text fields accept any
            // TextView.
            TypefaceTextView ratingThanksMessage = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
            if (ratingThanksMessage == null) {
                break missingId;
            }

            id = R.id.rating_title;
            TextView ratingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ratingTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null; the root must be a CardView
            // or this cast throws.
            return new DialogRateAppBinding((CardView) rootView, flow, ratingCommitButton, ratingLaterButton,
                    ratingMessage, ratingStarsFrame, ratingThanksMessage, ratingTitle);
        }
        // The resource name, in package:type/entry form, makes the exception text identify the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
