/*
 * Prepares a bottom-sheet dialog for Hilt injection. On attach it wraps the host context in a
 * fragment-bound ContextWrapper, lazily builds one FragmentComponentManager and passes the
 * concrete BlocklistDetailsHintDialogFragment once to its injector. getContext,
 * onGetLayoutInflater and the ViewModel factory all go through that wrapper or manager, so
 * anything inflated or created for the dialog reaches the same component. onAttach must run before
 * getContext can return non-null, since componentContext is only built from a live host context.
 */
package to.freedom.android2.ui.dialog.blocklist_details_hint;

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

public abstract class Hilt_BlocklistDetailsHintDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * Built once from the host context on first attach and returned by getContext in place of the
     * raw context.
     */
    private ContextWrapper componentContext;
    /**
     * Read alongside componentContext; when true, getContext returns the cached wrapper even after
     * the host context is gone.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Together with componentManagerLock, the volatile field lets lazyComponentManager build at
     * most one manager across threads.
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

    public Hilt_BlocklistDetailsHintDialogFragment() {
    }


    public final FragmentComponentManager lazyComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Rechecked under the lock so a thread that waited does not replace the manager
                // another thread just set.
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
        // A detached fragment reports null like a plain Fragment, unless the flag is set.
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
            // Set before injecting, so when both onAttach overloads run only the first one
            // injects.
            injected = true;
            ((BlocklistDetailsHintDialogFragment_GeneratedInjector) generatedComponent())
                    .injectBlocklistDetailsHintDialogFragment(
                            (BlocklistDetailsHintDialogFragment) this);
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
        // A second attach to another activity fails here, because the cached wrapper would still
        // point at the first one.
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
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(
                layoutInflater, this));
    }
}
