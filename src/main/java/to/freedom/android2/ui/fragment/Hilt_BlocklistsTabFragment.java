/*
 * Adds Hilt injection to BlocklistsTabFragment on top of BaseTabFragment, keeping its view and
 * presenter type parameters. On attach it wraps the host context in a fragment-bound
 * ContextWrapper and injects the concrete subclass once through a lazily built
 * FragmentComponentManager. getContext, the layout inflater and the ViewModel factory all draw on
 * that wrapper or manager, so they share one component per fragment. inject casts this to
 * BlocklistsTabFragment, so an instance must be that subclass.
 */
package to.freedom.android2.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import to.freedom.android2.mvp.presenter.core.Presenter;
import to.freedom.android2.mvp.view.MvpView;

public abstract class Hilt_BlocklistsTabFragment<
        V extends MvpView,
        P extends Presenter<V>
        > extends BaseTabFragment<V, P> implements GeneratedComponentManager {
    /**
     * Built once from the first live host context; getContext returns it rather than the raw host.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Created on demand by lazyComponentManager and guarded by componentManagerLock, so concurrent
     * callers share one instance.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean injected = false;

    private void initializeComponentContext() {
        // Later calls skip rebuilding, so the wrapper and the fix flag keep their first values.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public Hilt_BlocklistsTabFragment() {
    }

    public final FragmentComponentManager lazyComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context this returns null, unless the fix is disabled, in which case the
        // earlier wrapper comes back.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public GeneratedComponentManager componentManager() {
        return lazyComponentManager();
    }

    public void inject() {
        if (!injected) {
            // Marking first means a second onAttach overload in the same attach does not inject
            // again.
            injected = true;
            ((BlocklistsTabFragment_GeneratedInjector) generatedComponent())
                    .injectBlocklistsTabFragment(
                            (BlocklistsTabFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapperContext = componentContext;
        // Throws if the fragment is attached to a different activity than the one its wrapper
        // already wraps.
        Preconditions.checkState(
                wrapperContext == null ||
                        FragmentComponentManager.findActivity(wrapperContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this tab receive a wrapper around the inflater's context that also
        // reaches the fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(
                layoutInflater, this));
    }
}
