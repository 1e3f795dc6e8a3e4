/*
 * Gives TodayFragment its injected fields. Either onAttach overload wraps the host context on
 * first use and then runs a one-time injection through the component, whose manager is made lazily
 * with locking. getContext() and inflated views get the wrapped context, and view models are
 * created through the component-aware default factory.
 */
package to.freedom.android2.ui.screen.today;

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

public abstract class Hilt_TodayFragment extends Fragment implements GeneratedComponentManager {
  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;
  /**
   * Volatile so a manager finished inside the lock is visible to the unlocked check.
   */
  private volatile FragmentComponentManager componentManager;
  /**
   * Set together with the wrapper. True keeps getContext() returning the saved wrapper after the
   * host context is lost; false makes it return null then.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  public Hilt_TodayFragment() {
    super();
  }

  public Hilt_TodayFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // Guarded so a re-attach keeps the first wrapper and the first flag.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // On a re-attach, the saved wrapper must resolve to the same activity; a different one fails
    // the check with the message below.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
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
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone's context wraps the inflater, so views inflated for this fragment see the wrapper
    // rather than the raw activity.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass default is passed in as the fallback for the fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * @return The component managed by this.
   */
  @Override
  public final Object generatedComponent() {
    return retrieveComponentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // Marked before injecting, so neither onAttach overload nor a re-entrant call injects twice.
      injected = true;
      ((TodayFragment_GeneratedInjector) generatedComponent()).injectTodayFragment(
          (TodayFragment) this);
    }
  }

  // Lazily creates the component manager with double-checked locking.
  public final FragmentComponentManager retrieveComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public GeneratedComponentManager componentManager() {
    return retrieveComponentManager();
  }
}
