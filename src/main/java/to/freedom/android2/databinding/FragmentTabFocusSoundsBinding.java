package to.freedom.android2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import to.freedom.android2.R;

/**
 * Holds the views of R.layout.fragment_tab_focus_sounds. Every field is required, and bind throws
 * if any one is absent. controls and stateSwitcher are nested bindings, not raw views.
 */
public final class FragmentTabFocusSoundsBinding implements ViewBinding
{

	/**
	 * Kept private and typed as ConstraintLayout, so getRoot needs no cast by callers.
	 */
	@NonNull
	private final ConstraintLayout                     rootView;

	@NonNull
	public final ComponentFocusSoundsControlsBinding  controls;
	@NonNull
	public final RecyclerView                         recyclerView;
	@NonNull
	public final WidgetStateSwitcherBinding           stateSwitcher;

	/**
	 * Private, so instances come only from bind, after every view has been found.
	 */
	private FragmentTabFocusSoundsBinding(@NonNull final ConstraintLayout rootView,
	                                      @NonNull final ComponentFocusSoundsControlsBinding controls,
	                                      @NonNull final RecyclerView recyclerView,
	                                      @NonNull final WidgetStateSwitcherBinding stateSwitcher)
	{
		this.rootView = rootView;
		this.controls = controls;
		this.recyclerView = recyclerView;
		this.stateSwitcher = stateSwitcher;
	}

	@NonNull
	@Override
	public ConstraintLayout getRoot()
	{
		return rootView;
	}

	/**
	 * With no parent, the root gets no layout params from any container and is not attached. The
	 * caller adds getRoot() itself.
	 */
	@NonNull
	public static FragmentTabFocusSoundsBinding inflate(@NonNull final LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	/**
	 * The layout is always inflated unattached, so the parent only supplies layout params. It is
	 * added to the parent afterwards only when asked. attachToParent true needs a non-null parent.
	 */
	@NonNull
	public static FragmentTabFocusSoundsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
	{
		final View root = inflater.inflate(R.layout.fragment_tab_focus_sounds, parent, false);
		if (attachToParent)
		{
			// Reached only when attachToParent is true. A null parent fails here with
			// NullPointerException before any view is bound.
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Three lookups in field order. controls and state_switcher are each wrapped in their nested
	 * binding as soon as found, before the next lookup.
	 */
	@NonNull
	public static FragmentTabFocusSoundsBinding bind(@NonNull final View rootView)
	{
		// id always holds the ID looked up last, so after a break it names the first missing view.
		int id;
		// Views are looked up in field order. The first null lookup leaves this block and falls
		// through to the throw below.
		missingId:
		{
			id = R.id.controls;
			// Found as a plain View because it is wrapped by ComponentFocusSoundsControlsBinding rather than stored
			// directly.
			final View controls = ViewBindings.findChildViewById(rootView, id);
			if (controls == null)
			{
				break missingId;
			}
			// Any exception from ComponentFocusSoundsControlsBinding.bind passes straight out, not through the
			// missingId message.
			final ComponentFocusSoundsControlsBinding bindingControls = ComponentFocusSoundsControlsBinding.bind(controls);

			// controls has already been bound here. If its nested bind throws, a missing
			// recycler_view or state_switcher goes unreported.
			id = R.id.recycler_view;
			final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
			if (recyclerView == null)
			{
				break missingId;
			}

			id = R.id.state_switcher;
			// Found as a plain View because it is wrapped by WidgetStateSwitcherBinding rather than stored
			// directly.
			final View stateSwitcher = ViewBindings.findChildViewById(rootView, id);
			if (stateSwitcher == null)
			{
				break missingId;
			}
			// Any exception from WidgetStateSwitcherBinding.bind passes straight out, not through the
			// missingId message.
			final WidgetStateSwitcherBinding bindingStateSwitcher = WidgetStateSwitcherBinding.bind(stateSwitcher);

			// rootView must be the layout root as a ConstraintLayout. Any other view type fails
			// this cast with ClassCastException.
			return new FragmentTabFocusSoundsBinding((ConstraintLayout) rootView,
					bindingControls,
					recyclerView,
					bindingStateSwitcher);
		}
		// Reached only after a null lookup. The message carries the resource name in
		// package:id/entry form, ending for example in id/controls.
		final String missingId = rootView.getResources().getResourceName(id);
		// Only the first missing ID is named. With recycler_view and state_switcher both absent,
		// the message names recycler_view alone.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
