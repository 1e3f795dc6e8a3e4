/*
 * Base fragment that gives TimeZoneFragment a Hilt-aware context and fills its injected fields
 * when it attaches. Both onAttach overloads build a context wrapper around the host context once
 * and then call inject, which casts the lazily built component to
 * TimeZoneFragment_GeneratedInjector and injects the subclass. getContext and onGetLayoutInflater
 * hand out wrapped contexts, so lookups and inflated views resolve through the fragment's
 * component. Default view-model creation is routed through Hilt's fragment factory.
 */
package to.freedom.android2.ui.screen.time_zone;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_TimeZoneFragment extends Fragment implements GeneratedComponentManager {
    private ContextWrapper componentContext;

    /**
     * Volatile so that a thread that reads a non-null value in lazyComponentManager without the
     * lock also sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock;

    /**
     * Read once from the host context; when true, getContext keeps returning the earlier wrapper
     * even after the base context has become null.
     */
    private boolean disableGetContextFix;

    /**
     * Set by the first inject call, so attaching again does not inject the fields a second time.
     */
    private boolean injected;

    public Hilt_TimeZoneFragment() {
        componentManagerLock = new Object();
        injected = false;
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper; later attaches reuse it, which is why
        // onAttach(Activity) checks that the activity has not changed.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(
                    super.getContext(), this);
            disableGetContextFix =
                    FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public GeneratedComponentManager componentManager() {
        return lazyComponentManager();
    }

    /**
     * Called once by lazyComponentManager under its lock; a subclass may override it to supply a
     * different manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // A detached fragment answers null here instead of handing out a stale wrapper, unless the
        // fix is disabled for this host.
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

    public void inject() {
        if (!injected) {
            // The flag is set before the injection call, so if injection throws it is not retried
            // on a later attach.
            injected = true;
            ((TimeZoneFragment_GeneratedInjector) generatedComponent()).injectTimeZoneFragment(
                    (TimeZoneFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContext = componentContext;
        // Fails when a wrapper already exists for a different activity, which happens if the
        // fragment instance outlives its activity and is reattached to a new one.
        Preconditions.checkState(hiltContext == null
                || FragmentComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater gives every view this fragment inflates the wrapped context instead
        // of the plain host context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public Hilt_TimeZoneFragment(int contentLayoutId) {
        super(contentLayoutId);
        componentManagerLock = new Object();
        injected = false;
    }

    public final FragmentComponentManager lazyComponentManager() {
        // The lock-free read is the fast path; the second check inside the lock ensures that two
        // racing threads create only one manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
