/*
 * Wraps the activity_hello layout, whose one required child is the nav_host_fragment
 * FragmentContainerView. inflate creates the layout, adds it to a parent only when asked, and
 * passes the root to bind, which finds that child or throws with its resource name. The root must
 * be a ConstraintLayout, since bind casts it to one.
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

public final class ActivityHelloBinding implements ViewBinding
{

	@NonNull
	private final ConstraintLayout     rootView;

	@NonNull
	public final FragmentContainerView navHostFragment;

	private ActivityHelloBinding(@NonNull final ConstraintLayout rootView, @NonNull final FragmentContainerView navHostFragment)
	{
		this.rootView = rootView;
		this.navHostFragment = navHostFragment;
	}

	@NonNull
	@Override
	public ConstraintLayout getRoot()
	{
		return rootView;
	}

	@NonNull
	public static ActivityHelloBinding inflate(@NonNull final LayoutInflater inflater)
	{
		// No parent is used, so the root is not attached and no container resolves its layout
		// params.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityHelloBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
	{
		// Passing the parent with false lets it supply layout params while addView does the
		// attaching; a null parent with attachToParent true makes addView throw.
		final View root = inflater.inflate(R.layout.activity_hello, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityHelloBinding bind(@NonNull final View rootView)
	{
		// A single fixed id, so a failed lookup throws at once instead of breaking out of a
		// labeled block.
		final int id = R.id.nav_host_fragment;
		final FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
		if (navHostFragment == null)
		{
			final String missingId = rootView.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
		return new ActivityHelloBinding((ConstraintLayout) rootView, navHostFragment);
	}
}
