/*
 * Binds the user preferences settings layout and exposes its root and thirteen required children.
 * These are a header, three ConstraintLayout containers for color theme, hour format and language,
 * each with a title and a hint text view, and a blog-posts container with its title and a toggle
 * switch. Both inflate methods create the tree and hand it to bind. bind looks up each child by ID
 * in a fixed order and either builds the binding or throws, naming the first child that is
 * missing. All fields are final and set only by the private constructor, so one binding always
 * refers to one view tree.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;
import to.freedom.android2.ui.widgets.BlockedToggleSwitch;
import to.freedom.android2.ui.widgets.TypefaceTextView;

/// [android2] ViewBinding
public final class ComponentSettingsUserPreferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held separately from its title and hint, so callers get the enclosing container as well as the
   * text inside it.
   */
  @NonNull
  public final ConstraintLayout colorTheme;

  @NonNull
  public final TypefaceTextView colorThemeHint;

  @NonNull
  public final TypefaceTextView colorThemeTitle;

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

  /**
   * Typed as the project's BlockedToggleSwitch, so the view with this ID must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final BlockedToggleSwitch showBlogPostsOnSessionsTabSwitch;

  @NonNull
  public final TypefaceTextView showBlogPostsOnSessionsTabTitle;

  private ComponentSettingsUserPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout colorTheme, @NonNull TypefaceTextView colorThemeHint,
      @NonNull TypefaceTextView colorThemeTitle, @NonNull TypefaceTextView header,
      @NonNull ConstraintLayout hourFormat, @NonNull TypefaceTextView hourFormatHint,
      @NonNull TypefaceTextView hourFormatTitle, @NonNull ConstraintLayout language,
      @NonNull TypefaceTextView languageHint, @NonNull TypefaceTextView languageTitle,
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

  /**
   * Form without a parent: the root gets no layout parameters from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ComponentSettingsUserPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSettingsUserPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView means bind always receives the layout's
    // own root rather than the parent, and the ConstraintLayout cast in bind depends on that. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.component_settings_user_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSettingsUserPreferencesBinding bind(@NonNull View rootView) {
    // Declared outside the block because the failure path after it needs the last ID that was
    // tried.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the IDs, so when several children are missing, only
      // the first in this order is reported. Each step sets id before searching, which keeps the
      // reported name in step with the failed lookup.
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
      // findChildViewById is generic and the cast happens on assignment, so a view with this ID of
      // a different class throws ClassCastException instead of giving null.
      ConstraintLayout showBlogPostsOnSessionsTab = ViewBindings.findChildViewById(rootView, id);
      if (showBlogPostsOnSessionsTab == null) {
        break missingId;
      }

      // The switch must exist like every other child: a layout variant without it makes bind throw
      // instead of leaving the field null.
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

      // rootView is both the tree that was searched and the stored root. The cast limits bind to
      // trees whose top view is a ConstraintLayout.
      return new ComponentSettingsUserPreferencesBinding((ConstraintLayout) rootView, colorTheme,
          colorThemeHint, colorThemeTitle, header, hourFormat, hourFormatHint, hourFormatTitle,
          language, languageHint, languageTitle, showBlogPostsOnSessionsTab,
          showBlogPostsOnSessionsTabSwitch, showBlogPostsOnSessionsTabTitle);
    }
    // getResourceName resolves the saved numeric ID to a readable name such as one ending in
    // id/language_hint.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as NullPointerException with the prefix shown, so every required
    // child must exist in every variant of this layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
