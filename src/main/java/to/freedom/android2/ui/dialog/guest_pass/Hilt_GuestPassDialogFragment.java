/*
 * Gives GuestPassDialogFragment, a bottom sheet dialog, its dependency injection. On attach it
 * wraps the host context with the fragment's component, then injects the fields once. The
 * component manager is created lazily, once, under a lock. getContext and onGetLayoutInflater hand
 * out wrappers that carry the component, and the default view model factory is routed through the
 * fragment factory.
 */
package to.freedom.android2.ui.dialog.guest_pass;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base class for GuestPassDialogFragment that wires dependency injection; inject() only works when
 * the instance is a GuestPassDialogFragment.
 */
public abstract class Hilt_GuestPassDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * Built from the host context on the first attach and reused after that; getContext returns it
     * in place of the plain context.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Together with the volatile field below, this lock makes concurrent callers of
     * lazyComponentManager create the manager only once.
     */
    private final Object componentManagerLock = new Object();
    private volatile FragmentComponentManager componentManager;
    /**
     * Both onAttach overloads call inject, so this flag keeps the fields from being injected
     * twice.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public Hilt_GuestPassDialogFragment() {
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
        // After detach, super's context is null and this returns null. The exception is when the
        // flag read at the first attach disables that check; then the wrapper from the earlier
        // attach is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models built for this fragment go through the
        // component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public GeneratedComponentManager componentManager() {
        return lazyComponentManager();
    }

    public void inject() {
        if (!injected) {
            // Set before injecting, so a second attach or a nested call does nothing.
            injected = true;
            ((GuestPassDialogFragment_GeneratedInjector) generatedComponent())
                    .injectGuestPassDialogFragment(
                            (GuestPassDialogFragment) this);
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
        // Fails when the fragment is attached to a different activity than the one its context
        // wrapper was built for, because the component is tied to that first context.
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
        // Clones the inflater with a component-carrying wrapper, so views inflated for this
        // fragment can reach the component too.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(
                layoutInflater, this));
    }
}
