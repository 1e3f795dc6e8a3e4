/*
 * Attaches BlocklistsFragment to Hilt's fragment component. The first attach wraps the host
 * context and triggers one-time field injection through BlocklistsFragment_GeneratedInjector.
 * getContext and the layout inflater return the wrapped context, and ViewModels get Hilt's default
 * factory. The FragmentComponentManager is built lazily, once per instance, under
 * componentManagerLock, and generatedComponent always reaches the component through it.
 */
package to.freedom.android2.ui.screen.blocklists;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_BlocklistsFragment extends Fragment implements
    GeneratedComponentManager<Object> {
  /**
   * Stays null until the first initializeComponentContext. Once set it is kept, and the attach
   * check compares against it.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_BlocklistsFragment() {
  }

  public Hilt_BlocklistsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Runs on each attach and on getContext, but only the first run with a null wrapper creates one.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // On a repeated attach, the stored wrapper's activity must be the new activity. A fragment
    // kept across a new activity trips this check.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Injection is attempted here as well, and the injected flag keeps it to a single pass.
    inject();
  }

  @Override
  @NonNull
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is re-created around a wrapper of itself, so views inflated for this fragment
    // resolve through its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Returns null whenever the real context is missing, unless the fix flag read at wrapping time
    // is true.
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

  @Override
  public final Object generatedComponent() {
    // Each call goes through componentManager(), which creates the manager on first use.
    return componentManager().generatedComponent();
  }

  /**
   * This method is public and non-final, so a subclass may supply another manager.
   * componentManager() calls it at most once per instance.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // Marking the flag first means any nested inject() call during injection returns at once.
      injected = true;
      ((BlocklistsFragment_GeneratedInjector) generatedComponent()).injectBlocklistsFragment((BlocklistsFragment) this);
    }
  }
}
