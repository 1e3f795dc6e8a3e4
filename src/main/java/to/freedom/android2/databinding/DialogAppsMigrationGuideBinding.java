/*
 * Binds the apps migration guide dialog: a ConstraintLayout root containing a page card, a
 * FragmentContainerView, TabLayout page indicators, back and previous controls, and a FrameLayout
 * next action with a separate label. inflate yields the root, and bind resolves the seven children
 * by ID in field order, throwing on the first missing one. The binding only exposes views and
 * holds no page state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import to.freedom.android2.R;

public final class DialogAppsMigrationGuideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * actionNext is typed FrameLayout, and the next-action text is a distinct TextView field with
     * its own ID. Setting the text goes through actionNextText rather than actionNext.
     */
    @NonNull
    public final FrameLayout actionNext;

    @NonNull
    public final TextView actionNextText;

    @NonNull
    public final TextView actionPrevious;

    @NonNull
    public final ImageView back;

    /**
     * The fragment container is found like any other child. bind only checks that it exists and
     * does not place a fragment in it.
     */
    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * pageCard is a ConstraintLayout distinct from rootView even though both share that type. It
     * is found by its page_card ID among the root's descendants.
     */
    @NonNull
    public final ConstraintLayout pageCard;

    @NonNull
    public final TabLayout pageIndicators;

    private DialogAppsMigrationGuideBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout actionNext, @NonNull TextView actionNextText,
            @NonNull TextView actionPrevious, @NonNull ImageView back,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull ConstraintLayout pageCard, @NonNull TabLayout pageIndicators) {
        this.rootView = rootView;
        this.actionNext = actionNext;
        this.actionNextText = actionNextText;
        this.actionPrevious = actionPrevious;
        this.back = back;
        this.fragmentContainer = fragmentContainer;
        this.pageCard = pageCard;
        this.pageIndicators = pageIndicators;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAppsMigrationGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAppsMigrationGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout's own root, which bind casts to
        // ConstraintLayout. parent only supplies layout params.
        View root = inflater.inflate(R.layout.dialog_apps_migration_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAppsMigrationGuideBinding bind(@NonNull View rootView) {
        int id;
        // The seven lookups run in the order action_next, action_next_text, action_previous, back,
        // fragment_container, page_card, page_indicators. The first null ends the block with id
        // naming that view.
        missingId: {
            id = R.id.action_next;
            FrameLayout actionNext = ViewBindings.findChildViewById(rootView, id);
            if (actionNext == null) {
                break missingId;
            }

            id = R.id.action_next_text;
            TextView actionNextText = ViewBindings.findChildViewById(rootView, id);
            if (actionNextText == null) {
                break missingId;
            }

            id = R.id.action_previous;
            TextView actionPrevious = ViewBindings.findChildViewById(rootView, id);
            if (actionPrevious == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.page_card;
            ConstraintLayout pageCard = ViewBindings.findChildViewById(rootView, id);
            if (pageCard == null) {
                break missingId;
            }

            id = R.id.page_indicators;
            TabLayout pageIndicators = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicators == null) {
                break missingId;
            }

            return new DialogAppsMigrationGuideBinding((ConstraintLayout) rootView,
                    actionNext, actionNextText, actionPrevious, back, fragmentContainer, pageCard,
                    pageIndicators);
        }
        // getResourceName is called only on the failure path, so a successful bind does no
        // resource-name work.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
