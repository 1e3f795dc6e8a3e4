/*
 * Binds the session details screen: name, start and end times, repeat days, devices and blocklists
 * rows inside a scroll view, plus a progress overlay. The screen also includes two layouts, a
 * toolbar with a text action and an end-session block. Both inflate overloads end in bind, which
 * looks up every required view in alphabetical order of id name. The two included layouts become
 * nested bindings, each built as soon as its root view is found. A returned instance holds only
 * non-null references, and the first absent id makes bind throw with that id's name.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;
import to.freedom.android2.ui.widgets.TypefaceTextView;

public final class FragmentSessionDetailsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TypefaceTextView blocklistsTitle;

    @NonNull
    public final TypefaceTextView blocklistsValue;

    @NonNull
    public final TypefaceTextView devicesTitle;

    @NonNull
    public final TypefaceTextView devicesValue;

    /**
     * Nested binding built from the end_session_frame view; the view itself is not kept.
     */
    @NonNull
    public final ComponentSessionDetailsEndActionBlockBinding endSessionFrame;

    @NonNull
    public final TypefaceTextView endTimeTitle;

    @NonNull
    public final TypefaceTextView endTimeValue;

    /**
     * Container of the name row; its title and value are bound as separate fields.
     */
    @NonNull
    public final ConstraintLayout nameFrame;

    @NonNull
    public final TypefaceTextView nameTitle;

    /**
     * The one editable field on the screen; the other values are TypefaceTextViews.
     */
    @NonNull
    public final EditText nameValue;

    /**
     * Typed as a FrameLayout, so the indicator is held here as a container, not as a ProgressBar.
     */
    @NonNull
    public final FrameLayout progressIndicator;

    /**
     * Only the layout is bound; its children have no fields here, so callers reach them through
     * this LinearLayout.
     */
    @NonNull
    public final LinearLayout repeatDays;

    @NonNull
    public final ConstraintLayout repeatFrame;

    @NonNull
    public final TypefaceTextView repeatTitle;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TypefaceTextView startTimeTitle;

    @NonNull
    public final TypefaceTextView startTimeValue;

    @NonNull
    public final ToolbarWithTextActionBinding toolbarFrame;

    /**
     * Takes 19 arguments by position, and bind passes them in the same order as the fields. Many
     * share the type TypefaceTextView, so swapping two in either place would still compile but
     * bind the wrong views.
     */
    private FragmentSessionDetailsBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final TypefaceTextView blocklistsTitle,
            @NonNull final TypefaceTextView blocklistsValue,
            @NonNull final TypefaceTextView devicesTitle,
            @NonNull final TypefaceTextView devicesValue,
            @NonNull final ComponentSessionDetailsEndActionBlockBinding endSessionFrame,
            @NonNull final TypefaceTextView endTimeTitle,
            @NonNull final TypefaceTextView endTimeValue,
            @NonNull final ConstraintLayout nameFrame,
            @NonNull final TypefaceTextView nameTitle,
            @NonNull final EditText nameValue,
            @NonNull final FrameLayout progressIndicator,
            @NonNull final LinearLayout repeatDays,
            @NonNull final ConstraintLayout repeatFrame,
            @NonNull final TypefaceTextView repeatTitle,
            @NonNull final NestedScrollView scrollView,
            @NonNull final TypefaceTextView startTimeTitle,
            @NonNull final TypefaceTextView startTimeValue,
            @NonNull final ToolbarWithTextActionBinding toolbarFrame
    ) {
        this.rootView = rootView;
        this.blocklistsTitle = blocklistsTitle;
        this.blocklistsValue = blocklistsValue;
        this.devicesTitle = devicesTitle;
        this.devicesValue = devicesValue;
        this.endSessionFrame = endSessionFrame;
        this.endTimeTitle = endTimeTitle;
        this.endTimeValue = endTimeValue;
        this.nameFrame = nameFrame;
        this.nameTitle = nameTitle;
        this.nameValue = nameValue;
        this.progressIndicator = progressIndicator;
        this.repeatDays = repeatDays;
        this.repeatFrame = repeatFrame;
        this.repeatTitle = repeatTitle;
        this.scrollView = scrollView;
        this.startTimeTitle = startTimeTitle;
        this.startTimeValue = startTimeValue;
        this.toolbarFrame = toolbarFrame;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentSessionDetailsBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent and no attachment: the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSessionDetailsBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // The inflater does not attach, so bind gets the layout root; attachToParent true requires
        // a non-null parent for addView.
        final View root = inflater.inflate(R.layout.fragment_session_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSessionDetailsBinding bind(@NonNull final View rootView) {
        int id;
        // A null from any lookup breaks out of this labelled block to the throw at the end.
        missingId: {
        id = R.id.blocklists_title;
        final TypefaceTextView blocklistsTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
        if (blocklistsTitle == null) {
            break missingId;
        }

        id = R.id.blocklists_value;
        final TypefaceTextView blocklistsValue = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
        if (blocklistsValue == null) {
            break missingId;
        }

        id = R.id.devices_title;
        final TypefaceTextView devicesTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
        if (devicesTitle == null) {
            break missingId;
        }

        id = R.id.devices_value;
        final TypefaceTextView devicesValue = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
        if (devicesValue == null) {
            break missingId;
        }

        id = R.id.end_session_frame;
        // Kept as a plain View because only the nested binding built from it is stored.
        final View endSessionFrame = ViewBindings.findChildViewById(rootView, id);
        if (endSessionFrame == null) {
            break missingId;
        }
        // Built before the remaining lookups, so if a later id such as end_time_title is missing,
        // this nested binding is created and then dropped when the exception is thrown.
        final ComponentSessionDetailsEndActionBlockBinding binding_endSessionFrame = ComponentSessionDetailsEndActionBlockBinding.bind(endSessionFrame);

        id = R.id.end_time_title;
        final TypefaceTextView endTimeTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
        if (endTimeTitle == null) {
            break missingId;
        }

        id = R.id.end_time_value;
        final TypefaceTextView endTimeValue = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
        if (endTimeValue == null) {
            break missingId;
        }

        id = R.id.name_frame;
        // The name title and value below are searched from rootView, not from this frame, so they
        // only need to be somewhere under the root.
        final ConstraintLayout nameFrame = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (nameFrame == null) {
            break missingId;
        }

        id = R.id.name_title;
        final TypefaceTextView nameTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
        if (nameTitle == null) {
            break missingId;
        }

        id = R.id.name_value;
        final EditText nameValue = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (nameValue == null) {
            break missingId;
        }

        id = R.id.progress_indicator;
        // A view with this id but of another class, such as a ProgressBar, makes this cast throw a
        // ClassCastException.
        final FrameLayout progressIndicator = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (progressIndicator == null) {
            break missingId;
        }

        id = R.id.repeat_days;
        final LinearLayout repeatDays = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (repeatDays == null) {
            break missingId;
        }

        id = R.id.repeat_frame;
        final ConstraintLayout repeatFrame = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (repeatFrame == null) {
            break missingId;
        }

        id = R.id.repeat_title;
        final TypefaceTextView repeatTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
        if (repeatTitle == null) {
            break missingId;
        }

        id = R.id.scroll_view;
        // Other lookups start at rootView and can still reach views inside this scroll view,
        // because the search covers the whole tree.
        final NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
        if (scrollView == null) {
            break missingId;
        }

        id = R.id.start_time_title;
        final TypefaceTextView startTimeTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
        if (startTimeTitle == null) {
            break missingId;
        }

        id = R.id.start_time_value;
        final TypefaceTextView startTimeValue = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
        if (startTimeValue == null) {
            break missingId;
        }

        id = R.id.toolbar_frame;
        // Last lookup, so a missing toolbar is reported only when every earlier id was found.
        final View toolbarFrame = ViewBindings.findChildViewById(rootView, id);
        if (toolbarFrame == null) {
            break missingId;
        }
        // Reached only after the toolbar view is known to be non-null.
        final ToolbarWithTextActionBinding binding_toolbarFrame = ToolbarWithTextActionBinding.bind(toolbarFrame);

        // The root cast throws a ClassCastException if the layout's top view is not a
        // ConstraintLayout.
        return new FragmentSessionDetailsBinding(
                (ConstraintLayout) rootView,
                blocklistsTitle,
                blocklistsValue,
                devicesTitle,
                devicesValue,
                binding_endSessionFrame,
                endTimeTitle,
                endTimeValue,
                nameFrame,
                nameTitle,
                nameValue,
                progressIndicator,
                repeatDays,
                repeatFrame,
                repeatTitle,
                scrollView,
                startTimeTitle,
                startTimeValue,
                binding_toolbarFrame
        );
        }
        // id holds the value from the failed step; for example, if only repeat_days were absent,
        // the message would name that id and not any later one.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
