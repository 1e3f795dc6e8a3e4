/*
 * Wraps an inflated settings layout and gives typed, non-null references to 31 of its descendant
 * views. These views fall into admin, battery optimisation, dnd, notifications, usage stats and
 * websites sections, plus a header and a footer. Callers either call inflate, which hands the new
 * root to bind, or pass an already inflated root straight to bind. bind finds every view by id,
 * throws at the first one that is absent, and calls the private constructor only when all are
 * present, so a binding never holds a null field. The binding keeps no other state, and getRoot
 * returns the root it was built from.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;
import to.freedom.android2.ui.widgets.TypefaceTextView;

/**
 * An instance exists only after bind has found every view, because the constructor is private and
 * bind is its one caller. The public fields are final, so each keeps the view that was found at
 * bind time.
 */
public final class ComponentSettingsBlockingToolsBinding implements ViewBinding {
  /**
   * This is the root passed to bind, already cast to ConstraintLayout; it is kept private and
   * exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Section containers and their text views are each found by id anywhere beneath the root, so how
   * deeply they are nested in the layout does not matter to this class.
   */
  @NonNull
  public final ConstraintLayout admin;

  @NonNull
  public final TypefaceTextView adminActionAllow;

  /**
   * Guideline comes from androidx ConstraintLayout and serves only as an anchor for other views'
   * constraints; it draws nothing itself.
   */
  @NonNull
  public final Guideline adminButtonGuide;

  @NonNull
  public final TypefaceTextView adminHint;

  @NonNull
  public final TypefaceTextView adminTitle;

  @NonNull
  public final ConstraintLayout batteryOptimisation;

  @NonNull
  public final TypefaceTextView batteryOptimisationActionLink;

  @NonNull
  public final TypefaceTextView batteryOptimisationTitle;

  @NonNull
  public final TypefaceTextView batteryOptimiseHint;

  @NonNull
  public final ConstraintLayout dnd;

  @NonNull
  public final TypefaceTextView dndActionAllow;

  @NonNull
  public final Guideline dndButtonGuide;

  @NonNull
  public final TypefaceTextView dndHint;

  @NonNull
  public final TypefaceTextView dndTitle;

  /**
   * Typed as plain View, so bind takes it without a cast and any view class carrying the footer id
   * is accepted. Every other field needs its exact class or a subclass, or the cast in bind
   * throws.
   */
  @NonNull
  public final View footer;

  @NonNull
  public final TypefaceTextView header;

  @NonNull
  public final ConstraintLayout notifications;

  @NonNull
  public final TypefaceTextView notificationsActionAllow;

  @NonNull
  public final Guideline notificationsButtonGuide;

  @NonNull
  public final TypefaceTextView notificationsHint;

  @NonNull
  public final TypefaceTextView notificationsTitle;

  @NonNull
  public final Guideline statsButtonGuide;

  @NonNull
  public final ConstraintLayout usageStats;

  @NonNull
  public final TypefaceTextView usageStatsActionAllow;

  /**
   * usageStatsAllow and usageStatsActionAllow are distinct ids and both are required. Unlike
   * admin, dnd, notifications and websites, the usage stats section has no title field.
   */
  @NonNull
  public final TypefaceTextView usageStatsAllow;

  @NonNull
  public final TypefaceTextView usageStatsHint;

  @NonNull
  public final ConstraintLayout websites;

  @NonNull
  public final TypefaceTextView websitesActionAllow;

  @NonNull
  public final Guideline websitesButtonGuide;

  @NonNull
  public final TypefaceTextView websitesHint;

  @NonNull
  public final TypefaceTextView websitesTitle;

  /**
   * Only stores views that bind has already checked; it does no lookups or checks of its own.
   */
  private ComponentSettingsBlockingToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout admin, @NonNull TypefaceTextView adminActionAllow,
      @NonNull Guideline adminButtonGuide, @NonNull TypefaceTextView adminHint,
      @NonNull TypefaceTextView adminTitle, @NonNull ConstraintLayout batteryOptimisation,
      @NonNull TypefaceTextView batteryOptimisationActionLink,
      @NonNull TypefaceTextView batteryOptimisationTitle,
      @NonNull TypefaceTextView batteryOptimiseHint, @NonNull ConstraintLayout dnd,
      @NonNull TypefaceTextView dndActionAllow, @NonNull Guideline dndButtonGuide,
      @NonNull TypefaceTextView dndHint, @NonNull TypefaceTextView dndTitle, @NonNull View footer,
      @NonNull TypefaceTextView header, @NonNull ConstraintLayout notifications,
      @NonNull TypefaceTextView notificationsActionAllow,
      @NonNull Guideline notificationsButtonGuide, @NonNull TypefaceTextView notificationsHint,
      @NonNull TypefaceTextView notificationsTitle, @NonNull Guideline statsButtonGuide,
      @NonNull ConstraintLayout usageStats, @NonNull TypefaceTextView usageStatsActionAllow,
      @NonNull TypefaceTextView usageStatsAllow, @NonNull TypefaceTextView usageStatsHint,
      @NonNull ConstraintLayout websites, @NonNull TypefaceTextView websitesActionAllow,
      @NonNull Guideline websitesButtonGuide, @NonNull TypefaceTextView websitesHint,
      @NonNull TypefaceTextView websitesTitle) {
    this.rootView = rootView;
    this.admin = admin;
    this.adminActionAllow = adminActionAllow;
    this.adminButtonGuide = adminButtonGuide;
    this.adminHint = adminHint;
    this.adminTitle = adminTitle;
    this.batteryOptimisation = batteryOptimisation;
    this.batteryOptimisationActionLink = batteryOptimisationActionLink;
    this.batteryOptimisationTitle = batteryOptimisationTitle;
    this.batteryOptimiseHint = batteryOptimiseHint;
    this.dnd = dnd;
    this.dndActionAllow = dndActionAllow;
    this.dndButtonGuide = dndButtonGuide;
    this.dndHint = dndHint;
    this.dndTitle = dndTitle;
    this.footer = footer;
    this.header = header;
    this.notifications = notifications;
    this.notificationsActionAllow = notificationsActionAllow;
    this.notificationsButtonGuide = notificationsButtonGuide;
    this.notificationsHint = notificationsHint;
    this.notificationsTitle = notificationsTitle;
    this.statsButtonGuide = statsButtonGuide;
    this.usageStats = usageStats;
    this.usageStatsActionAllow = usageStatsActionAllow;
    this.usageStatsAllow = usageStatsAllow;
    this.usageStatsHint = usageStatsHint;
    this.websites = websites;
    this.websitesActionAllow = websitesActionAllow;
    this.websitesButtonGuide = websitesButtonGuide;
    this.websitesHint = websitesHint;
    this.websitesTitle = websitesTitle;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater does not turn the root's layout_ attributes into layout
   * parameters, and the view is left detached.
   */
  @NonNull
  public static ComponentSettingsBlockingToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout parameters.
   * Attaching happens afterwards through addView, which needs a non-null parent whenever
   * attachToParent is true, or it throws NullPointerException.
   */
  @NonNull
  public static ComponentSettingsBlockingToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_settings_blocking_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated root. rootView must be a ConstraintLayout that holds
   * all 31 ids; otherwise a NullPointerException or ClassCastException results.
   */
  @NonNull
  public static ComponentSettingsBlockingToolsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error code
    // below, with id still holding the id that failed. Reaching the return means every lookup
    // succeeded.
    missingId: {
      id = R.id.admin;
      // Casts are checked at run time. A view found under the right id but of a different class
      // throws ClassCastException here rather than the missing-view error.
      ConstraintLayout admin = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (admin == null) {
        break missingId;
      }

      id = R.id.admin_action_allow;
      TypefaceTextView adminActionAllow = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (adminActionAllow == null) {
        break missingId;
      }

      id = R.id.admin_button_guide;
      Guideline adminButtonGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (adminButtonGuide == null) {
        break missingId;
      }

      id = R.id.admin_hint;
      TypefaceTextView adminHint = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (adminHint == null) {
        break missingId;
      }

      id = R.id.admin_title;
      TypefaceTextView adminTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (adminTitle == null) {
        break missingId;
      }

      id = R.id.battery_optimisation;
      ConstraintLayout batteryOptimisation = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (batteryOptimisation == null) {
        break missingId;
      }

      id = R.id.battery_optimisation_action_link;
      TypefaceTextView batteryOptimisationActionLink = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (batteryOptimisationActionLink == null) {
        break missingId;
      }

      id = R.id.battery_optimisation_title;
      TypefaceTextView batteryOptimisationTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (batteryOptimisationTitle == null) {
        break missingId;
      }

      id = R.id.battery_optimise_hint;
      TypefaceTextView batteryOptimiseHint = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (batteryOptimiseHint == null) {
        break missingId;
      }

      id = R.id.dnd;
      ConstraintLayout dnd = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dnd == null) {
        break missingId;
      }

      id = R.id.dnd_action_allow;
      TypefaceTextView dndActionAllow = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (dndActionAllow == null) {
        break missingId;
      }

      id = R.id.dnd_button_guide;
      Guideline dndButtonGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (dndButtonGuide == null) {
        break missingId;
      }

      id = R.id.dnd_hint;
      TypefaceTextView dndHint = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (dndHint == null) {
        break missingId;
      }

      id = R.id.dnd_title;
      TypefaceTextView dndTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (dndTitle == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      TypefaceTextView header = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.notifications;
      ConstraintLayout notifications = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      id = R.id.notifications_action_allow;
      TypefaceTextView notificationsActionAllow = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationsActionAllow == null) {
        break missingId;
      }

      id = R.id.notifications_button_guide;
      Guideline notificationsButtonGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (notificationsButtonGuide == null) {
        break missingId;
      }

      id = R.id.notifications_hint;
      TypefaceTextView notificationsHint = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationsHint == null) {
        break missingId;
      }

      id = R.id.notifications_title;
      TypefaceTextView notificationsTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationsTitle == null) {
        break missingId;
      }

      id = R.id.stats_button_guide;
      Guideline statsButtonGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (statsButtonGuide == null) {
        break missingId;
      }

      id = R.id.usage_stats;
      ConstraintLayout usageStats = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (usageStats == null) {
        break missingId;
      }

      id = R.id.usage_stats_action_allow;
      TypefaceTextView usageStatsActionAllow = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (usageStatsActionAllow == null) {
        break missingId;
      }

      id = R.id.usage_stats_allow;
      TypefaceTextView usageStatsAllow = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (usageStatsAllow == null) {
        break missingId;
      }

      id = R.id.usage_stats_hint;
      TypefaceTextView usageStatsHint = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (usageStatsHint == null) {
        break missingId;
      }

      id = R.id.websites;
      ConstraintLayout websites = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (websites == null) {
        break missingId;
      }

      id = R.id.websites_action_allow;
      TypefaceTextView websitesActionAllow = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (websitesActionAllow == null) {
        break missingId;
      }

      id = R.id.websites_button_guide;
      Guideline websitesButtonGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (websitesButtonGuide == null) {
        break missingId;
      }

      id = R.id.websites_hint;
      TypefaceTextView websitesHint = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (websitesHint == null) {
        break missingId;
      }

      id = R.id.websites_title;
      TypefaceTextView websitesTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (websitesTitle == null) {
        break missingId;
      }

      // All 31 locals are non-null at this point. The argument order must match the constructor's
      // parameter list, because many neighbouring parameters share a type and a swap would still
      // compile.
      return new ComponentSettingsBlockingToolsBinding((ConstraintLayout) rootView, admin,
          adminActionAllow, adminButtonGuide, adminHint, adminTitle, batteryOptimisation,
          batteryOptimisationActionLink, batteryOptimisationTitle, batteryOptimiseHint, dnd,
          dndActionAllow, dndButtonGuide, dndHint, dndTitle, footer, header, notifications,
          notificationsActionAllow, notificationsButtonGuide, notificationsHint, notificationsTitle,
          statsButtonGuide, usageStats, usageStatsActionAllow, usageStatsAllow, usageStatsHint,
          websites, websitesActionAllow, websitesButtonGuide, websitesHint, websitesTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // absent view. For example, if only dnd_hint is missing, the lookups from admin through
    // dnd_button_guide succeed and id holds R.id.dnd_hint.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is the signal for a missing view, and its message carries the
    // resource name built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
