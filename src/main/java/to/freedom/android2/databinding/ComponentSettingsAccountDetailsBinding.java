/*
 * Gives typed access to the eighteen child views of the component_settings_account_details layout:
 * five ConstraintLayout groups and thirteen TypefaceTextView texts, covering account type, device
 * name, email, time zone, a time zone notice, an upgrade action and a header. Either inflate
 * overload builds the tree and passes its root to bind. Bind resolves every child by id in a fixed
 * order and only then calls the private constructor. The root must be a ConstraintLayout, and any
 * absent child makes bind throw, so a returned binding never holds a null view.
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
import to.freedom.android2.ui.widgets.TypefaceTextView;

public final class ComponentSettingsAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Five fields are ConstraintLayout groups rather than text views; bind fetches them with the
   * same generic lookup, so the declared type decides the cast, and a view of another class at
   * that id throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout accountType;

  @NonNull
  public final TypefaceTextView accountTypeField;

  @NonNull
  public final TypefaceTextView accountTypeTitle;

  @NonNull
  public final TypefaceTextView actionUpgradeAccount;

  @NonNull
  public final ConstraintLayout deviceName;

  @NonNull
  public final TypefaceTextView deviceNameField;

  @NonNull
  public final TypefaceTextView deviceNameTitle;

  @NonNull
  public final ConstraintLayout email;

  @NonNull
  public final TypefaceTextView emailField;

  @NonNull
  public final TypefaceTextView emailTitle;

  @NonNull
  public final TypefaceTextView header;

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
   * Private so instances come only from bind after every lookup has succeeded; it stores the root
   * and the eighteen views as given.
   */
  private ComponentSettingsAccountDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountType, @NonNull TypefaceTextView accountTypeField,
      @NonNull TypefaceTextView accountTypeTitle, @NonNull TypefaceTextView actionUpgradeAccount,
      @NonNull ConstraintLayout deviceName, @NonNull TypefaceTextView deviceNameField,
      @NonNull TypefaceTextView deviceNameTitle, @NonNull ConstraintLayout email,
      @NonNull TypefaceTextView emailField, @NonNull TypefaceTextView emailTitle,
      @NonNull TypefaceTextView header, @NonNull ConstraintLayout timeZone,
      @NonNull TypefaceTextView timeZoneHint, @NonNull ConstraintLayout timeZoneNotice,
      @NonNull TypefaceTextView timeZoneNoticeAction, @NonNull TypefaceTextView timeZoneNoticeHint,
      @NonNull TypefaceTextView timeZoneNoticeMessage, @NonNull TypefaceTextView timeZoneTitle) {
    this.rootView = rootView;
    this.accountType = accountType;
    this.accountTypeField = accountTypeField;
    this.accountTypeTitle = accountTypeTitle;
    this.actionUpgradeAccount = actionUpgradeAccount;
    this.deviceName = deviceName;
    this.deviceNameField = deviceNameField;
    this.deviceNameTitle = deviceNameTitle;
    this.email = email;
    this.emailField = emailField;
    this.emailTitle = emailTitle;
    this.header = header;
    this.timeZone = timeZone;
    this.timeZoneHint = timeZoneHint;
    this.timeZoneNotice = timeZoneNotice;
    this.timeZoneNoticeAction = timeZoneNoticeAction;
    this.timeZoneNoticeHint = timeZoneNoticeHint;
    this.timeZoneNoticeMessage = timeZoneNoticeMessage;
    this.timeZoneTitle = timeZoneTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSettingsAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root is left detached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSettingsAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflation from attaching; a given parent is used only for layout
    // params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.component_settings_account_details, parent, false);
    // Passing true with a null parent calls addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSettingsAccountDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Ids are tried in alphabetical order and the first miss ends the search, so with email and
      // time_zone both absent only email is reported.
      id = R.id.account_type;
      ConstraintLayout accountType = ViewBindings.findChildViewById(rootView, id);
      if (accountType == null) {
        break missingId;
      }

      id = R.id.account_type_field;
      TypefaceTextView accountTypeField = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeField == null) {
        break missingId;
      }

      id = R.id.account_type_title;
      TypefaceTextView accountTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeTitle == null) {
        break missingId;
      }

      id = R.id.action_upgrade_account;
      TypefaceTextView actionUpgradeAccount = ViewBindings.findChildViewById(rootView, id);
      if (actionUpgradeAccount == null) {
        break missingId;
      }

      id = R.id.device_name;
      ConstraintLayout deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_name_field;
      TypefaceTextView deviceNameField = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameField == null) {
        break missingId;
      }

      id = R.id.device_name_title;
      TypefaceTextView deviceNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameTitle == null) {
        break missingId;
      }

      id = R.id.email;
      ConstraintLayout email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_field;
      TypefaceTextView emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.email_title;
      TypefaceTextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      // R.id.header is the same id constant the about binding uses; the lookup searches only
      // within rootView, so a header from another layout elsewhere in the window is not picked up.
      id = R.id.header;
      TypefaceTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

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
      // The notice group and its three texts are required like every other view; a layout without
      // them makes bind throw rather than leave these fields null.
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

      id = R.id.time_zone_title;
      TypefaceTextView timeZoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // after all eighteen lookups succeed.
      return new ComponentSettingsAccountDetailsBinding((ConstraintLayout) rootView, accountType,
          accountTypeField, accountTypeTitle, actionUpgradeAccount, deviceName, deviceNameField,
          deviceNameTitle, email, emailField, emailTitle, header, timeZone, timeZoneHint,
          timeZoneNotice, timeZoneNoticeAction, timeZoneNoticeHint, timeZoneNoticeMessage,
          timeZoneTitle);
    }
    // Only a break reaches here, so id holds the failed lookup; getResourceName gives its
    // package:id/entry form, so a missing time_zone_title yields the message text followed by a
    // name ending in id/time_zone_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
