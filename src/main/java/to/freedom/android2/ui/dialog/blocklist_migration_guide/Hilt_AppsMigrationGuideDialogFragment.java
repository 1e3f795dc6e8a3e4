/*
 * Prepares a plain dialog fragment for Hilt injection. On attach it wraps the host context in a
 * fragment-bound ContextWrapper, lazily builds a single FragmentComponentManager and hands the
 * concrete AppsMigrationGuideDialogFragment to its injector once. getContext and
 * onGetLayoutInflater return wrappers tied to this fragment, and the default ViewModel factory is
 * routed through Hilt, so all three reach the same component. getContext stays null until onAttach
 * has seen a live host context.
 */
package to.freedom.android2.ui.dialog.blocklist_migration_guide;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_AppsMigrationGuideDialogFragment extends DialogFragment implements GeneratedComponentManager {
    /**
     * Created from the first non-null host context and never replaced afterwards.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private volatile FragmentComponentManager componentManager;
    private boolean injected = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public Hilt_AppsMigrationGuideDialogFragment() {
    }

    /**
     * Passes the layout id to DialogFragment so the subclass can have its view inflated from that
     * resource.
     */
    public Hilt_AppsMigrationGuideDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final FragmentComponentManager lazyComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // A second null check under the lock avoids building two managers when threads
                // race past the first check.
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
        // Null while detached unless the fix is disabled; in that case the wrapper cached on first
        // attach is returned instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt wrap the superclass default factory so ViewModels for this fragment can be
        // injected.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public GeneratedComponentManager componentManager() {
        return lazyComponentManager();
    }

    public void inject() {
        if (!injected) {
            // Flipped before the injector call, so repeated onAttach calls skip injection.
            injected = true;
            ((AppsMigrationGuideDialogFragment_GeneratedInjector) generatedComponent())
                    .injectAppsMigrationGuideDialogFragment(
                            (AppsMigrationGuideDialogFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach, so super.getContext() already holds the host the wrapper is
        // built from.
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapperContext = componentContext;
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
        // Inflated views get a context wrapping this fragment, so they can reach its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(
                layoutInflater, this));
    }
}
