/*
 * Wraps the dialog_select_dnd_level layout, exposing three groups of views numbered 1 to 3, each a
 * RadioButton with a TypefaceTextView title and hint. inflate builds the tree and passes its root
 * to bind. bind resolves all nine children group by group (hint, then radio button, then title)
 * and builds the binding only if every lookup succeeds. The binding keeps no selection state; it
 * only holds the view references.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;
import to.freedom.android2.ui.widgets.TypefaceTextView;

public final class DialogSelectDndLevelBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each of the nine public fields is final and non-null once constructed, because bind throws
     * before the constructor if any view is absent.
     */
    @NonNull
    public final TypefaceTextView dndModeLevel1Hint;

    /**
     * Nothing in this class links the three RadioButtons to each other; each is exposed
     * separately.
     */
    @NonNull
    public final RadioButton dndModeLevel1RadioButton;

    @NonNull
    public final TypefaceTextView dndModeLevel1Title;

    @NonNull
    public final TypefaceTextView dndModeLevel2Hint;

    @NonNull
    public final RadioButton dndModeLevel2RadioButton;

    @NonNull
    public final TypefaceTextView dndModeLevel2Title;

    @NonNull
    public final TypefaceTextView dndModeLevel3Hint;

    @NonNull
    public final RadioButton dndModeLevel3RadioButton;

    @NonNull
    public final TypefaceTextView dndModeLevel3Title;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found.
     */
    private DialogSelectDndLevelBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull TypefaceTextView dndModeLevel1Hint,
                                        @NonNull RadioButton dndModeLevel1RadioButton,
                                        @NonNull TypefaceTextView dndModeLevel1Title,
                                        @NonNull TypefaceTextView dndModeLevel2Hint,
                                        @NonNull RadioButton dndModeLevel2RadioButton,
                                        @NonNull TypefaceTextView dndModeLevel2Title,
                                        @NonNull TypefaceTextView dndModeLevel3Hint,
                                        @NonNull RadioButton dndModeLevel3RadioButton,
                                        @NonNull TypefaceTextView dndModeLevel3Title) {
        this.rootView = rootView;
        this.dndModeLevel1Hint = dndModeLevel1Hint;
        this.dndModeLevel1RadioButton = dndModeLevel1RadioButton;
        this.dndModeLevel1Title = dndModeLevel1Title;
        this.dndModeLevel2Hint = dndModeLevel2Hint;
        this.dndModeLevel2RadioButton = dndModeLevel2RadioButton;
        this.dndModeLevel2Title = dndModeLevel2Title;
        this.dndModeLevel3Hint = dndModeLevel3Hint;
        this.dndModeLevel3RadioButton = dndModeLevel3RadioButton;
        this.dndModeLevel3Title = dndModeLevel3Title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectDndLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectDndLevelBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned root is the layout itself. attachToParent
        // true then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.dialog_select_dnd_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectDndLevelBinding bind(@NonNull View rootView) {
        int id;
        // The order of lookups decides which id is reported. With dndModeLevel2RadioButton and
        // dndModeLevel3Title both absent, the first four lookups pass. The fifth breaks out with
        // id set to dndModeLevel2RadioButton, and dndModeLevel3Title is never searched.
        missingId: {
            id = R.id.dndModeLevel1Hint;
            TypefaceTextView dndModeLevel1Hint = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
            if (dndModeLevel1Hint == null) {
                break missingId;
            }

            id = R.id.dndModeLevel1RadioButton;
            // A view under this id that is not a RadioButton makes the cast throw
            // ClassCastException rather than the missing-view exception.
            RadioButton dndModeLevel1RadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (dndModeLevel1RadioButton == null) {
                break missingId;
            }

            id = R.id.dndModeLevel1Title;
            TypefaceTextView dndModeLevel1Title = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
            if (dndModeLevel1Title == null) {
                break missingId;
            }

            id = R.id.dndModeLevel2Hint;
            TypefaceTextView dndModeLevel2Hint = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
            if (dndModeLevel2Hint == null) {
                break missingId;
            }

            id = R.id.dndModeLevel2RadioButton;
            RadioButton dndModeLevel2RadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (dndModeLevel2RadioButton == null) {
                break missingId;
            }

            id = R.id.dndModeLevel2Title;
            TypefaceTextView dndModeLevel2Title = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
            if (dndModeLevel2Title == null) {
                break missingId;
            }

            id = R.id.dndModeLevel3Hint;
            TypefaceTextView dndModeLevel3Hint = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
            if (dndModeLevel3Hint == null) {
                break missingId;
            }

            id = R.id.dndModeLevel3RadioButton;
            RadioButton dndModeLevel3RadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (dndModeLevel3RadioButton == null) {
                break missingId;
            }

            id = R.id.dndModeLevel3Title;
            TypefaceTextView dndModeLevel3Title = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
            if (dndModeLevel3Title == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; other root types make this cast throw.
            return new DialogSelectDndLevelBinding((ConstraintLayout) rootView, dndModeLevel1Hint,
                    dndModeLevel1RadioButton, dndModeLevel1Title, dndModeLevel2Hint,
                    dndModeLevel2RadioButton, dndModeLevel2Title, dndModeLevel3Hint,
                    dndModeLevel3RadioButton, dndModeLevel3Title);
        }
        // Converts the int id to its package:type/entry name so the exception identifies the view
        // by its layout name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
