/*
 * Binds the fragment_tab_settings layout, whose content is mostly nested sections. Eight section
 * ids and toolbar_frame each name the root of an included layout, and bind hands each found view
 * to that layout's own binding class. The remaining fields are a version text view, a ComposeView
 * and a ScrollView. inflate builds the tree and defers to bind, which checks ids in field order
 * and stops at the first one missing. A complete instance therefore exists only when every plain
 * view and every nested binding was found.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;
import to.freedom.android2.ui.widgets.TypefaceTextView;

public final class FragmentTabSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefaceTextView appVersionTitle;

  /**
   * Hosts Compose content inside this view-based layout; this class only finds the view and sets
   * no content on it.
   */
  @NonNull
  public final ComposeView composeView;

  /**
   * Each section field holds a child binding, not a view, and that section's inner views are
   * reached through the child binding's own fields.
   */
  @NonNull
  public final ComponentSettingsAboutBinding sectionAbout;

  @NonNull
  public final ComponentSettingsAccountDetailsBinding sectionAccountDetails;

  @NonNull
  public final ComponentSettingsAdvancedBlockingBinding sectionAdvancedBlocking;

  @NonNull
  public final ComponentSettingsBlockingToolsBinding sectionBlockingTools;

  @NonNull
  public final ComponentSettingsHelpBinding sectionHelp;

  @NonNull
  public final ComponentSettingsNotificationsBinding sectionNotifications;

  @NonNull
  public final ComponentSettingsShareFreedomBinding sectionShareFreedom;

  @NonNull
  public final ComponentSettingsUserPreferencesBinding sectionUserPreferences;

  /**
   * Found by its own id like any other descendant; the binding does not record which sections sit
   * inside it.
   */
  @NonNull
  public final ScrollView settingsFrame;

  @NonNull
  public final ToolbarBaseBinding toolbarFrame;

  /**
   * Private: only bind calls it, after every lookup and every nested bind has succeeded.
   */
  private FragmentTabSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefaceTextView appVersionTitle, @NonNull ComposeView composeView,
      @NonNull ComponentSettingsAboutBinding sectionAbout,
      @NonNull ComponentSettingsAccountDetailsBinding sectionAccountDetails,
      @NonNull ComponentSettingsAdvancedBlockingBinding sectionAdvancedBlocking,
      @NonNull ComponentSettingsBlockingToolsBinding sectionBlockingTools,
      @NonNull ComponentSettingsHelpBinding sectionHelp,
      @NonNull ComponentSettingsNotificationsBinding sectionNotifications,
      @NonNull ComponentSettingsShareFreedomBinding sectionShareFreedom,
      @NonNull ComponentSettingsUserPreferencesBinding sectionUserPreferences,
      @NonNull ScrollView settingsFrame, @NonNull ToolbarBaseBinding toolbarFrame) {
    this.rootView = rootView;
    this.appVersionTitle = appVersionTitle;
    this.composeView = composeView;
    this.sectionAbout = sectionAbout;
    this.sectionAccountDetails = sectionAccountDetails;
    this.sectionAdvancedBlocking = sectionAdvancedBlocking;
    this.sectionBlockingTools = sectionBlockingTools;
    this.sectionHelp = sectionHelp;
    this.sectionNotifications = sectionNotifications;
    this.sectionShareFreedom = sectionShareFreedom;
    this.sectionUserPreferences = sectionUserPreferences;
    this.settingsFrame = settingsFrame;
    this.toolbarFrame = toolbarFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the root is attached in the next step if asked.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tab_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order. If section_help is missing, the nested binds for the four
    // sections before it have already run, and id names section_help when the block is left.
    missingId: {
      id = R.id.app_version_title;
      TypefaceTextView appVersionTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (appVersionTitle == null) {
        break missingId;
      }

      // Unlike the other ids here, this one is camel case, so the layout XML must declare it with
      // exactly that spelling.
      id = R.id.composeView;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.section_about;
      View sectionAbout = ViewBindings.findChildViewById(rootView, id);
      if (sectionAbout == null) {
        break missingId;
      }
      // The nested bind checks the section's own required views and throws from there if one is
      // missing, before any later section is looked up.
      ComponentSettingsAboutBinding binding_sectionAbout = ComponentSettingsAboutBinding.bind(sectionAbout);

      id = R.id.section_account_details;
      View sectionAccountDetails = ViewBindings.findChildViewById(rootView, id);
      if (sectionAccountDetails == null) {
        break missingId;
      }
      ComponentSettingsAccountDetailsBinding binding_sectionAccountDetails = ComponentSettingsAccountDetailsBinding.bind(sectionAccountDetails);

      id = R.id.section_advanced_blocking;
      View sectionAdvancedBlocking = ViewBindings.findChildViewById(rootView, id);
      if (sectionAdvancedBlocking == null) {
        break missingId;
      }
      ComponentSettingsAdvancedBlockingBinding binding_sectionAdvancedBlocking = ComponentSettingsAdvancedBlockingBinding.bind(sectionAdvancedBlocking);

      id = R.id.section_blocking_tools;
      View sectionBlockingTools = ViewBindings.findChildViewById(rootView, id);
      if (sectionBlockingTools == null) {
        break missingId;
      }
      ComponentSettingsBlockingToolsBinding binding_sectionBlockingTools = ComponentSettingsBlockingToolsBinding.bind(sectionBlockingTools);

      id = R.id.section_help;
      View sectionHelp = ViewBindings.findChildViewById(rootView, id);
      if (sectionHelp == null) {
        break missingId;
      }
      ComponentSettingsHelpBinding binding_sectionHelp = ComponentSettingsHelpBinding.bind(sectionHelp);

      id = R.id.section_notifications;
      View sectionNotifications = ViewBindings.findChildViewById(rootView, id);
      if (sectionNotifications == null) {
        break missingId;
      }
      ComponentSettingsNotificationsBinding binding_sectionNotifications = ComponentSettingsNotificationsBinding.bind(sectionNotifications);

      id = R.id.section_share_freedom;
      View sectionShareFreedom = ViewBindings.findChildViewById(rootView, id);
      if (sectionShareFreedom == null) {
        break missingId;
      }
      ComponentSettingsShareFreedomBinding binding_sectionShareFreedom = ComponentSettingsShareFreedomBinding.bind(sectionShareFreedom);

      id = R.id.section_user_preferences;
      View sectionUserPreferences = ViewBindings.findChildViewById(rootView, id);
      if (sectionUserPreferences == null) {
        break missingId;
      }
      ComponentSettingsUserPreferencesBinding binding_sectionUserPreferences = ComponentSettingsUserPreferencesBinding.bind(sectionUserPreferences);

      id = R.id.settings_frame;
      ScrollView settingsFrame = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (settingsFrame == null) {
        break missingId;
      }

      id = R.id.toolbar_frame;
      View toolbarFrame = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFrame == null) {
        break missingId;
      }
      // Uses the same id and binding class as the start-session toolbar, so both layouts must keep
      // toolbar_frame on an included layout that ToolbarBaseBinding can bind.
      ToolbarBaseBinding binding_toolbarFrame = ToolbarBaseBinding.bind(toolbarFrame);

      // Receives the nested binding objects rather than the section views, in the order the fields
      // are declared.
      return new FragmentTabSettingsBinding((ConstraintLayout) rootView, appVersionTitle,
          composeView, binding_sectionAbout, binding_sectionAccountDetails,
          binding_sectionAdvancedBlocking, binding_sectionBlockingTools, binding_sectionHelp,
          binding_sectionNotifications, binding_sectionShareFreedom, binding_sectionUserPreferences,
          settingsFrame, binding_toolbarFrame);
    }
    // For a section, the reported name is only the section's id. A view missing inside a section
    // fails in that section's own bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
