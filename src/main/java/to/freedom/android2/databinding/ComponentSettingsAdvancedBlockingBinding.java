/*
 * Wraps the view tree of the component_settings_advanced_blocking layout in an object that holds
 * one typed, final reference for each required child view, so callers can use those views without
 * their own id lookups or casts. Both inflate overloads build the tree with LayoutInflater and
 * pass its root to bind. bind is the only place views are looked up and the only caller of the
 * private constructor. It checks every id in a fixed order, and a single null result aborts the
 * binding with a NullPointerException that names the missing id, so any instance that is returned
 * holds every view. No state is kept beyond the references set once in the constructor, and
 * getRoot exposes the root ConstraintLayout as the ViewBinding interface requires.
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
import to.freedom.android2.ui.widgets.BlockedToggleSwitch;
import to.freedom.android2.ui.widgets.TypefaceTextView;

/**
 * Immutable holder of view references. Instances come only from bind (directly or through
 * inflate), so every public field has already been checked to be non-null and to have the declared
 * type.
 */
public final class ComponentSettingsAdvancedBlockingBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. It is the view passed to bind, cast to
   * ConstraintLayout, so binding a tree whose root is another type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First id looked up in bind. If this view is missing, the error names
   * R.id.disable_ending_locked_mode_session and no other id is checked.
   */
  @NonNull
  public final ConstraintLayout disableEndingLockedModeSession;

  @NonNull
  public final TypefaceTextView disableEndingLockedModeSessionTitle;

  /**
   * Found through R.id.dnd_level. Like every field here, it is required, so a layout variant
   * without this id cannot be bound at all.
   */
  @NonNull
  public final ConstraintLayout dndLevel;

  @NonNull
  public final TypefaceTextView dndLevelField;

  @NonNull
  public final TypefaceTextView dndLevelHint;

  @NonNull
  public final ConstraintLayout dndMode;

  @NonNull
  public final TypefaceTextView dndModeDescription;

  /**
   * One of four BlockedToggleSwitch references. Each is cast directly from the lookup, so a view
   * with this id but a different class causes a ClassCastException instead of the missing-id
   * error.
   */
  @NonNull
  public final BlockedToggleSwitch dndModeSwitch;

  @NonNull
  public final TypefaceTextView dndModeTitle;

  @NonNull
  public final ConstraintLayout dndNotice;

  @NonNull
  public final TypefaceTextView dndNoticeActionFix;

  @NonNull
  public final TypefaceTextView dndNoticeHint;

  @NonNull
  public final TypefaceTextView dndNoticeMessage;

  @NonNull
  public final ConstraintLayout endLockedModeSessionDisabled;

  /**
   * The only ImageView reference. The others are ConstraintLayout, TypefaceTextView or
   * BlockedToggleSwitch.
   */
  @NonNull
  public final ImageView endLockedModeSessionDisabledIcon;

  @NonNull
  public final TypefaceTextView endLockedModeSessionDisabledTitle;

  /**
   * Found through R.id.header. The lookup only searches below the root, so this id has to be on a
   * descendant of the root.
   */
  @NonNull
  public final TypefaceTextView header;

  @NonNull
  public final ConstraintLayout hideNotifications;

  @NonNull
  public final TypefaceTextView hideNotificationsDescription;

  @NonNull
  public final ConstraintLayout hideNotificationsNotice;

  @NonNull
  public final TypefaceTextView hideNotificationsNoticeActionFix;

  @NonNull
  public final TypefaceTextView hideNotificationsNoticeHint;

  @NonNull
  public final TypefaceTextView hideNotificationsNoticeTitle;

  @NonNull
  public final BlockedToggleSwitch hideNotificationsSwitch;

  @NonNull
  public final TypefaceTextView hideNotificationsTitle;

  @NonNull
  public final ConstraintLayout lockedMode;

  @NonNull
  public final TypefaceTextView lockedModeActionUpgrade;

  @NonNull
  public final TypefaceTextView lockedModeDescription;

  @NonNull
  public final ConstraintLayout lockedModePremium;

  @NonNull
  public final TypefaceTextView lockedModePremiumHint;

  @NonNull
  public final TypefaceTextView lockedModePremiumTitle;

  @NonNull
  public final BlockedToggleSwitch lockedModeSwitch;

  @NonNull
  public final TypefaceTextView lockedModeTitle;

  @NonNull
  public final ConstraintLayout sessionsHistory;

  @NonNull
  public final TypefaceTextView sessionsHistoryHint;

  @NonNull
  public final BlockedToggleSwitch sessionsHistorySwitch;

  @NonNull
  public final TypefaceTextView sessionsHistoryTitle;

  /**
   * Private, so a caller cannot skip bind's checks. Arguments are positional and many share the
   * type TypefaceTextView or ConstraintLayout, so swapping two of them in the call from bind would
   * still compile but would store the wrong view in a field. Keep the order of parameters, the
   * call and the assignments in step.
   */
  private ComponentSettingsAdvancedBlockingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout disableEndingLockedModeSession,
      @NonNull TypefaceTextView disableEndingLockedModeSessionTitle,
      @NonNull ConstraintLayout dndLevel, @NonNull TypefaceTextView dndLevelField,
      @NonNull TypefaceTextView dndLevelHint, @NonNull ConstraintLayout dndMode,
      @NonNull TypefaceTextView dndModeDescription, @NonNull BlockedToggleSwitch dndModeSwitch,
      @NonNull TypefaceTextView dndModeTitle, @NonNull ConstraintLayout dndNotice,
      @NonNull TypefaceTextView dndNoticeActionFix, @NonNull TypefaceTextView dndNoticeHint,
      @NonNull TypefaceTextView dndNoticeMessage,
      @NonNull ConstraintLayout endLockedModeSessionDisabled,
      @NonNull ImageView endLockedModeSessionDisabledIcon,
      @NonNull TypefaceTextView endLockedModeSessionDisabledTitle, @NonNull TypefaceTextView header,
      @NonNull ConstraintLayout hideNotifications,
      @NonNull TypefaceTextView hideNotificationsDescription,
      @NonNull ConstraintLayout hideNotificationsNotice,
      @NonNull TypefaceTextView hideNotificationsNoticeActionFix,
      @NonNull TypefaceTextView hideNotificationsNoticeHint,
      @NonNull TypefaceTextView hideNotificationsNoticeTitle,
      @NonNull BlockedToggleSwitch hideNotificationsSwitch,
      @NonNull TypefaceTextView hideNotificationsTitle, @NonNull ConstraintLayout lockedMode,
      @NonNull TypefaceTextView lockedModeActionUpgrade,
      @NonNull TypefaceTextView lockedModeDescription,
      @NonNull ConstraintLayout lockedModePremium,
      @NonNull TypefaceTextView lockedModePremiumHint,
      @NonNull TypefaceTextView lockedModePremiumTitle,
      @NonNull BlockedToggleSwitch lockedModeSwitch, @NonNull TypefaceTextView lockedModeTitle,
      @NonNull ConstraintLayout sessionsHistory, @NonNull TypefaceTextView sessionsHistoryHint,
      @NonNull BlockedToggleSwitch sessionsHistorySwitch,
      @NonNull TypefaceTextView sessionsHistoryTitle) {
    // Each assignment stores the argument unchanged. Because the fields are final, these
    // references cannot later be pointed at other views.
    this.rootView = rootView;
    this.disableEndingLockedModeSession = disableEndingLockedModeSession;
    this.disableEndingLockedModeSessionTitle = disableEndingLockedModeSessionTitle;
    this.dndLevel = dndLevel;
    this.dndLevelField = dndLevelField;
    this.dndLevelHint = dndLevelHint;
    this.dndMode = dndMode;
    this.dndModeDescription = dndModeDescription;
    this.dndModeSwitch = dndModeSwitch;
    this.dndModeTitle = dndModeTitle;
    this.dndNotice = dndNotice;
    this.dndNoticeActionFix = dndNoticeActionFix;
    this.dndNoticeHint = dndNoticeHint;
    this.dndNoticeMessage = dndNoticeMessage;
    this.endLockedModeSessionDisabled = endLockedModeSessionDisabled;
    this.endLockedModeSessionDisabledIcon = endLockedModeSessionDisabledIcon;
    this.endLockedModeSessionDisabledTitle = endLockedModeSessionDisabledTitle;
    this.header = header;
    this.hideNotifications = hideNotifications;
    this.hideNotificationsDescription = hideNotificationsDescription;
    this.hideNotificationsNotice = hideNotificationsNotice;
    this.hideNotificationsNoticeActionFix = hideNotificationsNoticeActionFix;
    this.hideNotificationsNoticeHint = hideNotificationsNoticeHint;
    this.hideNotificationsNoticeTitle = hideNotificationsNoticeTitle;
    this.hideNotificationsSwitch = hideNotificationsSwitch;
    this.hideNotificationsTitle = hideNotificationsTitle;
    this.lockedMode = lockedMode;
    this.lockedModeActionUpgrade = lockedModeActionUpgrade;
    this.lockedModeDescription = lockedModeDescription;
    this.lockedModePremium = lockedModePremium;
    this.lockedModePremiumHint = lockedModePremiumHint;
    this.lockedModePremiumTitle = lockedModePremiumTitle;
    this.lockedModeSwitch = lockedModeSwitch;
    this.lockedModeTitle = lockedModeTitle;
    this.sessionsHistory = sessionsHistory;
    this.sessionsHistoryHint = sessionsHistoryHint;
    this.sessionsHistorySwitch = sessionsHistorySwitch;
    this.sessionsHistoryTitle = sessionsHistoryTitle;
  }

  /**
   * Returns the same root view on every call. It is never inflated again or looked up again.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent. With no parent, the inflater has no container from
   * which to build layout parameters for the root, so the caller must supply them when adding the
   * view somewhere.
   */
  @NonNull
  public static ComponentSettingsAdvancedBlockingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. The returned binding's getRoot is the new tree,
   * whether or not it was attached.
   */
  @NonNull
  public static ComponentSettingsAdvancedBlockingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. It therefore returns the inflated root itself
    // rather than the parent, which is what bind needs. When a parent is given, it is used only to
    // create matching layout parameters.
    View root = inflater.inflate(R.layout.component_settings_advanced_blocking, parent, false);
    // Attaching is done here by hand once inflation is complete. Passing attachToParent as true
    // with a null parent throws a NullPointerException at the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks a required id, the exception comes from bind, and in the attach case the
    // tree has already been added to the parent.
    return bind(root);
  }

  /**
   * Checks that rootView contains every required view and returns a binding that holds them all.
   * It can also be called on a tree that was inflated elsewhere, as long as that tree has all of
   * these ids and a ConstraintLayout root.
   */
  @NonNull
  public static ComponentSettingsAdvancedBlockingBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still holds the id whose lookup
    // failed, and the error message is built from that value.
    int id;
    // A labeled block gives every failed lookup one exit without repeating the throw code. Normal
    // completion ends in the return inside the block, so the code after the block runs only after
    // a break. Worked example: if only dnd_level is absent, the first two lookups succeed, id
    // becomes R.id.dnd_level, the lookup returns null, and the exception names dnd_level. The
    // later ids are never checked.
    missingId: {
      // Lookups run in a fixed order. When several ids are missing, only the first one in this
      // order is reported.
      id = R.id.disable_ending_locked_mode_session;
      // A null result means no view with this id exists under rootView. A view with the id but of
      // another class causes a ClassCastException at this cast instead.
      ConstraintLayout disableEndingLockedModeSession = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (disableEndingLockedModeSession == null) {
        break missingId;
      }

      id = R.id.disable_ending_locked_mode_session_title;
      TypefaceTextView disableEndingLockedModeSessionTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (disableEndingLockedModeSessionTitle == null) {
        break missingId;
      }

      id = R.id.dnd_level;
      ConstraintLayout dndLevel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dndLevel == null) {
        break missingId;
      }

      id = R.id.dnd_level_field;
      TypefaceTextView dndLevelField = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (dndLevelField == null) {
        break missingId;
      }

      id = R.id.dnd_level_hint;
      TypefaceTextView dndLevelHint = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (dndLevelHint == null) {
        break missingId;
      }

      id = R.id.dnd_mode;
      ConstraintLayout dndMode = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dndMode == null) {
        break missingId;
      }

      id = R.id.dnd_mode_description;
      TypefaceTextView dndModeDescription = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (dndModeDescription == null) {
        break missingId;
      }

      id = R.id.dnd_mode_switch;
      // Cast to the app's own switch class. The layout has to declare this exact class, or a
      // subclass of it, for this id.
      BlockedToggleSwitch dndModeSwitch = (BlockedToggleSwitch) ViewBindings.findChildViewById(rootView, id);
      if (dndModeSwitch == null) {
        break missingId;
      }

      id = R.id.dnd_mode_title;
      TypefaceTextView dndModeTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (dndModeTitle == null) {
        break missingId;
      }

      id = R.id.dnd_notice;
      ConstraintLayout dndNotice = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dndNotice == null) {
        break missingId;
      }

      id = R.id.dnd_notice_action_fix;
      TypefaceTextView dndNoticeActionFix = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (dndNoticeActionFix == null) {
        break missingId;
      }

      id = R.id.dnd_notice_hint;
      TypefaceTextView dndNoticeHint = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (dndNoticeHint == null) {
        break missingId;
      }

      id = R.id.dnd_notice_message;
      TypefaceTextView dndNoticeMessage = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (dndNoticeMessage == null) {
        break missingId;
      }

      id = R.id.end_locked_mode_session_disabled;
      ConstraintLayout endLockedModeSessionDisabled = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (endLockedModeSessionDisabled == null) {
        break missingId;
      }

      id = R.id.end_locked_mode_session_disabled_icon;
      // The only lookup that is cast to ImageView. A view under this id whose class is not an
      // ImageView fails at this cast.
      ImageView endLockedModeSessionDisabledIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (endLockedModeSessionDisabledIcon == null) {
        break missingId;
      }

      id = R.id.end_locked_mode_session_disabled_title;
      TypefaceTextView endLockedModeSessionDisabledTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (endLockedModeSessionDisabledTitle == null) {
        break missingId;
      }

      id = R.id.header;
      TypefaceTextView header = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.hide_notifications;
      ConstraintLayout hideNotifications = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (hideNotifications == null) {
        break missingId;
      }

      id = R.id.hide_notifications_description;
      TypefaceTextView hideNotificationsDescription = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (hideNotificationsDescription == null) {
        break missingId;
      }

      id = R.id.hide_notifications_notice;
      ConstraintLayout hideNotificationsNotice = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (hideNotificationsNotice == null) {
        break missingId;
      }

      id = R.id.hide_notifications_notice_action_fix;
      TypefaceTextView hideNotificationsNoticeActionFix = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (hideNotificationsNoticeActionFix == null) {
        break missingId;
      }

      id = R.id.hide_notifications_notice_hint;
      TypefaceTextView hideNotificationsNoticeHint = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (hideNotificationsNoticeHint == null) {
        break missingId;
      }

      id = R.id.hide_notifications_notice_title;
      TypefaceTextView hideNotificationsNoticeTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (hideNotificationsNoticeTitle == null) {
        break missingId;
      }

      id = R.id.hide_notifications_switch;
      BlockedToggleSwitch hideNotificationsSwitch = (BlockedToggleSwitch) ViewBindings.findChildViewById(rootView, id);
      if (hideNotificationsSwitch == null) {
        break missingId;
      }

      id = R.id.hide_notifications_title;
      TypefaceTextView hideNotificationsTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (hideNotificationsTitle == null) {
        break missingId;
      }

      id = R.id.locked_mode;
      ConstraintLayout lockedMode = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lockedMode == null) {
        break missingId;
      }

      id = R.id.locked_mode_action_upgrade;
      TypefaceTextView lockedModeActionUpgrade = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (lockedModeActionUpgrade == null) {
        break missingId;
      }

      id = R.id.locked_mode_description;
      TypefaceTextView lockedModeDescription = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (lockedModeDescription == null) {
        break missingId;
      }

      id = R.id.locked_mode_premium;
      ConstraintLayout lockedModePremium = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lockedModePremium == null) {
        break missingId;
      }

      id = R.id.locked_mode_premium_hint;
      TypefaceTextView lockedModePremiumHint = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (lockedModePremiumHint == null) {
        break missingId;
      }

      id = R.id.locked_mode_premium_title;
      TypefaceTextView lockedModePremiumTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (lockedModePremiumTitle == null) {
        break missingId;
      }

      id = R.id.locked_mode_switch;
      BlockedToggleSwitch lockedModeSwitch = (BlockedToggleSwitch) ViewBindings.findChildViewById(rootView, id);
      if (lockedModeSwitch == null) {
        break missingId;
      }

      id = R.id.locked_mode_title;
      TypefaceTextView lockedModeTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (lockedModeTitle == null) {
        break missingId;
      }

      id = R.id.sessions_history;
      ConstraintLayout sessionsHistory = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sessionsHistory == null) {
        break missingId;
      }

      id = R.id.sessions_history_hint;
      TypefaceTextView sessionsHistoryHint = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (sessionsHistoryHint == null) {
        break missingId;
      }

      id = R.id.sessions_history_switch;
      BlockedToggleSwitch sessionsHistorySwitch = (BlockedToggleSwitch) ViewBindings.findChildViewById(rootView, id);
      if (sessionsHistorySwitch == null) {
        break missingId;
      }

      id = R.id.sessions_history_title;
      TypefaceTextView sessionsHistoryTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (sessionsHistoryTitle == null) {
        break missingId;
      }

      // Reached only after all thirty-seven lookups have returned a non-null view. The root is
      // cast here, so a non-ConstraintLayout root is detected only after every child check has
      // passed.
      return new ComponentSettingsAdvancedBlockingBinding((ConstraintLayout) rootView,
          disableEndingLockedModeSession, disableEndingLockedModeSessionTitle, dndLevel, dndLevelField,
          dndLevelHint, dndMode, dndModeDescription, dndModeSwitch, dndModeTitle, dndNotice,
          dndNoticeActionFix, dndNoticeHint, dndNoticeMessage, endLockedModeSessionDisabled,
          endLockedModeSessionDisabledIcon, endLockedModeSessionDisabledTitle, header,
          hideNotifications, hideNotificationsDescription, hideNotificationsNotice,
          hideNotificationsNoticeActionFix, hideNotificationsNoticeHint, hideNotificationsNoticeTitle,
          hideNotificationsSwitch, hideNotificationsTitle, lockedMode, lockedModeActionUpgrade,
          lockedModeDescription, lockedModePremium, lockedModePremiumHint, lockedModePremiumTitle,
          lockedModeSwitch, lockedModeTitle, sessionsHistory, sessionsHistoryHint,
          sessionsHistorySwitch, sessionsHistoryTitle);
    }
    // Runs only after a break. getResourceName turns the numeric id into its resource name, which
    // makes the failing id readable in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for any required view that is missing, never for a wrong type. Callers that need to
    // tell the two cases apart would have to catch NullPointerException and ClassCastException
    // separately.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
