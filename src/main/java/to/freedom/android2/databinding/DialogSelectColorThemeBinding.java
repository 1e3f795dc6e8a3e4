/*
 * Wraps the dialog_select_color_theme layout, giving typed access to a heading and three check
 * ImageView and title pairs named for day, night and system default. inflate builds the tree and
 * passes it to bind. bind resolves all seven children in a fixed order and returns a binding only
 * when every one is present. Otherwise it throws, naming the first missing id.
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

public final class DialogSelectColorThemeBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Paired only by name with dayThemeTitle; the binding keeps no link between a check image and
     * its title.
     */
    @NonNull
    public final ImageView dayThemeCheck;

    @NonNull
    public final TypefaceTextView dayThemeTitle;

    @NonNull
    public final ImageView nightThemeCheck;

    @NonNull
    public final TypefaceTextView nightThemeTitle;

    @NonNull
    public final ImageView systemDefaultCheck;

    @NonNull
    public final TypefaceTextView systemDefaultTitle;

    @NonNull
    public final TypefaceTextView themeTitle;

    private DialogSelectColorThemeBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ImageView dayThemeCheck,
                                          @NonNull TypefaceTextView dayThemeTitle,
                                          @NonNull ImageView nightThemeCheck,
                                          @NonNull TypefaceTextView nightThemeTitle,
                                          @NonNull ImageView systemDefaultCheck,
                                          @NonNull TypefaceTextView systemDefaultTitle,
                                          @NonNull TypefaceTextView themeTitle) {
        this.rootView = rootView;
        this.dayThemeCheck = dayThemeCheck;
        this.dayThemeTitle = dayThemeTitle;
        this.nightThemeCheck = nightThemeCheck;
        this.nightThemeTitle = nightThemeTitle;
        this.systemDefaultCheck = systemDefaultCheck;
        this.systemDefaultTitle = systemDefaultTitle;
        this.themeTitle = themeTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view bind received, held as a ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static DialogSelectColorThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectColorThemeBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only and attaching is left to the flag below; a true flag
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_select_color_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectColorThemeBinding bind(@NonNull View rootView) {
        int id;
        // Each check writes id before the lookup, so breaking out leaves id on the view just
        // searched. For example, if nightThemeCheck is absent, dayThemeCheck and dayThemeTitle
        // have been found, the block exits there, and the later four are never searched.
        missingId: {
            id = R.id.dayThemeCheck;
            ImageView dayThemeCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (dayThemeCheck == null) {
                break missingId;
            }

            id = R.id.dayThemeTitle;
            // Titles here are cast to TypefaceTextView, so a plain TextView under these ids would
            // throw ClassCastException, not the missing-view exception.
            TypefaceTextView dayThemeTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
            if (dayThemeTitle == null) {
                break missingId;
            }

            id = R.id.nightThemeCheck;
            ImageView nightThemeCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (nightThemeCheck == null) {
                break missingId;
            }

            id = R.id.nightThemeTitle;
            TypefaceTextView nightThemeTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
            if (nightThemeTitle == null) {
                break missingId;
            }

            id = R.id.systemDefaultCheck;
            ImageView systemDefaultCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (systemDefaultCheck == null) {
                break missingId;
            }

            id = R.id.systemDefaultTitle;
            TypefaceTextView systemDefaultTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
            if (systemDefaultTitle == null) {
                break missingId;
            }

            id = R.id.themeTitle;
            TypefaceTextView themeTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
            if (themeTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null; the root must be a
            // ConstraintLayout for this cast.
            return new DialogSelectColorThemeBinding((ConstraintLayout) rootView, dayThemeCheck,
                    dayThemeTitle, nightThemeCheck, nightThemeTitle, systemDefaultCheck, systemDefaultTitle,
                    themeTitle);
        }
        // Converts the int id to its package:type/entry name so the exception says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
