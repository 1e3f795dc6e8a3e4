/*
 * Gives typed, non-null access to the 13 views of the component_settings_user_interface layout and
 * to its ConstraintLayout root. Either inflate overload inflates the layout, adds it to a parent
 * only on request, and passes the root to bind. bind looks up each view by id in a fixed order and
 * calls the private constructor only when all are present; otherwise it throws a
 * NullPointerException naming the first absent id. The fields are final, so a binding always
 * points at the views found when it was built.
 */
package to.freedom.android2.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;
import to.freedom.android2.ui.widgets.BlockedToggleSwitch;
import to.freedom.android2.ui.widgets.TypefaceTextView;

@SuppressWarnings ("ClassNamePrefixedWithPackageName")
public final class ComponentSettingsUserInterfaceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    // Private, so bind is the only caller and every argument has been null-checked first; the
    // parameter order matches the lookup order and the call in bind.
    private ComponentSettingsUserInterfaceBinding(
                                                  @NonNull ConstraintLayout rootView,
                                                  @NonNull ConstraintLayout colorTheme,
                                                  @NonNull TypefaceTextView colorThemeHint,
                                                  @NonNull TypefaceTextView colorThemeTitle,
                                                  @NonNull TypefaceTextView header,
                                                  @NonNull ConstraintLayout hourFormat,
                                                  @NonNull TypefaceTextView hourFormatHint,
                                                  @NonNull TypefaceTextView hourFormatTitle,
                                                  @NonNull ConstraintLayout language,
                                                  @NonNull TypefaceTextView languageHint,
                                                  @NonNull TypefaceTextView languageTitle,
                                                  @NonNull ConstraintLayout showBlogPostsOnSessionsTab,
                                                  @NonNull BlockedToggleSwitch showBlogPostsOnSessionsTabSwitch,
                                                  @NonNull TypefaceTextView showBlogPostsOnSessionsTabTitle) {
        this.rootView = rootView;
        this.colorTheme = colorTheme;
        this.colorThemeHint = colorThemeHint;
        this.colorThemeTitle = colorThemeTitle;
        this.header = header;
        this.hourFormat = hourFormat;
        this.hourFormatHint = hourFormatHint;
        this.hourFormatTitle = hourFormatTitle;
        this.language = language;
        this.languageHint = languageHint;
        this.languageTitle = languageTitle;
        this.showBlogPostsOnSessionsTab = showBlogPostsOnSessionsTab;
        this.showBlogPostsOnSessionsTabSwitch = showBlogPostsOnSessionsTabSwitch;
        this.showBlogPostsOnSessionsTabTitle = showBlogPostsOnSessionsTabTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    // One of four ConstraintLayout fields, with hourFormat, language and
    // showBlogPostsOnSessionsTab; each is set once in the constructor and is non-null while the
    // instance exists.
    @NonNull
    public final ConstraintLayout colorTheme;

    @NonNull
    public final TypefaceTextView colorThemeHint;

    @NonNull
    public final TypefaceTextView colorThemeTitle;

    // Bound to the id header, the same id name the permissions binding uses; ids are looked up
    // only under this binding's root, so the two do not clash.
    @NonNull
    public final TypefaceTextView header;

    @NonNull
    public final ConstraintLayout hourFormat;

    @NonNull
    public final TypefaceTextView hourFormatHint;

    @NonNull
    public final TypefaceTextView hourFormatTitle;

    @NonNull
    public final ConstraintLayout language;

    @NonNull
    public final TypefaceTextView languageHint;

    @NonNull
    public final TypefaceTextView languageTitle;

    @NonNull
    public final ConstraintLayout showBlogPostsOnSessionsTab;

    // The only field of the BlockedToggleSwitch class; bind's typed assignment means a view of
    // another class under this id fails with ClassCastException.
    @NonNull
    public final BlockedToggleSwitch showBlogPostsOnSessionsTabSwitch;

    @NonNull
    public final TypefaceTextView showBlogPostsOnSessionsTabTitle;

    // Inflates without a parent and without attaching, so the root's layout_ attributes in the XML
    // produce no layout parameters until the caller adds getRoot to a container.
    @NonNull
    public static ComponentSettingsUserInterfaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentSettingsUserInterfaceBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned view is the layout root that bind expects;
        // passing parent still lets the inflater create layout parameters of the parent's type.
        View root = inflater.inflate(R.layout.component_settings_user_interface, parent, false);
        // Requires a non-null parent when true; attaching happens before bind, so a missing view
        // throws while the root stays added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Accepts any already-inflated view holding the 13 ids. It fails with NullPointerException on
    // the first absent id in lookup order, for example color_theme_hint before language if both
    // are absent. It fails with ClassCastException when a found view is of another class than its
    // field.
    @SuppressLint ("ResourceType")
    @NonNull
    public static ComponentSettingsUserInterfaceBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.color_theme;
            ConstraintLayout colorTheme = ViewBindings.findChildViewById(rootView, id);
            if (colorTheme == null) {
                break missingId;
            }

            id = R.id.color_theme_hint;
            TypefaceTextView colorThemeHint = ViewBindings.findChildViewById(rootView, id);
            if (colorThemeHint == null) {
                break missingId;
            }

            id = R.id.color_theme_title;
            TypefaceTextView colorThemeTitle = ViewBindings.findChildViewById(rootView, id);
            if (colorThemeTitle == null) {
                break missingId;
            }

            id = R.id.header;
            TypefaceTextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.hour_format;
            ConstraintLayout hourFormat = ViewBindings.findChildViewById(rootView, id);
            if (hourFormat == null) {
                break missingId;
            }

            id = R.id.hour_format_hint;
            TypefaceTextView hourFormatHint = ViewBindings.findChildViewById(rootView, id);
            if (hourFormatHint == null) {
                break missingId;
            }

            id = R.id.hour_format_title;
            TypefaceTextView hourFormatTitle = ViewBindings.findChildViewById(rootView, id);
            if (hourFormatTitle == null) {
                break missingId;
            }

            id = R.id.language;
            ConstraintLayout language = ViewBindings.findChildViewById(rootView, id);
            if (language == null) {
                break missingId;
            }

            id = R.id.language_hint;
            TypefaceTextView languageHint = ViewBindings.findChildViewById(rootView, id);
            if (languageHint == null) {
                break missingId;
            }

            id = R.id.language_title;
            TypefaceTextView languageTitle = ViewBindings.findChildViewById(rootView, id);
            if (languageTitle == null) {
                break missingId;
            }

            id = R.id.show_blog_posts_on_sessions_tab;
            ConstraintLayout showBlogPostsOnSessionsTab = ViewBindings.findChildViewById(rootView, id);
            if (showBlogPostsOnSessionsTab == null) {
                break missingId;
            }

            id = R.id.show_blog_posts_on_sessions_tab_switch;
            BlockedToggleSwitch showBlogPostsOnSessionsTabSwitch = ViewBindings.findChildViewById(rootView, id);
            if (showBlogPostsOnSessionsTabSwitch == null) {
                break missingId;
            }

            id = R.id.show_blog_posts_on_sessions_tab_title;
            TypefaceTextView showBlogPostsOnSessionsTabTitle = ViewBindings.findChildViewById(rootView, id);
            if (showBlogPostsOnSessionsTabTitle == null) {
                break missingId;
            }

            // Reached only after all 13 lookups succeeded; the cast requires rootView itself to be
            // a ConstraintLayout.
            return new ComponentSettingsUserInterfaceBinding((ConstraintLayout) rootView,
                    colorTheme, colorThemeHint, colorThemeTitle, header, hourFormat, hourFormatHint,
                    hourFormatTitle, language, languageHint, languageTitle, showBlogPostsOnSessionsTab,
                    showBlogPostsOnSessionsTabSwitch, showBlogPostsOnSessionsTabTitle);
        }
        // id still holds the failing lookup's value, and getResourceName turns it into the
        // package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
