/*
 * Connects DevicesFragment to Hilt's fragment component. Attaching wraps the host context once and
 * then fills the fragment's fields through DevicesFragment_GeneratedInjector, at most once. The
 * wrapped context is what getContext and the layout inflater expose, and ViewModels use Hilt's
 * default factory. One FragmentComponentManager per instance is created on demand under a lock,
 * and every component lookup uses it.
 */
package to.freedom.android2.ui.screen.devices;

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

public abstract class Hilt_DevicesFragment extends Fragment implements
    GeneratedComponentManager<Object> {
  /**
   * Set on the first attach or getContext call with a host present. Until then the attach check
   * has nothing to compare against.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_DevicesFragment() {
  }

  public Hilt_DevicesFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The null check makes repeated calls cheap and keeps the first wrapper for the life of the
   * fragment.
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
    // Fails when the fragment, already wrapped for one activity, is attached to another.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Safe to repeat, because inject() skips work after the first pass.
    inject();
  }

  @Override
  @NonNull
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Without this clone, inflated views would see only the plain host context and not the
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // With the fix flag false, a detached fragment reports no context. With it true, the stored
    // wrapper is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Delegates ViewModel creation to Hilt's factory, wrapping the fragment's usual default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The manager is shared by every generatedComponent call. The lock and the second null check
   * keep creation to one instance even when threads race.
   */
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
    // The flag flips before the component call, so nested calls cannot inject twice.
    if (!injected) {
      injected = true;
      ((DevicesFragment_GeneratedInjector) generatedComponent()).injectDevicesFragment((DevicesFragment) this);
    }
  }
}
