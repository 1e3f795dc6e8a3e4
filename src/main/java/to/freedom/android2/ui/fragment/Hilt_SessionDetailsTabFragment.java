/*
 * Supplies a Hilt component and field injection to its fragment subclass. When the fragment
 * attaches, it wraps the host context in a component context and then injects the fragment once,
 * through a component that a FragmentComponentManager builds lazily. getContext and the layout
 * inflater both hand out that wrapper, so views and lookups made from the fragment see the
 * component. View models are created through Hilt's fragment factory.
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

/**
 * Injection base for SessionDetailsTabFragment above BaseTabFragment; the cast in inject() limits it
 * to that subclass.
 */
public abstract class Hilt_SessionDetailsTabFragment<
        V extends MvpView,
        P extends Presenter<V>
        > extends BaseTabFragment<V, P> implements GeneratedComponentManager {
    /**
     * Created on the first attach or getContext call and then kept; onAttach(Activity) compares
     * its activity against the new one.
     */
    private ContextWrapper componentContext;
    /**
     * Read from the host context when the wrapper is made. While it is false, getContext returns
     * null whenever the fragment has no host context.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Volatile so that the unlocked read in lazyComponentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean injected = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public Hilt_SessionDetailsTabFragment() {
    }

    /**
     * Builds the manager at most once, even with concurrent callers. The unlocked null check skips
     * the lock once the manager is set, and the second check under the lock keeps two threads from
     * both creating one.
     */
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
        // A detached fragment reports no context rather than building a wrapper around null,
        // unless the host turned the fix off.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt's factory create the view models it knows, with the superclass factory as its
        // delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public GeneratedComponentManager componentManager() {
        return lazyComponentManager();
    }

    public void inject() {
        // Both onAttach overloads reach this point, and the flag keeps the component from
        // injecting the fields a second time.
        if (!injected) {
            injected = true;
            ((SessionDetailsTabFragment_GeneratedInjector) generatedComponent())
                    .injectSessionDetailsTabFragment(
                            (SessionDetailsTabFragment) this);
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
        // A wrapper made for another activity is refused. A retained instance reattached to a new
        // activity therefore fails here, instead of keeping the old activity's component.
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
        // Views inflated through this inflater get the component wrapper as their context, not the
        // bare host context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(
                layoutInflater, this));
    }
}
