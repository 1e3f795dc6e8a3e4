/*
 * Wraps the layout resource component_settings_general and exposes typed, non-null references to
 * its rows, notice blocks, text views and toggle switches. Callers either inflate the layout
 * through one of the two inflate overloads or pass an already inflated root to bind. Both paths
 * end in bind, which looks up every view by id under the root and passes the results in a fixed
 * order to the private constructor. A binding holds only final references, so it stays valid
 * exactly as long as the view tree it was built from. If any lookup fails, bind throws at once and
 * never returns a partly filled binding.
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

/**
 * Instances can only come from inflate or bind, because the constructor is private. Every public
 * field is final and non-null once construction succeeds, so callers can use them without null
 * checks.
 */
public final class ComponentSettingsGeneralBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout and returned by getRoot; it is private
   * so callers reach it only through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each ConstraintLayout field such as dndLevel is a container row, and the text and switch
   * fields that share its prefix are found by their own ids. They are searched under the whole
   * root, not only inside that row, so moving a child to another row in the layout does not break
   * binding.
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
   * Switch fields are typed BlockedToggleSwitch; if the layout declares a different view class
   * under this id, the assignment in bind fails with ClassCastException rather than returning
   * null.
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

  /**
   * The only field whose name carries no row prefix; it is still required, so removing the header
   * from the layout makes bind throw.
   */
  @NonNull
  public final TypefaceTextView header;

  @NonNull
  public final ConstraintLayout hideNotifications;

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

  @NonNull
  public final ConstraintLayout timeZone;

  @NonNull
  public final TypefaceTextView timeZoneHint;

  @NonNull
  public final ConstraintLayout timeZoneNotice;

  @NonNull
  public final TypefaceTextView timeZoneNoticeAction;

  @NonNull
  public final TypefaceTextView timeZoneNoticeHint;

  @NonNull
  public final TypefaceTextView timeZoneNoticeMessage;

  @NonNull
  public final TypefaceTextView timeZoneTitle;

  /**
   * Only bind calls this constructor. Most parameters share the type TypefaceTextView, so a
   * swapped argument in the call still compiles but wires the wrong view to a field; the call
   * order must match this parameter list.
   */
  private ComponentSettingsGeneralBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dndLevel, @NonNull TypefaceTextView dndLevelField,
      @NonNull TypefaceTextView dndLevelHint, @NonNull ConstraintLayout dndMode,
      @NonNull TypefaceTextView dndModeDescription, @NonNull BlockedToggleSwitch dndModeSwitch,
      @NonNull TypefaceTextView dndModeTitle, @NonNull ConstraintLayout dndNotice,
      @NonNull TypefaceTextView dndNoticeActionFix, @NonNull TypefaceTextView dndNoticeHint,
      @NonNull TypefaceTextView dndNoticeMessage, @NonNull TypefaceTextView header,
      @NonNull ConstraintLayout hideNotifications,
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
      @NonNull ConstraintLayout sessionsHistory,
      @NonNull TypefaceTextView sessionsHistoryHint,
      @NonNull BlockedToggleSwitch sessionsHistorySwitch,
      @NonNull TypefaceTextView sessionsHistoryTitle, @NonNull ConstraintLayout timeZone,
      @NonNull TypefaceTextView timeZoneHint, @NonNull ConstraintLayout timeZoneNotice,
      @NonNull TypefaceTextView timeZoneNoticeAction,
      @NonNull TypefaceTextView timeZoneNoticeHint,
      @NonNull TypefaceTextView timeZoneNoticeMessage, @NonNull TypefaceTextView timeZoneTitle) {
    // Each reference is stored as given; nothing is checked here because bind has already rejected
    // any null before calling.
    this.rootView = rootView;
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
    this.header = header;
    this.hideNotifications = hideNotifications;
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
    this.timeZone = timeZone;
    this.timeZoneHint = timeZoneHint;
    this.timeZoneNotice = timeZoneNotice;
    this.timeZoneNoticeAction = timeZoneNoticeAction;
    this.timeZoneNoticeHint = timeZoneNoticeHint;
    this.timeZoneNoticeMessage = timeZoneNoticeMessage;
    this.timeZoneTitle = timeZoneTitle;
  }

  /**
   * Fulfils the ViewBinding contract with a narrower ConstraintLayout return type, so callers need
   * no cast to use layout-specific methods on the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching. With a null parent,
   * LayoutInflater has no parent to build layout params from, so the root's layout_ attributes in
   * the XML are not applied.
   */
  @NonNull
  public static ComponentSettingsGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static ComponentSettingsGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here even when the caller asked to attach. With true,
    // LayoutInflater.inflate would return the parent rather than the new root, and bind would then
    // search and cast the wrong view. The parent is still passed so the root gets matching layout
    // params.
    View root = inflater.inflate(R.layout.component_settings_general, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflating, so the attach step and the choice of root to
      // bind stay separate.
      parent.addView(root);
    }
    // Inflated and existing roots both go through the same lookup and failure path.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the listed ids; the root itself must be a
   * ConstraintLayout or the cast in the final constructor call throws ClassCastException. Lookups
   * run in field-name order, and that order only decides which missing id is reported first.
   */
  @NonNull
  public static ComponentSettingsGeneralBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight past the return to the error code
    // below, with id still holding the id that failed.
    missingId: {
      // Worked case: if dnd_level and dnd_level_field resolve but dnd_level_hint does not, id is
      // left as R.id.dnd_level_hint and the exception names that resource; later ids are never
      // looked up.
      id = R.id.dnd_level;
      ConstraintLayout dndLevel = ViewBindings.findChildViewById(rootView, id);
      if (dndLevel == null) {
        break missingId;
      }

      id = R.id.dnd_level_field;
      TypefaceTextView dndLevelField = ViewBindings.findChildViewById(rootView, id);
      if (dndLevelField == null) {
        break missingId;
      }

      id = R.id.dnd_level_hint;
      TypefaceTextView dndLevelHint = ViewBindings.findChildViewById(rootView, id);
      if (dndLevelHint == null) {
        break missingId;
      }

      id = R.id.dnd_mode;
      ConstraintLayout dndMode = ViewBindings.findChildViewById(rootView, id);
      if (dndMode == null) {
        break missingId;
      }

      id = R.id.dnd_mode_description;
      TypefaceTextView dndModeDescription = ViewBindings.findChildViewById(rootView, id);
      if (dndModeDescription == null) {
        break missingId;
      }

      id = R.id.dnd_mode_switch;
      BlockedToggleSwitch dndModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dndModeSwitch == null) {
        break missingId;
      }

      id = R.id.dnd_mode_title;
      TypefaceTextView dndModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (dndModeTitle == null) {
        break missingId;
      }

      id = R.id.dnd_notice;
      ConstraintLayout dndNotice = ViewBindings.findChildViewById(rootView, id);
      if (dndNotice == null) {
        break missingId;
      }

      id = R.id.dnd_notice_action_fix;
      TypefaceTextView dndNoticeActionFix = ViewBindings.findChildViewById(rootView, id);
      if (dndNoticeActionFix == null) {
        break missingId;
      }

      id = R.id.dnd_notice_hint;
      TypefaceTextView dndNoticeHint = ViewBindings.findChildViewById(rootView, id);
      if (dndNoticeHint == null) {
        break missingId;
      }

      id = R.id.dnd_notice_message;
      TypefaceTextView dndNoticeMessage = ViewBindings.findChildViewById(rootView, id);
      if (dndNoticeMessage == null) {
        break missingId;
      }

      // A null result stops binding even for a plain text view; no view in this layout is
      // optional.
      id = R.id.header;
      TypefaceTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.hide_notifications;
      ConstraintLayout hideNotifications = ViewBindings.findChildViewById(rootView, id);
      if (hideNotifications == null) {
        break missingId;
      }

      id = R.id.hide_notifications_notice;
      ConstraintLayout hideNotificationsNotice = ViewBindings.findChildViewById(rootView, id);
      if (hideNotificationsNotice == null) {
        break missingId;
      }

      id = R.id.hide_notifications_notice_action_fix;
      TypefaceTextView hideNotificationsNoticeActionFix = ViewBindings.findChildViewById(rootView, id);
      if (hideNotificationsNoticeActionFix == null) {
        break missingId;
      }

      id = R.id.hide_notifications_notice_hint;
      TypefaceTextView hideNotificationsNoticeHint = ViewBindings.findChildViewById(rootView, id);
      if (hideNotificationsNoticeHint == null) {
        break missingId;
      }

      id = R.id.hide_notifications_notice_title;
      TypefaceTextView hideNotificationsNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (hideNotificationsNoticeTitle == null) {
        break missingId;
      }

      id = R.id.hide_notifications_switch;
      BlockedToggleSwitch hideNotificationsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hideNotificationsSwitch == null) {
        break missingId;
      }

      id = R.id.hide_notifications_title;
      TypefaceTextView hideNotificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (hideNotificationsTitle == null) {
        break missingId;
      }

      // The locked-mode group has the most fields: two ConstraintLayout containers, lockedMode and
      // lockedModePremium, each with its own text children, plus one switch. Every field in it is
      // required like the rest.
      id = R.id.locked_mode;
      ConstraintLayout lockedMode = ViewBindings.findChildViewById(rootView, id);
      if (lockedMode == null) {
        break missingId;
      }

      id = R.id.locked_mode_action_upgrade;
      TypefaceTextView lockedModeActionUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (lockedModeActionUpgrade == null) {
        break missingId;
      }

      id = R.id.locked_mode_description;
      TypefaceTextView lockedModeDescription = ViewBindings.findChildViewById(rootView, id);
      if (lockedModeDescription == null) {
        break missingId;
      }

      id = R.id.locked_mode_premium;
      ConstraintLayout lockedModePremium = ViewBindings.findChildViewById(rootView, id);
      if (lockedModePremium == null) {
        break missingId;
      }

      id = R.id.locked_mode_premium_hint;
      TypefaceTextView lockedModePremiumHint = ViewBindings.findChildViewById(rootView, id);
      if (lockedModePremiumHint == null) {
        break missingId;
      }

      id = R.id.locked_mode_premium_title;
      TypefaceTextView lockedModePremiumTitle = ViewBindings.findChildViewById(rootView, id);
      if (lockedModePremiumTitle == null) {
        break missingId;
      }

      id = R.id.locked_mode_switch;
      BlockedToggleSwitch lockedModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lockedModeSwitch == null) {
        break missingId;
      }

      id = R.id.locked_mode_title;
      TypefaceTextView lockedModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (lockedModeTitle == null) {
        break missingId;
      }

      // Adding a view to the binding needs four matching edits: a field, a constructor parameter,
      // a lookup block here, and an argument in the constructor call below, all in the same
      // relative order.
      id = R.id.sessions_history;
      ConstraintLayout sessionsHistory = ViewBindings.findChildViewById(rootView, id);
      if (sessionsHistory == null) {
        break missingId;
      }

      id = R.id.sessions_history_hint;
      TypefaceTextView sessionsHistoryHint = ViewBindings.findChildViewById(rootView, id);
      if (sessionsHistoryHint == null) {
        break missingId;
      }

      id = R.id.sessions_history_switch;
      BlockedToggleSwitch sessionsHistorySwitch = ViewBindings.findChildViewById(rootView, id);
      if (sessionsHistorySwitch == null) {
        break missingId;
      }

      id = R.id.sessions_history_title;
      TypefaceTextView sessionsHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (sessionsHistoryTitle == null) {
        break missingId;
      }

      // The last group; lookups beyond this point still use the same id variable, so the reported
      // name always matches the latest failed lookup.
      id = R.id.time_zone;
      ConstraintLayout timeZone = ViewBindings.findChildViewById(rootView, id);
      if (timeZone == null) {
        break missingId;
      }

      id = R.id.time_zone_hint;
      TypefaceTextView timeZoneHint = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneHint == null) {
        break missingId;
      }

      id = R.id.time_zone_notice;
      ConstraintLayout timeZoneNotice = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneNotice == null) {
        break missingId;
      }

      id = R.id.time_zone_notice_action;
      TypefaceTextView timeZoneNoticeAction = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneNoticeAction == null) {
        break missingId;
      }

      id = R.id.time_zone_notice_hint;
      TypefaceTextView timeZoneNoticeHint = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneNoticeHint == null) {
        break missingId;
      }

      id = R.id.time_zone_notice_message;
      TypefaceTextView timeZoneNoticeMessage = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneNoticeMessage == null) {
        break missingId;
      }

      // The final lookup; reaching the return below means every id resolved, so the value left in
      // id is never read on the success path.
      id = R.id.time_zone_title;
      TypefaceTextView timeZoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneTitle == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's parameter order exactly; the
      // rootView cast happens only here, after all children were found.
      return new ComponentSettingsGeneralBinding((ConstraintLayout) rootView, dndLevel,
          dndLevelField, dndLevelHint, dndMode, dndModeDescription, dndModeSwitch, dndModeTitle,
          dndNotice, dndNoticeActionFix, dndNoticeHint, dndNoticeMessage, header, hideNotifications,
          hideNotificationsNotice, hideNotificationsNoticeActionFix, hideNotificationsNoticeHint,
          hideNotificationsNoticeTitle, hideNotificationsSwitch, hideNotificationsTitle, lockedMode,
          lockedModeActionUpgrade, lockedModeDescription, lockedModePremium, lockedModePremiumHint,
          lockedModePremiumTitle, lockedModeSwitch, lockedModeTitle, sessionsHistory,
          sessionsHistoryHint, sessionsHistorySwitch, sessionsHistoryTitle, timeZone, timeZoneHint,
          timeZoneNotice, timeZoneNoticeAction, timeZoneNoticeHint, timeZoneNoticeMessage,
          timeZoneTitle);
    }
    // Runs only when a lookup broke out of the block. getResourceName turns the numeric id into
    // its full resource name in package:type/entry form, so the message is readable without
    // looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning a binding, which keeps the non-null
    // promise on every field. The message is the fixed prefix joined to the resource name, which
    // identifies the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
