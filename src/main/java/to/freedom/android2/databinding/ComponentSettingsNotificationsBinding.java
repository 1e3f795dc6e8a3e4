/*
 * Binds the views of a notifications settings layout. It has three rows, aboutBlockPerformed,
 * aboutSessionEnd and aboutSessionStart, each a ConstraintLayout with a BlockedToggleSwitch and a
 * title. There is also a header and a notice block with a title, a hint and an action text.
 * inflate creates the ConstraintLayout root and passes it to bind, which looks up all 14 views by
 * id, throws at the first absent one, and otherwise hands them to the private constructor. After
 * that the binding only holds references, and reading or changing switch state is up to the
 * caller.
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
 * All fields are final and non-null, and they are set only through bind, since the constructor is
 * private.
 */
public final class ComponentSettingsNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout aboutBlockPerformed;

  /**
   * bind casts this view to BlockedToggleSwitch, so a view of another class under this id throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final BlockedToggleSwitch aboutBlockPerformedSwitch;

  @NonNull
  public final TypefaceTextView aboutBlockPerformedTitle;

  @NonNull
  public final ConstraintLayout aboutSessionEnd;

  @NonNull
  public final BlockedToggleSwitch aboutSessionEndSwitch;

  @NonNull
  public final TypefaceTextView aboutSessionEndTitle;

  @NonNull
  public final ConstraintLayout aboutSessionStart;

  @NonNull
  public final BlockedToggleSwitch aboutSessionStartSwitch;

  @NonNull
  public final TypefaceTextView aboutSessionStartTitle;

  /**
   * Found by R.id.header, the same id name used in the other settings layouts. Lookups search only
   * beneath this binding's root, so another layout's header does not interfere.
   */
  @NonNull
  public final TypefaceTextView header;

  /**
   * The notice container and its three text views are all required, like the rows. Hiding them is
   * a matter of visibility, not of leaving them out of the layout.
   */
  @NonNull
  public final ConstraintLayout notice;

  @NonNull
  public final TypefaceTextView noticeActionFix;

  @NonNull
  public final TypefaceTextView noticeHint;

  @NonNull
  public final TypefaceTextView noticeTitle;

  /**
   * Parameters run container, switch, title for each row, in the same order as the fields, and
   * bind must pass them in exactly this order. Several neighbours share a type, so a swap would
   * still compile.
   */
  private ComponentSettingsNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aboutBlockPerformed,
      @NonNull BlockedToggleSwitch aboutBlockPerformedSwitch,
      @NonNull TypefaceTextView aboutBlockPerformedTitle,
      @NonNull ConstraintLayout aboutSessionEnd,
      @NonNull BlockedToggleSwitch aboutSessionEndSwitch,
      @NonNull TypefaceTextView aboutSessionEndTitle,
      @NonNull ConstraintLayout aboutSessionStart,
      @NonNull BlockedToggleSwitch aboutSessionStartSwitch,
      @NonNull TypefaceTextView aboutSessionStartTitle, @NonNull TypefaceTextView header,
      @NonNull ConstraintLayout notice, @NonNull TypefaceTextView noticeActionFix,
      @NonNull TypefaceTextView noticeHint, @NonNull TypefaceTextView noticeTitle) {
    this.rootView = rootView;
    this.aboutBlockPerformed = aboutBlockPerformed;
    this.aboutBlockPerformedSwitch = aboutBlockPerformedSwitch;
    this.aboutBlockPerformedTitle = aboutBlockPerformedTitle;
    this.aboutSessionEnd = aboutSessionEnd;
    this.aboutSessionEndSwitch = aboutSessionEndSwitch;
    this.aboutSessionEndTitle = aboutSessionEndTitle;
    this.aboutSessionStart = aboutSessionStart;
    this.aboutSessionStartSwitch = aboutSessionStartSwitch;
    this.aboutSessionStartTitle = aboutSessionStartTitle;
    this.header = header;
    this.notice = notice;
    this.noticeActionFix = noticeActionFix;
    this.noticeHint = noticeHint;
    this.noticeTitle = noticeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout parameters, and the
   * root stays detached.
   */
  @NonNull
  public static ComponentSettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. attachToParent is applied afterwards with addView, which throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.component_settings_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here after an attach, the root is left inside parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all 14 ids. A wrong root class fails at the final
   * cast, and a wrong child class fails at that child's cast.
   */
  @NonNull
  public static ComponentSettingsNotificationsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Breaking out of this block skips the constructor call, and id still holds the id whose
    // lookup returned null.
    missingId: {
      id = R.id.about_block_performed;
      ConstraintLayout aboutBlockPerformed = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (aboutBlockPerformed == null) {
        break missingId;
      }

      id = R.id.about_block_performed_switch;
      BlockedToggleSwitch aboutBlockPerformedSwitch = (BlockedToggleSwitch) ViewBindings.findChildViewById(rootView, id);
      if (aboutBlockPerformedSwitch == null) {
        break missingId;
      }

      id = R.id.about_block_performed_title;
      TypefaceTextView aboutBlockPerformedTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (aboutBlockPerformedTitle == null) {
        break missingId;
      }

      id = R.id.about_session_end;
      ConstraintLayout aboutSessionEnd = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (aboutSessionEnd == null) {
        break missingId;
      }

      id = R.id.about_session_end_switch;
      BlockedToggleSwitch aboutSessionEndSwitch = (BlockedToggleSwitch) ViewBindings.findChildViewById(rootView, id);
      if (aboutSessionEndSwitch == null) {
        break missingId;
      }

      id = R.id.about_session_end_title;
      TypefaceTextView aboutSessionEndTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (aboutSessionEndTitle == null) {
        break missingId;
      }

      id = R.id.about_session_start;
      ConstraintLayout aboutSessionStart = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (aboutSessionStart == null) {
        break missingId;
      }

      id = R.id.about_session_start_switch;
      BlockedToggleSwitch aboutSessionStartSwitch = (BlockedToggleSwitch) ViewBindings.findChildViewById(rootView, id);
      if (aboutSessionStartSwitch == null) {
        break missingId;
      }

      id = R.id.about_session_start_title;
      TypefaceTextView aboutSessionStartTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (aboutSessionStartTitle == null) {
        break missingId;
      }

      id = R.id.header;
      TypefaceTextView header = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.notice;
      ConstraintLayout notice = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.notice_action_fix;
      TypefaceTextView noticeActionFix = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (noticeActionFix == null) {
        break missingId;
      }

      id = R.id.notice_hint;
      TypefaceTextView noticeHint = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (noticeHint == null) {
        break missingId;
      }

      id = R.id.notice_title;
      TypefaceTextView noticeTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }

      // Reached only when all 14 lookups returned views. The argument order mirrors the
      // constructor's parameter list.
      return new ComponentSettingsNotificationsBinding((ConstraintLayout) rootView,
          aboutBlockPerformed, aboutBlockPerformedSwitch, aboutBlockPerformedTitle,
          aboutSessionEnd, aboutSessionEndSwitch, aboutSessionEndTitle, aboutSessionStart,
          aboutSessionStartSwitch, aboutSessionStartTitle, header, notice, noticeActionFix,
          noticeHint, noticeTitle);
    }
    // For example, if only notice_hint is absent, the twelve lookups before it succeed, id holds
    // R.id.notice_hint, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
