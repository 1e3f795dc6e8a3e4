/*
 * Holds direct references to the views of the fragment_start_session layout, so callers read typed
 * fields instead of repeating id lookups. A caller gets an instance from inflate, which builds the
 * view tree, or from bind, which works on a tree that already exists. Both paths end in bind,
 * which looks up every required id under the root and checks each result for null. It calls the
 * private constructor only once all of them are found. The toolbar_frame entry is a nested layout,
 * so its view is passed to ToolbarBaseBinding.bind and the resulting binding is stored instead of
 * a raw view.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;
import to.freedom.android2.ui.widgets.TypefaceTextView;

/**
 * Every field is final and set once in the constructor, so an instance stays tied to the one view
 * tree it was built from; inflating the layout again needs a new instance.
 */
public final class FragmentStartSessionBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed only through getRoot, which returns it typed
   * as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefaceTextView actionCommit;

  @NonNull
  public final TypefaceTextView actionUpgradeAccount;

  @NonNull
  public final TypefaceTextView blocklistsTitle;

  @NonNull
  public final TypefaceTextView blocklistsValue;

  @NonNull
  public final TypefaceTextView devicesTitle;

  @NonNull
  public final TypefaceTextView devicesValue;

  @NonNull
  public final TypefaceTextView endTimeTitle;

  @NonNull
  public final TypefaceTextView endTimeValue;

  @NonNull
  public final ConstraintLayout nameFrame;

  @NonNull
  public final TypefaceTextView nameTitle;

  /**
   * The only EditText among the fields; every other field is a text view, radio button, container
   * or nested binding.
   */
  @NonNull
  public final EditText nameValue;

  @NonNull
  public final TypefaceTextView permissionAccessibilityActionAllow;

  @NonNull
  public final ConstraintLayout permissionAccessibilityFrame;

  @NonNull
  public final TypefaceTextView permissionAccessibilityHint;

  @NonNull
  public final TypefaceTextView permissionAccessibilityTitle;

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
  public final TypefaceTextView timeZoneIssueActionAllow;

  @NonNull
  public final ConstraintLayout timeZoneIssueFrame;

  @NonNull
  public final TypefaceTextView timeZoneIssueHint;

  @NonNull
  public final TypefaceTextView timeZoneIssueTitle;

  /**
   * A nested binding rather than a view: the toolbar's inner views are reached through this
   * object's own fields, and its root is the view found under the toolbar_frame id.
   */
  @NonNull
  public final ToolbarBaseBinding toolbarFrame;

  /**
   * Each radio button is found by its own id under the root, separately from typesGroup; nothing
   * in this class links the buttons to the group.
   */
  @NonNull
  public final RadioButton typeLater;

  @NonNull
  public final RadioButton typeNow;

  @NonNull
  public final RadioButton typeRecurring;

  @NonNull
  public final RadioGroup typesGroup;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentStartSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefaceTextView actionCommit, @NonNull TypefaceTextView actionUpgradeAccount,
      @NonNull TypefaceTextView blocklistsTitle, @NonNull TypefaceTextView blocklistsValue,
      @NonNull TypefaceTextView devicesTitle, @NonNull TypefaceTextView devicesValue,
      @NonNull TypefaceTextView endTimeTitle, @NonNull TypefaceTextView endTimeValue,
      @NonNull ConstraintLayout nameFrame, @NonNull TypefaceTextView nameTitle,
      @NonNull EditText nameValue, @NonNull TypefaceTextView permissionAccessibilityActionAllow,
      @NonNull ConstraintLayout permissionAccessibilityFrame,
      @NonNull TypefaceTextView permissionAccessibilityHint,
      @NonNull TypefaceTextView permissionAccessibilityTitle, @NonNull LinearLayout repeatDays,
      @NonNull ConstraintLayout repeatFrame, @NonNull TypefaceTextView repeatTitle,
      @NonNull NestedScrollView scrollView, @NonNull TypefaceTextView startTimeTitle,
      @NonNull TypefaceTextView startTimeValue,
      @NonNull TypefaceTextView timeZoneIssueActionAllow,
      @NonNull ConstraintLayout timeZoneIssueFrame, @NonNull TypefaceTextView timeZoneIssueHint,
      @NonNull TypefaceTextView timeZoneIssueTitle, @NonNull ToolbarBaseBinding toolbarFrame,
      @NonNull RadioButton typeLater, @NonNull RadioButton typeNow,
      @NonNull RadioButton typeRecurring, @NonNull RadioGroup typesGroup) {
    this.rootView = rootView;
    this.actionCommit = actionCommit;
    this.actionUpgradeAccount = actionUpgradeAccount;
    this.blocklistsTitle = blocklistsTitle;
    this.blocklistsValue = blocklistsValue;
    this.devicesTitle = devicesTitle;
    this.devicesValue = devicesValue;
    this.endTimeTitle = endTimeTitle;
    this.endTimeValue = endTimeValue;
    this.nameFrame = nameFrame;
    this.nameTitle = nameTitle;
    this.nameValue = nameValue;
    this.permissionAccessibilityActionAllow = permissionAccessibilityActionAllow;
    this.permissionAccessibilityFrame = permissionAccessibilityFrame;
    this.permissionAccessibilityHint = permissionAccessibilityHint;
    this.permissionAccessibilityTitle = permissionAccessibilityTitle;
    this.repeatDays = repeatDays;
    this.repeatFrame = repeatFrame;
    this.repeatTitle = repeatTitle;
    this.scrollView = scrollView;
    this.startTimeTitle = startTimeTitle;
    this.startTimeValue = startTimeValue;
    this.timeZoneIssueActionAllow = timeZoneIssueActionAllow;
    this.timeZoneIssueFrame = timeZoneIssueFrame;
    this.timeZoneIssueHint = timeZoneIssueHint;
    this.timeZoneIssueTitle = timeZoneIssueTitle;
    this.toolbarFrame = toolbarFrame;
    this.typeLater = typeLater;
    this.typeNow = typeNow;
    this.typeRecurring = typeRecurring;
    this.typesGroup = typesGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view that bind received, so it is the top of the tree whose descendants
    // the fields point into.
    return rootView;
  }

  @NonNull
  public static FragmentStartSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot turn the root's layout_ attributes into layout
    // params, so the caller must supply params when it adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params. LayoutInflater then
    // returns the inflated root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_start_session, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentStartSessionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores its id in id before searching, so on a break id holds exactly the id that
    // failed. Lookups run in field order and the first failure wins: if both name_frame and
    // repeat_days are absent, the error names name_frame.
    missingId: {
      id = R.id.action_commit;
      // findChildViewById searches the root's descendants, not the root itself. The cast assumes
      // the view with this id has the type named here, and throws ClassCastException if it does
      // not.
      TypefaceTextView actionCommit = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (actionCommit == null) {
        break missingId;
      }

      id = R.id.action_upgrade_account;
      TypefaceTextView actionUpgradeAccount = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (actionUpgradeAccount == null) {
        break missingId;
      }

      id = R.id.blocklists_title;
      TypefaceTextView blocklistsTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (blocklistsTitle == null) {
        break missingId;
      }

      id = R.id.blocklists_value;
      TypefaceTextView blocklistsValue = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (blocklistsValue == null) {
        break missingId;
      }

      id = R.id.devices_title;
      TypefaceTextView devicesTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (devicesTitle == null) {
        break missingId;
      }

      id = R.id.devices_value;
      TypefaceTextView devicesValue = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (devicesValue == null) {
        break missingId;
      }

      id = R.id.end_time_title;
      TypefaceTextView endTimeTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (endTimeTitle == null) {
        break missingId;
      }

      id = R.id.end_time_value;
      TypefaceTextView endTimeValue = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (endTimeValue == null) {
        break missingId;
      }

      id = R.id.name_frame;
      ConstraintLayout nameFrame = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (nameFrame == null) {
        break missingId;
      }

      id = R.id.name_title;
      TypefaceTextView nameTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.name_value;
      EditText nameValue = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nameValue == null) {
        break missingId;
      }

      id = R.id.permission_accessibility_action_allow;
      TypefaceTextView permissionAccessibilityActionAllow = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (permissionAccessibilityActionAllow == null) {
        break missingId;
      }

      id = R.id.permission_accessibility_frame;
      ConstraintLayout permissionAccessibilityFrame = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (permissionAccessibilityFrame == null) {
        break missingId;
      }

      id = R.id.permission_accessibility_hint;
      TypefaceTextView permissionAccessibilityHint = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (permissionAccessibilityHint == null) {
        break missingId;
      }

      id = R.id.permission_accessibility_title;
      TypefaceTextView permissionAccessibilityTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (permissionAccessibilityTitle == null) {
        break missingId;
      }

      id = R.id.repeat_days;
      LinearLayout repeatDays = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (repeatDays == null) {
        break missingId;
      }

      id = R.id.repeat_frame;
      ConstraintLayout repeatFrame = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (repeatFrame == null) {
        break missingId;
      }

      id = R.id.repeat_title;
      TypefaceTextView repeatTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (repeatTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.start_time_title;
      TypefaceTextView startTimeTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (startTimeTitle == null) {
        break missingId;
      }

      id = R.id.start_time_value;
      TypefaceTextView startTimeValue = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (startTimeValue == null) {
        break missingId;
      }

      id = R.id.time_zone_issue_action_allow;
      TypefaceTextView timeZoneIssueActionAllow = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeZoneIssueActionAllow == null) {
        break missingId;
      }

      id = R.id.time_zone_issue_frame;
      ConstraintLayout timeZoneIssueFrame = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (timeZoneIssueFrame == null) {
        break missingId;
      }

      id = R.id.time_zone_issue_hint;
      TypefaceTextView timeZoneIssueHint = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeZoneIssueHint == null) {
        break missingId;
      }

      id = R.id.time_zone_issue_title;
      TypefaceTextView timeZoneIssueTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeZoneIssueTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_frame;
      // Kept as a plain View because it is the root of a nested layout; the next step resolves the
      // views inside it.
      View toolbarFrame = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFrame == null) {
        break missingId;
      }
      // ToolbarBaseBinding.bind runs its own required-view checks on this subtree. A view missing
      // inside the toolbar therefore throws from there, before type_later and the ids after it are
      // checked.
      ToolbarBaseBinding binding_toolbarFrame = ToolbarBaseBinding.bind(toolbarFrame);

      id = R.id.type_later;
      RadioButton typeLater = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (typeLater == null) {
        break missingId;
      }

      id = R.id.type_now;
      RadioButton typeNow = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (typeNow == null) {
        break missingId;
      }

      id = R.id.type_recurring;
      RadioButton typeRecurring = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (typeRecurring == null) {
        break missingId;
      }

      id = R.id.types_group;
      RadioGroup typesGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (typesGroup == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. The cast requires the view passed to
      // bind to be a ConstraintLayout, and another root type throws ClassCastException here even
      // though all lookups succeeded.
      return new FragmentStartSessionBinding((ConstraintLayout) rootView, actionCommit,
          actionUpgradeAccount, blocklistsTitle, blocklistsValue, devicesTitle, devicesValue,
          endTimeTitle, endTimeValue, nameFrame, nameTitle, nameValue,
          permissionAccessibilityActionAllow, permissionAccessibilityFrame,
          permissionAccessibilityHint, permissionAccessibilityTitle, repeatDays, repeatFrame,
          repeatTitle, scrollView, startTimeTitle, startTimeValue, timeZoneIssueActionAllow,
          timeZoneIssueFrame, timeZoneIssueHint, timeZoneIssueTitle, binding_toolbarFrame, typeLater,
          typeNow, typeRecurring, typesGroup);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view as declared in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partial binding: each path either returns a fully filled instance or
    // throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
