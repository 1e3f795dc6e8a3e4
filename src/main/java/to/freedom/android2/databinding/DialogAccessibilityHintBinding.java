/*
 * Binds the accessibility hint dialog layout: a ConstraintLayout holding a title, three step
 * titles, a step-two image and a settings text view. inflate produces the view tree, and bind
 * resolves the six children by ID in field order before the private constructor stores them. Any
 * missing child stops binding with a NullPointerException naming its resource, so a partly bound
 * dialog never reaches callers.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;
import to.freedom.android2.ui.widgets.TypefaceTextView;

public final class DialogAccessibilityHintBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The layout IDs mix camelCase (settings, step 1, step 3 and title) with snake_case (the step
     * 2 image and title), while the field names are camelCase throughout. Renaming an ID in the
     * layout means updating the matching R.id reference in bind.
     */
    @NonNull
    public final TypefaceTextView accessibilityHintSettings;

    @NonNull
    public final TypefaceTextView accessibilityHintStep1Title;

    @NonNull
    public final ImageView accessibilityHintStep2Image;

    @NonNull
    public final TypefaceTextView accessibilityHintStep2Title;

    @NonNull
    public final TypefaceTextView accessibilityHintStep3Title;

    @NonNull
    public final TypefaceTextView accessibilityHintTitle;

    /**
     * Takes the six children in the same order bind finds them, and only bind calls it.
     */
    private DialogAccessibilityHintBinding(@NonNull ConstraintLayout rootView,
            @NonNull TypefaceTextView accessibilityHintSettings,
            @NonNull TypefaceTextView accessibilityHintStep1Title,
            @NonNull ImageView accessibilityHintStep2Image,
            @NonNull TypefaceTextView accessibilityHintStep2Title,
            @NonNull TypefaceTextView accessibilityHintStep3Title,
            @NonNull TypefaceTextView accessibilityHintTitle) {
        this.rootView = rootView;
        this.accessibilityHintSettings = accessibilityHintSettings;
        this.accessibilityHintStep1Title = accessibilityHintStep1Title;
        this.accessibilityHintStep2Image = accessibilityHintStep2Image;
        this.accessibilityHintStep2Title = accessibilityHintStep2Title;
        this.accessibilityHintStep3Title = accessibilityHintStep3Title;
        this.accessibilityHintTitle = accessibilityHintTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAccessibilityHintBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot build layout params for the root. The root's own
        // layout width and height are not applied until a container gives it params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAccessibilityHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_accessibility_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAccessibilityHintBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.accessibilityHintSettings;
            TypefaceTextView accessibilityHintSettings = ViewBindings.findChildViewById(rootView, id);
            if (accessibilityHintSettings == null) {
                break missingId;
            }

            id = R.id.accessibilityHintStep1Title;
            TypefaceTextView accessibilityHintStep1Title = ViewBindings.findChildViewById(rootView, id);
            if (accessibilityHintStep1Title == null) {
                break missingId;
            }

            // Here the lookups switch to snake_case IDs. id is reassigned before each search, so a
            // failure at this step reports accessibility_hint_step2_image rather than the step 1
            // ID.
            id = R.id.accessibility_hint_step2_image;
            ImageView accessibilityHintStep2Image = ViewBindings.findChildViewById(rootView, id);
            if (accessibilityHintStep2Image == null) {
                break missingId;
            }

            id = R.id.accessibility_hint_step2_title;
            TypefaceTextView accessibilityHintStep2Title = ViewBindings.findChildViewById(rootView, id);
            if (accessibilityHintStep2Title == null) {
                break missingId;
            }

            id = R.id.accessibilityHintStep3Title;
            TypefaceTextView accessibilityHintStep3Title = ViewBindings.findChildViewById(rootView, id);
            if (accessibilityHintStep3Title == null) {
                break missingId;
            }

            id = R.id.accessibilityHintTitle;
            TypefaceTextView accessibilityHintTitle = ViewBindings.findChildViewById(rootView, id);
            if (accessibilityHintTitle == null) {
                break missingId;
            }

            return new DialogAccessibilityHintBinding((ConstraintLayout) rootView,
                    accessibilityHintSettings, accessibilityHintStep1Title,
                    accessibilityHintStep2Image, accessibilityHintStep2Title,
                    accessibilityHintStep3Title, accessibilityHintTitle);
        }
        // Reached only after a break. id then holds the one lookup that failed, and
        // getResourceName expands it for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
