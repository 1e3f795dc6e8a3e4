/*
 * Binds the views of the activity_admin layout to typed fields. inflate creates the layout,
 * optionally adds it to a parent, and calls bind; bind finds each required child by id in a fixed
 * order and only builds the binding when all are present, otherwise it throws naming the first
 * missing id. One child, toolbar_frame, is not stored as a view but wrapped in its own
 * ToolbarMainBinding, so the toolbar's views are reached through that nested binding. The root is
 * cast to ScrollView, so the layout must have one at its top.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;

public final class ActivityAdminBinding implements ViewBinding
{

	@NonNull
	private final ScrollView           rootView;

	@NonNull
	public final TextView              accessToken;
	@NonNull
	public final TextView              accessibilityState;
	@NonNull
	public final TextView              actionOpenAccessibilitySettings;
	@NonNull
	public final TextView              actionResetHints;
	@NonNull
	public final TextView              actionResetRateApp;
	@NonNull
	public final TextView              actionSelectPlacement;
	@NonNull
	public final TextView              actionSelectWorker;
	@NonNull
	public final TextView              actionShowUpgradeAccountScreen;
	@NonNull
	public final TextView              appsMigration;
	@NonNull
	public final TextView              backgroundTasksExecutionTitle;
	@NonNull
	public final TextView              deviceHardwareId;
	@NonNull
	public final TextView              deviceId;
	@NonNull
	public final TextView              firebaseToken;
	@NonNull
	public final TextView              hintsState;
	@NonNull
	public final TextView              purchasesTitle;
	@NonNull
	public final TextView              purchasesValue;
	@NonNull
	public final TextView              runWorkers;
	@NonNull
	public final TextView              sessionCredits;
	/**
	 * Holds the nested binding built from the toolbar_frame view, not the view itself; the
	 * toolbar's children are reached through it.
	 */
	@NonNull
	public final ToolbarMainBinding    toolbarFrame;
	@NonNull
	public final TextView              upgradeAccountScreenTitle;

	private ActivityAdminBinding(@NonNull final ScrollView rootView,
	                             @NonNull final TextView accessToken,
	                             @NonNull final TextView accessibilityState,
	                             @NonNull final TextView actionOpenAccessibilitySettings,
	                             @NonNull final TextView actionResetHints,
	                             @NonNull final TextView actionResetRateApp,
	                             @NonNull final TextView actionSelectPlacement,
	                             @NonNull final TextView actionSelectWorker,
	                             @NonNull final TextView actionShowUpgradeAccountScreen,
	                             @NonNull final TextView appsMigration,
	                             @NonNull final TextView backgroundTasksExecutionTitle,
	                             @NonNull final TextView deviceHardwareId,
	                             @NonNull final TextView deviceId,
	                             @NonNull final TextView firebaseToken,
	                             @NonNull final TextView hintsState,
	                             @NonNull final TextView purchasesTitle,
	                             @NonNull final TextView purchasesValue,
	                             @NonNull final TextView runWorkers,
	                             @NonNull final TextView sessionCredits,
	                             @NonNull final ToolbarMainBinding toolbarFrame,
	                             @NonNull final TextView upgradeAccountScreenTitle)
	{
		this.rootView = rootView;
		this.accessToken = accessToken;
		this.accessibilityState = accessibilityState;
		this.actionOpenAccessibilitySettings = actionOpenAccessibilitySettings;
		this.actionResetHints = actionResetHints;
		this.actionResetRateApp = actionResetRateApp;
		this.actionSelectPlacement  = actionSelectPlacement;
		this.actionSelectWorker = actionSelectWorker;
		this.actionShowUpgradeAccountScreen = actionShowUpgradeAccountScreen;
		this.appsMigration = appsMigration;
		this.backgroundTasksExecutionTitle = backgroundTasksExecutionTitle;
		this.deviceHardwareId = deviceHardwareId;
		this.deviceId = deviceId;
		this.firebaseToken = firebaseToken;
		this.hintsState = hintsState;
		this.purchasesTitle = purchasesTitle;
		this.purchasesValue = purchasesValue;
		this.runWorkers = runWorkers;
		this.sessionCredits = sessionCredits;
		this.toolbarFrame = toolbarFrame;
		this.upgradeAccountScreenTitle = upgradeAccountScreenTitle;
	}

	@NonNull
	@Override
	public ScrollView getRoot()
	{
		return rootView;
	}

	@NonNull
	public static ActivityAdminBinding inflate(@NonNull final LayoutInflater inflater)
	{
		// Inflates with no parent, so the root's layout params are not resolved against a
		// container and it is not attached anywhere.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityAdminBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
	{
		// The parent is passed only to resolve layout params; attaching is done separately by
		// addView, which throws a NullPointerException if attachToParent is true while parent is
		// null.
		final View root = inflater.inflate(R.layout.activity_admin, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityAdminBinding bind(@NonNull final View rootView)
	{
		// Kept outside the labeled block so that after a break it still names the id that failed,
		// for the message at the end.
		int id;
		// Every null lookup breaks out of this block, skipping the constructor; since the lookups
		// run top to bottom, only the first missing view is reported. If access_token and
		// accessibility_state are found but action_open_accessibility_settings is not, id holds
		// R.id.action_open_accessibility_settings at the break and the exception names it.
		missingId:
		{
			id = R.id.access_token;
			final TextView accessToken = ViewBindings.findChildViewById(rootView, id);
			if (accessToken == null)
			{
				break missingId;
			}

			id = R.id.accessibility_state;
			final TextView accessibilityState = ViewBindings.findChildViewById(rootView, id);
			if (accessibilityState == null)
			{
				break missingId;
			}

			id = R.id.action_open_accessibility_settings;
			final TextView actionOpenAccessibilitySettings = ViewBindings.findChildViewById(rootView, id);
			if (actionOpenAccessibilitySettings == null)
			{
				break missingId;
			}

			id = R.id.action_reset_hints;
			final TextView actionResetHints = ViewBindings.findChildViewById(rootView, id);
			if (actionResetHints == null)
			{
				break missingId;
			}

			id = R.id.action_reset_rate_app;
			final TextView actionResetRateApp = ViewBindings.findChildViewById(rootView, id);
			if (actionResetRateApp == null)
			{
				break missingId;
			}

			id = R.id.action_select_placement;
			final TextView actionSelectPlacement = ViewBindings.findChildViewById(rootView, id);
			if (actionSelectPlacement == null)
			{
				break missingId;
			}

			id = R.id.action_select_worker;
			final TextView actionSelectWorker = ViewBindings.findChildViewById(rootView, id);
			if (actionSelectWorker == null)
			{
				break missingId;
			}

			id = R.id.action_show_upgrade_account_screen;
			final TextView actionShowUpgradeAccountScreen = ViewBindings.findChildViewById(rootView, id);
			if (actionShowUpgradeAccountScreen == null)
			{
				break missingId;
			}

			id = R.id.appsMigration;
			final TextView appsMigration = ViewBindings.findChildViewById(rootView, id);
			if (appsMigration == null)
			{
				break missingId;
			}

			id = R.id.background_tasks_execution_title;
			final TextView backgroundTasksExecutionTitle = ViewBindings.findChildViewById(rootView, id);
			if (backgroundTasksExecutionTitle == null)
			{
				break missingId;
			}

			id = R.id.device_hardware_id;
			final TextView deviceHardwareId = ViewBindings.findChildViewById(rootView, id);
			if (deviceHardwareId == null)
			{
				break missingId;
			}

			id = R.id.device_id;
			final TextView deviceId = ViewBindings.findChildViewById(rootView, id);
			if (deviceId == null)
			{
				break missingId;
			}

			id = R.id.firebase_token;
			final TextView firebaseToken = ViewBindings.findChildViewById(rootView, id);
			if (firebaseToken == null)
			{
				break missingId;
			}

			id = R.id.hints_state;
			final TextView hintsState = ViewBindings.findChildViewById(rootView, id);
			if (hintsState == null)
			{
				break missingId;
			}

			id = R.id.purchases_title;
			final TextView purchasesTitle = ViewBindings.findChildViewById(rootView, id);
			if (purchasesTitle == null)
			{
				break missingId;
			}

			id = R.id.purchases_value;
			final TextView purchasesValue = ViewBindings.findChildViewById(rootView, id);
			if (purchasesValue == null)
			{
				break missingId;
			}

			id = R.id.run_workers;
			final TextView runWorkers = ViewBindings.findChildViewById(rootView, id);
			if (runWorkers == null)
			{
				break missingId;
			}

			id = R.id.session_credits;
			final TextView sessionCredits = ViewBindings.findChildViewById(rootView, id);
			if (sessionCredits == null)
			{
				break missingId;
			}

			id = R.id.toolbar_frame;
			// Looked up as a plain View because it is only used as the root for the nested binding
			// below.
			final View toolbarFrame = ViewBindings.findChildViewById(rootView, id);
			if (toolbarFrame == null)
			{
				break missingId;
			}
			// ToolbarMainBinding.bind runs before the next lookup, so any exception it throws
			// propagates straight out of this method and does not pass through the missingId path.
			final ToolbarMainBinding viewToolbarFrame = ToolbarMainBinding.bind(toolbarFrame);

			id = R.id.upgrade_account_screen_title;
			final TextView upgradeAccountScreenTitle = ViewBindings.findChildViewById(rootView, id);
			if (upgradeAccountScreenTitle == null)
			{
				break missingId;
			}

			// The cast throws ClassCastException if the root passed to bind is not a ScrollView;
			// the arguments must stay in the constructor's parameter order, since almost all are
			// TextViews and a swap would still compile.
			return new ActivityAdminBinding((ScrollView) rootView,
					accessToken,
					accessibilityState,
					actionOpenAccessibilitySettings,
					actionResetHints,
					actionResetRateApp,
					actionSelectPlacement,
					actionSelectWorker,
					actionShowUpgradeAccountScreen,
					appsMigration,
					backgroundTasksExecutionTitle,
					deviceHardwareId,
					deviceId,
					firebaseToken,
					hintsState,
					purchasesTitle,
					purchasesValue,
					runWorkers,
					sessionCredits,
					viewToolbarFrame,
					upgradeAccountScreenTitle);
		}
		// getResourceName turns the numeric id held after the break into a readable resource name
		// for the message.
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
