/*
 * Gives typed, non-null access to the feedback screen's views. inflate builds the layout and hands
 * its root to bind. bind resolves each id in turn and, once all are found, builds the one instance
 * through the private constructor.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;

/**
 * Holds the views of R.layout.activity_feedback. Every field is required, and bind throws if any
 * one is absent. toolbarFrame is a nested binding, not a raw view.
 */
public final class ActivityFeedbackBinding implements ViewBinding
{

	/**
	 * Returned by getRoot and kept apart from the public view fields.
	 */
	@NonNull
	private final ConstraintLayout              rootView;

	@NonNull
	public final EditText                      bodyField;
	@NonNull
	public final EditText                      emailField;
	@NonNull
	public final Switch                        sendStatisticsSwitch;
	@NonNull
	public final Spinner                       termSpinner;
	/**
	 * Wraps the toolbar subtree in its own binding, so a missing toolbar child fails inside
	 * ToolbarWithTextActionBinding.bind rather than here.
	 */
	@NonNull
	public final ToolbarWithTextActionBinding  toolbarFrame;

	/**
	 * Reached only from bind, after every lookup has succeeded.
	 */
	private ActivityFeedbackBinding(@NonNull final ConstraintLayout rootView,
	                                @NonNull final EditText bodyField,
	                                @NonNull final EditText emailField,
	                                @NonNull final Switch sendStatisticsSwitch,
	                                @NonNull final Spinner termSpinner,
	                                @NonNull final ToolbarWithTextActionBinding toolbarFrame)
	{
		this.rootView = rootView;
		this.bodyField = bodyField;
		this.emailField = emailField;
		this.sendStatisticsSwitch = sendStatisticsSwitch;
		this.termSpinner = termSpinner;
		this.toolbarFrame = toolbarFrame;
	}

	@NonNull
	@Override
	public ConstraintLayout getRoot()
	{
		// Narrows ViewBinding's View return type to ConstraintLayout.
		return rootView;
	}

	@NonNull
	public static ActivityFeedbackBinding inflate(@NonNull final LayoutInflater inflater)
	{
		// Passes a null parent, so the root's XML layout parameters are dropped.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityFeedbackBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
	{
		// attachToParent is never passed to the inflater. The parent serves only to resolve layout
		// parameters, and the root is added by hand below.
		final View root = inflater.inflate(R.layout.activity_feedback, parent, false);
		if (attachToParent)
		{
			// Requires a non-null parent when attachToParent is true; the root becomes the
			// parent's last child.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityFeedbackBinding bind(@NonNull final View rootView)
	{
		// Keeps the last id tried, which the code after the block turns into a resource name for
		// the message.
		int id;
		missingId:
		{
			// The order decides which view is reported when several are absent: body_field comes
			// first.
			id = R.id.body_field;
			final EditText bodyField = ViewBindings.findChildViewById(rootView, id);
			if (bodyField == null)
			{
				break missingId;
			}

			id = R.id.email_field;
			final EditText emailField = ViewBindings.findChildViewById(rootView, id);
			if (emailField == null)
			{
				break missingId;
			}

			id = R.id.send_statistics_switch;
			final Switch sendStatisticsSwitch = ViewBindings.findChildViewById(rootView, id);
			if (sendStatisticsSwitch == null)
			{
				break missingId;
			}

			id = R.id.term_spinner;
			final Spinner termSpinner = ViewBindings.findChildViewById(rootView, id);
			if (termSpinner == null)
			{
				break missingId;
			}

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

			// The cast requires the layout's top view to be a ConstraintLayout; any other type
			// throws ClassCastException here.
			return new ActivityFeedbackBinding((ConstraintLayout) rootView,
					bodyField,
					emailField,
					sendStatisticsSwitch,
					termSpinner,
					bindingToolbarFrame);
		}
		// Reached only after a null lookup. The message carries the resource name in
		// package:id/entry form, ending for example in id/body_field.
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
