/*
 * Connects SessionDetailsFragment to dependency injection. A fragment-bound context wrapper is
 * created when the fragment attaches, and members are injected right after through a lazily built,
 * lock-guarded component manager. The same wrapper is returned from getContext, inflated views get
 * a fragment-bound context, and the default ViewModel factory is wrapped so injected view models
 * resolve.
 */
package to.freedom.android2.ui.screen.session_details;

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

public abstract class Hilt_SessionDetailsFragment extends Fragment implements GeneratedComponentManager {
  private final Object componentManagerLock = new Object();
  
  private ContextWrapper componentContext;
  /**
   * Volatile so the read outside the lock in retrieveComponentManager never sees a half-built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;
  private boolean disableGetContextFix;

  /**
   * Both onAttach overloads call inject; this flag makes the second call a no-op.
   */
  private boolean injected = false;

  public Hilt_SessionDetailsFragment() {
    super();
  }

  public Hilt_SessionDetailsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // Runs only while the wrapper is null and uses super.getContext() to avoid recursing into the
    // override.
    if(this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = this.componentContext;
    // The first attach passes because the wrapper is still null; a later attach to a different
    // activity fails here.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper is set up before inject so the component lookup runs on an attached fragment.
    this.initializeComponentContext();
    this.inject();
  }

  public void onAttach(Context context) {
    super.onAttach(context);
    this.initializeComponentContext();
    this.inject();
  }

  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by the clone get a wrapper bound to this fragment and can reach its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public Context getContext() {
    // Returns null before attach, unless the fix flag is disabled, in which case the wrapper is
    // created or reused and returned.
    if(super.getContext() == null && !this.disableGetContextFix) {
      return null;
    } else {
      this.initializeComponentContext();
      return this.componentContext;
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes injected view models through the component while others still use the default
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final Object generatedComponent() {
    return this.retrieveComponentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((SessionDetailsFragment_GeneratedInjector) this.generatedComponent()).injectSessionDetailsFragment((SessionDetailsFragment) this);
    }
  }

  // Lazily creates the component manager with double-checked locking.
  public final FragmentComponentManager retrieveComponentManager() {
    if(this.componentManager == null) {
      synchronized(this.componentManagerLock) {
        // Second check under the lock stops two threads that both saw null from building two
        // managers.
        if(this.componentManager == null) {
          this.componentManager = this.createComponentManager();
        }
      }
    }

    return this.componentManager;
  }

  public GeneratedComponentManager componentManager() {
    return this.retrieveComponentManager();
  }
}
