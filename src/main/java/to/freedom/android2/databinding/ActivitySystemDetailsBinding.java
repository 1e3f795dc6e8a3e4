/*
 * Builds the system-details screen's view holder, either by inflating the layout or by wrapping a
 * root that is already inflated, and returns it with its ConstraintLayout root, sixteen child
 * views and one nested toolbar binding. Both inflate overloads end in bind. bind looks up each id
 * in a fixed order inside a labelled block; the first lookup that comes back null leaves the block
 * early, and the id variable still names that view for the exception thrown after it. Each field
 * is final and is set once, by the private constructor, from views that bind has already found.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;
import to.freedom.android2.ui.widgets.TypefaceTextView;

/**
 * Holds the views of R.layout.activity_system_details. Every field is required, and bind throws if
 * any one is absent. toolbarFrame is a nested binding, not a raw view.
 */
public final class ActivitySystemDetailsBinding implements ViewBinding
{

	/**
	 * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
	 * ConstraintLayout so callers need no cast.
	 */
	@NonNull
	private final ConstraintLayout              rootView;

	@NonNull
	public final TypefaceTextView              accessibilityAction;
	@NonNull
	public final LinearLayout                  accessibilityShortcutFrame;
	@NonNull
	public final TypefaceTextView              accessibilityShortcutValue;
	/**
	 * A framework Switch; bind assigns the lookup result to this type, so a view of another class
	 * under detailed_logging_switch fails with a ClassCastException rather than the missing-view
	 * message.
	 */
	@NonNull
	public final Switch                        detailedLoggingSwitch;
	@NonNull
	public final TypefaceTextView              deviceIdValue;
	@NonNull
	public final TypefaceTextView              googleServicesAction;
	@NonNull
	public final LinearLayout                  googleServicesFrame;
	@NonNull
	public final TypefaceTextView              googleServicesValue;
	@NonNull
	public final LinearLayout                  permissionsFrame;
	@NonNull
	public final LinearLayout                  pushTokenCheck;
	@NonNull
	public final TypefaceTextView              pushTokenCheckValue;
	@NonNull
	public final ScrollView                    scrollView;
	@NonNull
	public final TypefaceTextView              timeInfoValue;
	/**
	 * Wraps the view found under toolbar_frame, so callers reach the toolbar's inner views through
	 * this binding instead of searching the toolbar's View themselves.
	 */
	@NonNull
	public final ToolbarWithTextActionBinding  toolbarFrame;
	@NonNull
	public final TypefaceTextView              userEmailValue;
	@NonNull
	public final LinearLayout                  userIdFrame;
	@NonNull
	public final TypefaceTextView              userIdValue;

	/**
	 * Private, so bind is the only way to get an instance, and each argument it passes has already
	 * passed a null check.
	 */
	private ActivitySystemDetailsBinding(@NonNull final ConstraintLayout rootView,
	                                     @NonNull final TypefaceTextView accessibilityAction,
	                                     @NonNull final LinearLayout accessibilityShortcutFrame,
	                                     @NonNull final TypefaceTextView accessibilityShortcutValue,
	                                     @NonNull final Switch detailedLoggingSwitch,
	                                     @NonNull final TypefaceTextView deviceIdValue,
	                                     @NonNull final TypefaceTextView googleServicesAction,
	                                     @NonNull final LinearLayout googleServicesFrame,
	                                     @NonNull final TypefaceTextView googleServicesValue,
	                                     @NonNull final LinearLayout permissionsFrame,
	                                     @NonNull final LinearLayout pushTokenCheck,
	                                     @NonNull final TypefaceTextView pushTokenCheckValue,
	                                     @NonNull final ScrollView scrollView,
	                                     @NonNull final TypefaceTextView timeInfoValue,
	                                     @NonNull final ToolbarWithTextActionBinding toolbarFrame,
	                                     @NonNull final TypefaceTextView userEmailValue,
	                                     @NonNull final LinearLayout userIdFrame,
	                                     @NonNull final TypefaceTextView userIdValue)
	{
		// Plain assignments with no checks of their own; the non-null promise of every field rests
		// on bind's early exits.
		this.rootView = rootView;
		this.accessibilityAction = accessibilityAction;
		this.accessibilityShortcutFrame = accessibilityShortcutFrame;
		this.accessibilityShortcutValue = accessibilityShortcutValue;
		this.detailedLoggingSwitch = detailedLoggingSwitch;
		this.deviceIdValue = deviceIdValue;
		this.googleServicesAction = googleServicesAction;
		this.googleServicesFrame = googleServicesFrame;
		this.googleServicesValue = googleServicesValue;
		this.permissionsFrame = permissionsFrame;
		this.pushTokenCheck = pushTokenCheck;
		this.pushTokenCheckValue = pushTokenCheckValue;
		this.scrollView = scrollView;
		this.timeInfoValue = timeInfoValue;
		this.toolbarFrame = toolbarFrame;
		this.userEmailValue = userEmailValue;
		this.userIdFrame = userIdFrame;
		this.userIdValue = userIdValue;
	}

	@NonNull
	@Override
	public ConstraintLayout getRoot()
	{
		// The same View object bind received, so for inflate it is the freshly inflated layout
		// root.
		return rootView;
	}

	@NonNull
	public static ActivitySystemDetailsBinding inflate(@NonNull final LayoutInflater inflater)
	{
		// With no parent, LayoutInflater does not build LayoutParams for the root from its XML, so
		// the caller must set or supply them when it adds the view somewhere.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivitySystemDetailsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
	{
		// The parent is passed only so the root gets LayoutParams that match it; attachToRoot is
		// always false here, and attaching is done by hand below.
		final View root = inflater.inflate(R.layout.activity_system_details, parent, false);
		// When attachToParent is true, parent must be non-null; addView puts the root after the
		// parent's existing children.
		if (attachToParent)
		{
			parent.addView(root);
		}
		// bind runs after any attaching, so the returned binding is the same whether or not the
		// view was added to a parent.
		return bind(root);
	}

	@NonNull
	public static ActivitySystemDetailsBinding bind(@NonNull final View rootView)
	{
		// Holds the id of the lookup in progress; after a break it still holds the id that failed,
		// which the code after the block turns into a name.
		int id;
		// Java's labelled block used as a forward jump: break skips the return and lands on the
		// throw.
		missingId:
		{
			// Lookups run in this order and stop at the first miss, so only one missing view is
			// ever reported: if both accessibility_action and user_id_value are absent, the
			// message names accessibility_action alone.
			id = R.id.accessibility_action;
			final TypefaceTextView accessibilityAction = ViewBindings.findChildViewById(rootView, id);
			if (accessibilityAction == null)
			{
				break missingId;
			}

			id = R.id.accessibility_shortcut_frame;
			final LinearLayout accessibilityShortcutFrame = ViewBindings.findChildViewById(rootView, id);
			if (accessibilityShortcutFrame == null)
			{
				break missingId;
			}

			id = R.id.accessibility_shortcut_value;
			final TypefaceTextView accessibilityShortcutValue = ViewBindings.findChildViewById(rootView, id);
			if (accessibilityShortcutValue == null)
			{
				break missingId;
			}

			id = R.id.detailed_logging_switch;
			final Switch detailedLoggingSwitch = ViewBindings.findChildViewById(rootView, id);
			if (detailedLoggingSwitch == null)
			{
				break missingId;
			}

			id = R.id.device_id_value;
			final TypefaceTextView deviceIdValue = ViewBindings.findChildViewById(rootView, id);
			if (deviceIdValue == null)
			{
				break missingId;
			}

			id = R.id.google_services_action;
			final TypefaceTextView googleServicesAction = ViewBindings.findChildViewById(rootView, id);
			if (googleServicesAction == null)
			{
				break missingId;
			}

			id = R.id.google_services_frame;
			final LinearLayout googleServicesFrame = ViewBindings.findChildViewById(rootView, id);
			if (googleServicesFrame == null)
			{
				break missingId;
			}

			id = R.id.google_services_value;
			final TypefaceTextView googleServicesValue = ViewBindings.findChildViewById(rootView, id);
			if (googleServicesValue == null)
			{
				break missingId;
			}

			id = R.id.permissions_frame;
			final LinearLayout permissionsFrame = ViewBindings.findChildViewById(rootView, id);
			if (permissionsFrame == null)
			{
				break missingId;
			}

			id = R.id.push_token_check;
			final LinearLayout pushTokenCheck = ViewBindings.findChildViewById(rootView, id);
			if (pushTokenCheck == null)
			{
				break missingId;
			}

			id = R.id.push_token_check_value;
			final TypefaceTextView pushTokenCheckValue = ViewBindings.findChildViewById(rootView, id);
			if (pushTokenCheckValue == null)
			{
				break missingId;
			}

			id = R.id.scroll_view;
			final ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
			if (scrollView == null)
			{
				break missingId;
			}

			id = R.id.time_info_value;
			final TypefaceTextView timeInfoValue = ViewBindings.findChildViewById(rootView, id);
			if (timeInfoValue == null)
			{
				break missingId;
			}

			// The toolbar is found and bound before user_email_value is looked up, so a failure
			// inside the nested bind is raised before any later missing id can be reported.
			id = R.id.toolbar_frame;
			// Found as a plain View because it is wrapped by ToolbarWithTextActionBinding rather than stored
			// directly.
			final View toolbarFrame = ViewBindings.findChildViewById(rootView, id);
			if (toolbarFrame == null)
			{
				break missingId;
			}
			// Any exception from ToolbarWithTextActionBinding.bind passes straight out, not through the
			// missingId message.
			final ToolbarWithTextActionBinding bindingToolbarFrame = ToolbarWithTextActionBinding.bind(toolbarFrame);

			id = R.id.user_email_value;
			final TypefaceTextView userEmailValue = ViewBindings.findChildViewById(rootView, id);
			if (userEmailValue == null)
			{
				break missingId;
			}

			id = R.id.user_id_frame;
			final LinearLayout userIdFrame = ViewBindings.findChildViewById(rootView, id);
			if (userIdFrame == null)
			{
				break missingId;
			}

			id = R.id.user_id_value;
			final TypefaceTextView userIdValue = ViewBindings.findChildViewById(rootView, id);
			if (userIdValue == null)
			{
				break missingId;
			}

			// The cast runs only after every lookup has succeeded, so a root of another type still
			// passes all lookups and then fails here with a ClassCastException.
			return new ActivitySystemDetailsBinding((ConstraintLayout) rootView,
					accessibilityAction,
					accessibilityShortcutFrame,
					accessibilityShortcutValue,
					detailedLoggingSwitch,
					deviceIdValue,
					googleServicesAction,
					googleServicesFrame,
					googleServicesValue,
					permissionsFrame,
					pushTokenCheck,
					pushTokenCheckValue,
					scrollView,
					timeInfoValue,
					bindingToolbarFrame,
					userEmailValue,
					userIdFrame,
					userIdValue);
		}
		// Reached only after a null lookup. The message carries the resource name in
		// package:id/entry form, ending for example in id/accessibility_action.
		final String missingId = rootView.getResources().getResourceName(id);
		// A missing view surfaces as NullPointerException; a caller that wants to catch this case
		// has to catch that type.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
