/*
 * Gives typed, non-null access to the 31 views of the component_settings_permissions layout, held
 * in public final fields next to its ConstraintLayout root. Control runs from either inflate
 * overload, which inflates the layout and optionally adds it to a parent, into bind. bind looks up
 * every view by id in a fixed order and calls the private constructor only once all of them are
 * found. When any lookup fails, bind throws a NullPointerException naming that id, so a
 * half-filled instance never exists. An instance holds no mutable state; its fields are assigned
 * once and never change.
 */
package to.freedom.android2.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;
import to.freedom.android2.ui.widgets.TypefaceTextView;

@SuppressWarnings ("ClassNamePrefixedWithPackageName")
public final class ComponentSettingsPermissionsBinding implements ViewBinding {
    // Top-level view of the inflated layout, returned by getRoot; bind casts whatever view it is
    // given to ConstraintLayout before storing it here.
    @NonNull
    private final ConstraintLayout rootView;

    // Private, so bind is the only way to build an instance, and bind passes each argument only
    // after checking it is non-null, which is what backs the NonNull annotations on the public
    // fields. Arguments arrive in the same order as the lookups in bind, so a view added to the
    // layout has to go into this parameter list, the field list and the constructor call in bind
    // together.
    private ComponentSettingsPermissionsBinding(
                                                @NonNull ConstraintLayout rootView,
                                                @NonNull ConstraintLayout admin,
                                                @NonNull TypefaceTextView adminActionAllow,
                                                @NonNull Guideline adminButtonGuide,
                                                @NonNull TypefaceTextView adminHint,
                                                @NonNull TypefaceTextView adminTitle,
                                                @NonNull ConstraintLayout batteryOptimisation,
                                                @NonNull TypefaceTextView batteryOptimisationActionLink,
                                                @NonNull TypefaceTextView batteryOptimisationTitle,
                                                @NonNull TypefaceTextView batteryOptimiseHint,
                                                @NonNull ConstraintLayout dnd,
                                                @NonNull TypefaceTextView dndActionAllow,
                                                @NonNull Guideline dndButtonGuide,
                                                @NonNull TypefaceTextView dndHint,
                                                @NonNull TypefaceTextView dndTitle,
                                                @NonNull View footer,
                                                @NonNull TypefaceTextView header,
                                                @NonNull ConstraintLayout notifications,
                                                @NonNull TypefaceTextView notificationsActionAllow,
                                                @NonNull Guideline notificationsButtonGuide,
                                                @NonNull TypefaceTextView notificationsHint,
                                                @NonNull TypefaceTextView notificationsTitle,
                                                @NonNull Guideline statsButtonGuide,
                                                @NonNull ConstraintLayout usageStats,
                                                @NonNull TypefaceTextView usageStatsActionAllow,
                                                @NonNull TypefaceTextView usageStatsAllow,
                                                @NonNull TypefaceTextView usageStatsHint,
                                                @NonNull ConstraintLayout websites,
                                                @NonNull TypefaceTextView websitesActionAllow,
                                                @NonNull Guideline websitesButtonGuide,
                                                @NonNull TypefaceTextView websitesHint,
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

    // Satisfies ViewBinding; the returned layout is the same view that inflate produced or that
    // was handed to bind, so adding it to a container shows every bound view.
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    // First of six ConstraintLayout fields, with batteryOptimisation, dnd, notifications,
    // usageStats and websites. Like every field here it is assigned once in the constructor and is
    // non-null whenever an instance exists, because bind refuses to build one otherwise.
    @NonNull
    public final ConstraintLayout admin;

    @NonNull
    public final TypefaceTextView adminActionAllow;

    // One of five Guideline fields; Guideline is a ConstraintLayout helper that positions other
    // views and draws nothing itself.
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

    // Its name follows the resource id battery_optimise_hint, not the batteryOptimisation prefix
    // of its neighbours, so a search for batteryOptimisation misses it.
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

    // Typed as plain View, so bind accepts any view class under the footer id, and callers get
    // only View methods without a cast.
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

    // Its id is stats_button_guide, without the usage prefix that the other usage stats fields
    // carry.
    @NonNull
    public final Guideline statsButtonGuide;

    @NonNull
    public final ConstraintLayout usageStats;

    @NonNull
    public final TypefaceTextView usageStatsActionAllow;

    // Distinct from usageStatsActionAllow: the two are bound to separate ids, usage_stats_allow
    // and usage_stats_action_allow, and both must be present for bind to succeed.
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

    // Inflates with no parent and without attaching, so the inflater has no parent to build layout
    // parameters from, and the root's layout_ attributes in the XML take no effect until the
    // caller adds getRoot to a container.
    @NonNull
    public static ComponentSettingsPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // Always inflates with attachToRoot false and adds the root separately, so bind always
    // receives the layout's own root view. An inflater told to attach would return the parent
    // instead, and bind would then search and cast the wrong view. Passing parent still lets the
    // inflater build layout parameters of the parent's type. When attachToParent is true, parent
    // must be non-null, because addView is called on it directly.
    @NonNull
    public static ComponentSettingsPermissionsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.component_settings_permissions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing view causes a NullPointerException while the
        // root stays added to parent.
        return bind(root);
    }

    // Works on any already-inflated view whose hierarchy holds the 31 required ids. Each result of
    // ViewBindings.findChildViewById is assigned to a typed local. A view found under the right id
    // but of another class therefore fails with a ClassCastException, not with the missing-view
    // error.
    @SuppressLint ("ResourceType")
    @NonNull
    public static ComponentSettingsPermissionsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Labeled block: a failed lookup breaks out with id still holding the failing resource id,
        // skips the return and falls through to the error path below. Lookups run in a fixed
        // order, so if both dnd_hint and websites_title are absent, the exception names dnd_hint,
        // the earlier one.
        missingId: {
            id = R.id.admin;
            ConstraintLayout admin = ViewBindings.findChildViewById(rootView, id);
            if (admin == null) {
                break missingId;
            }

            id = R.id.admin_action_allow;
            TypefaceTextView adminActionAllow = ViewBindings.findChildViewById(rootView, id);
            if (adminActionAllow == null) {
                break missingId;
            }

            id = R.id.admin_button_guide;
            Guideline adminButtonGuide = ViewBindings.findChildViewById(rootView, id);
            if (adminButtonGuide == null) {
                break missingId;
            }

            id = R.id.admin_hint;
            TypefaceTextView adminHint = ViewBindings.findChildViewById(rootView, id);
            if (adminHint == null) {
                break missingId;
            }

            id = R.id.admin_title;
            TypefaceTextView adminTitle = ViewBindings.findChildViewById(rootView, id);
            if (adminTitle == null) {
                break missingId;
            }

            id = R.id.battery_optimisation;
            ConstraintLayout batteryOptimisation = ViewBindings.findChildViewById(rootView, id);
            if (batteryOptimisation == null) {
                break missingId;
            }

            id = R.id.battery_optimisation_action_link;
            TypefaceTextView batteryOptimisationActionLink = ViewBindings.findChildViewById(rootView, id);
            if (batteryOptimisationActionLink == null) {
                break missingId;
            }

            id = R.id.battery_optimisation_title;
            TypefaceTextView batteryOptimisationTitle = ViewBindings.findChildViewById(rootView, id);
            if (batteryOptimisationTitle == null) {
                break missingId;
            }

            id = R.id.battery_optimise_hint;
            TypefaceTextView batteryOptimiseHint = ViewBindings.findChildViewById(rootView, id);
            if (batteryOptimiseHint == null) {
                break missingId;
            }

            id = R.id.dnd;
            ConstraintLayout dnd = ViewBindings.findChildViewById(rootView, id);
            if (dnd == null) {
                break missingId;
            }

            id = R.id.dnd_action_allow;
            TypefaceTextView dndActionAllow = ViewBindings.findChildViewById(rootView, id);
            if (dndActionAllow == null) {
                break missingId;
            }

            id = R.id.dnd_button_guide;
            Guideline dndButtonGuide = ViewBindings.findChildViewById(rootView, id);
            if (dndButtonGuide == null) {
                break missingId;
            }

            id = R.id.dnd_hint;
            TypefaceTextView dndHint = ViewBindings.findChildViewById(rootView, id);
            if (dndHint == null) {
                break missingId;
            }

            id = R.id.dnd_title;
            TypefaceTextView dndTitle = ViewBindings.findChildViewById(rootView, id);
            if (dndTitle == null) {
                break missingId;
            }

            id = R.id.footer;
            // Declared as View, so this lookup has no class check; only absence makes it fail.
            View footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }
            id = R.id.header;
            TypefaceTextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.notifications;
            ConstraintLayout notifications = ViewBindings.findChildViewById(rootView, id);
            if (notifications == null) {
                break missingId;
            }

            id = R.id.notifications_action_allow;
            TypefaceTextView notificationsActionAllow = ViewBindings.findChildViewById(rootView, id);
            if (notificationsActionAllow == null) {
                break missingId;
            }

            id = R.id.notifications_button_guide;
            Guideline notificationsButtonGuide = ViewBindings.findChildViewById(rootView, id);
            if (notificationsButtonGuide == null) {
                break missingId;
            }

            id = R.id.notifications_hint;
            TypefaceTextView notificationsHint = ViewBindings.findChildViewById(rootView, id);
            if (notificationsHint == null) {
                break missingId;
            }

            id = R.id.notifications_title;
            TypefaceTextView notificationsTitle = ViewBindings.findChildViewById(rootView, id);
            if (notificationsTitle == null) {
                break missingId;
            }

            id = R.id.stats_button_guide;
            Guideline statsButtonGuide = ViewBindings.findChildViewById(rootView, id);
            if (statsButtonGuide == null) {
                break missingId;
            }

            id = R.id.usage_stats;
            ConstraintLayout usageStats = ViewBindings.findChildViewById(rootView, id);
            if (usageStats == null) {
                break missingId;
            }

            id = R.id.usage_stats_action_allow;
            TypefaceTextView usageStatsActionAllow = ViewBindings.findChildViewById(rootView, id);
            if (usageStatsActionAllow == null) {
                break missingId;
            }

            id = R.id.usage_stats_allow;
            TypefaceTextView usageStatsAllow = ViewBindings.findChildViewById(rootView, id);
            if (usageStatsAllow == null) {
                break missingId;
            }

            id = R.id.usage_stats_hint;
            TypefaceTextView usageStatsHint = ViewBindings.findChildViewById(rootView, id);
            if (usageStatsHint == null) {
                break missingId;
            }

            id = R.id.websites;
            ConstraintLayout websites = ViewBindings.findChildViewById(rootView, id);
            if (websites == null) {
                break missingId;
            }

            id = R.id.websites_action_allow;
            TypefaceTextView websitesActionAllow = ViewBindings.findChildViewById(rootView, id);
            if (websitesActionAllow == null) {
                break missingId;
            }

            id = R.id.websites_button_guide;
            Guideline websitesButtonGuide = ViewBindings.findChildViewById(rootView, id);
            if (websitesButtonGuide == null) {
                break missingId;
            }

            id = R.id.websites_hint;
            TypefaceTextView websitesHint = ViewBindings.findChildViewById(rootView, id);
            if (websitesHint == null) {
                break missingId;
            }

            id = R.id.websites_title;
            TypefaceTextView websitesTitle = ViewBindings.findChildViewById(rootView, id);
            if (websitesTitle == null) {
                break missingId;
            }

            // Reached only when all 31 lookups succeeded. The cast requires rootView itself to be
            // a ConstraintLayout; any other root class throws ClassCastException here even though
            // every child was found.
            return new ComponentSettingsPermissionsBinding((ConstraintLayout) rootView, admin,
                    adminActionAllow, adminButtonGuide, adminHint, adminTitle, batteryOptimisation,
                    batteryOptimisationActionLink, batteryOptimisationTitle, batteryOptimiseHint, dnd,
                    dndActionAllow, dndButtonGuide, dndHint, dndTitle, footer, header,
                    notifications, notificationsActionAllow, notificationsButtonGuide,
                    notificationsHint, notificationsTitle, statsButtonGuide, usageStats,
                    usageStatsActionAllow, usageStatsAllow, usageStatsHint, websites,
                    websitesActionAllow, websitesButtonGuide, websitesHint, websitesTitle);
        }
        // Converts the numeric id left by the failed lookup into its full resource name in
        // package:type/entry form, so the message points at the exact id in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers never hold a binding with absent views; the
        // exception reaches the caller of bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
