/*
 * Gives typed access to the views of the activity_about layout. inflate builds the layout,
 * optionally adds it to a parent, then passes the root to bind; bind looks up each required child
 * by id and builds the binding only when every lookup succeeds, otherwise it throws naming the
 * first id it could not find. The root is cast to ConstraintLayout, so the layout's top element
 * must be that type.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;
import to.freedom.android2.ui.widgets.TypefaceTextView;

public final class ActivityAboutBinding implements ViewBinding
{

	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final LinearLayout      aboutLogo;
	@NonNull
	public final TypefaceTextView  actionBack;
	@NonNull
	public final TypefaceTextView  actionDeleteAccount;
	@NonNull
	public final TypefaceTextView  actionSystemDetails;
	@NonNull
	public final Guideline         guidelineEnd;
	@NonNull
	public final Guideline         guidelineStart;
	@NonNull
	public final TypefaceTextView  message;

	private ActivityAboutBinding(@NonNull final ConstraintLayout rootView,
	                             @NonNull final LinearLayout aboutLogo,
	                             @NonNull final TypefaceTextView actionBack,
	                             @NonNull final TypefaceTextView actionDeleteAccount,
	                             @NonNull final TypefaceTextView actionSystemDetails,
	                             @NonNull final Guideline guidelineEnd,
	                             @NonNull final Guideline guidelineStart,
	                             @NonNull final TypefaceTextView message)
	{
		this.rootView = rootView;
		this.aboutLogo = aboutLogo;
		this.actionBack = actionBack;
		this.actionDeleteAccount = actionDeleteAccount;
		this.actionSystemDetails = actionSystemDetails;
		this.guidelineEnd = guidelineEnd;
		this.guidelineStart = guidelineStart;
		this.message = message;
	}

	@NonNull
	@Override
	public ConstraintLayout getRoot()
	{
		return rootView;
	}

	@NonNull
	public static ActivityAboutBinding inflate(@NonNull final LayoutInflater inflater)
	{
		// With no parent, the root's layout params are not resolved against any container and
		// nothing is attached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityAboutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
	{
		// The inflater gets the parent but false for attaching, so the parent can shape layout
		// params while attaching is left to addView below; passing true for attachToParent with a
		// null parent makes addView throw a NullPointerException.
		final View root = inflater.inflate(R.layout.activity_about, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityAboutBinding bind(@NonNull final View rootView)
	{
		// Declared outside the labeled block so that after a break it still holds the id whose
		// lookup failed, for the message below.
		int id;
		// Any failed lookup breaks out of this block and skips the constructor; lookups run in
		// order, so only the first missing view is reported. For example, if aboutLogo is found
		// but action_back is not, id is R.id.action_back when the break happens and the exception
		// names that resource.
		missingId:
		{
			id = R.id.aboutLogo;
			final LinearLayout aboutLogo = ViewBindings.findChildViewById(rootView, id);
			if (aboutLogo == null)
			{
				break missingId;
			}

			id = R.id.action_back;
			final TypefaceTextView actionBack = ViewBindings.findChildViewById(rootView, id);
			if (actionBack == null)
			{
				break missingId;
			}

			id = R.id.action_delete_account;
			final TypefaceTextView actionDeleteAccount = ViewBindings.findChildViewById(rootView, id);
			if (actionDeleteAccount == null)
			{
				break missingId;
			}

			id = R.id.action_system_details;
			final TypefaceTextView actionSystemDetails = ViewBindings.findChildViewById(rootView, id);
			if (actionSystemDetails == null)
			{
				break missingId;
			}

			id = R.id.guidelineEnd;
			final Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
			if (guidelineEnd == null)
			{
				break missingId;
			}

			id = R.id.guidelineStart;
			final Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
			if (guidelineStart == null)
			{
				break missingId;
			}

			id = R.id.message;
			final TypefaceTextView message = ViewBindings.findChildViewById(rootView, id);
			if (message == null)
			{
				break missingId;
			}

			// This cast throws ClassCastException if the root passed to bind is not a
			// ConstraintLayout.
			return new ActivityAboutBinding((ConstraintLayout) rootView, aboutLogo, actionBack, actionDeleteAccount, actionSystemDetails, guidelineEnd, guidelineStart, message);
		}
		// Turns the numeric id into its resource name so the message says which view is missing.
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
