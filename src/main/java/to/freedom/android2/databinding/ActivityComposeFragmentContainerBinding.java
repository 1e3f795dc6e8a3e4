/*
 * Wraps the activity_compose_fragment_container layout, whose only required child is the
 * fragment_container FragmentContainerView. inflate builds the layout, optionally adds it to a
 * parent, and calls bind, which finds that child or throws naming its id. The root is cast to
 * ConstraintLayout, so the layout must have one at its top.
 */
package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;

public final class ActivityComposeFragmentContainerBinding implements ViewBinding
{

	@NonNull
	private final ConstraintLayout     rootView;

	@NonNull
	public final FragmentContainerView fragmentContainer;

	private ActivityComposeFragmentContainerBinding(@NonNull final ConstraintLayout rootView, @NonNull final FragmentContainerView fragmentContainer)
	{
		this.rootView = rootView;
		this.fragmentContainer = fragmentContainer;
	}

	@NonNull
	@Override
	public ConstraintLayout getRoot()
	{
		return rootView;
	}

	@NonNull
	public static ActivityComposeFragmentContainerBinding inflate(@NonNull final LayoutInflater inflater)
	{
		// Inflates with no parent, so the root is neither attached nor given a container's layout
		// params.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityComposeFragmentContainerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
	{
		// The parent only informs layout params here; attaching happens through addView, which
		// throws if attachToParent is true and parent is null.
		final View root = inflater.inflate(R.layout.activity_compose_fragment_container, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityComposeFragmentContainerBinding bind(@NonNull final View rootView)
	{
		// With a single required view there is no labeled block: the id is fixed and a failed
		// lookup throws at once.
		final int id = R.id.fragment_container;
		final FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
		if (fragmentContainer == null)
		{
			final String missingId = rootView.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// Throws ClassCastException if the root given to bind is not a ConstraintLayout.
		return new ActivityComposeFragmentContainerBinding((ConstraintLayout) rootView, fragmentContainer);
	}
}
