/*
 * Declares the dependency-injection component tree for the app as abstract types that a concrete
 * implementation must fill in. SingletonC is the root and hands out builders for the
 * retained-activity and service components. ActivityRetainedC builds ActivityC, ActivityC builds
 * FragmentC, ViewC and ViewModelC, and FragmentC builds ViewWithFragmentC, so each component is
 * created from its parent's builder entry point. Each component class extends the injector
 * interfaces of the app classes it may inject, which is how an activity, fragment, service or
 * receiver finds the injection method it needs. The builder-module interfaces bind each nested
 * Builder to the library's general builder type, which is the type Hilt's component managers ask
 * for.
 */
package to.freedom.android2;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;
import java.util.Set;

import to.freedom.android2.android.receiver.BootCompletedReceiver_GeneratedInjector;
import to.freedom.android2.android.receiver.RevokedPermissionReceiver_GeneratedInjector;
import to.freedom.android2.android.receiver.TimeZoneChangedReceiver_GeneratedInjector;
import to.freedom.android2.android.service.AppFirebaseMessagingService_GeneratedInjector;
import to.freedom.android2.android.service.FocusSoundsService_GeneratedInjector;
import to.freedom.android2.android.service.FreedomAccessibilityService_GeneratedInjector;
import to.freedom.android2.android.service.FreedomNotificationService_GeneratedInjector;
import to.freedom.android2.android.service.SessionForegroundService_GeneratedInjector;
import to.freedom.android2.android.service.PollingJobService_GeneratedInjector;
import to.freedom.android2.android.service.AccountInfoJobService_GeneratedInjector;
import to.freedom.android2.android.service.TimeZoneChangeJobService_GeneratedInjector;
import to.freedom.android2.ui.activity.AboutActivity_GeneratedInjector;
import to.freedom.android2.ui.activity.AdminActivity_GeneratedInjector;
import to.freedom.android2.ui.activity.BaseActivity_GeneratedInjector;
import to.freedom.android2.ui.activity.BlockedAppsActivity_GeneratedInjector;
import to.freedom.android2.ui.activity.BlocklistDetailsActivity_GeneratedInjector;
import to.freedom.android2.ui.activity.BlogPostActivity_GeneratedInjector;
import to.freedom.android2.ui.activity.FeedbackActivity_GeneratedInjector;
import to.freedom.android2.ui.activity.ListSelectionActivity_GeneratedInjector;
import to.freedom.android2.ui.activity.MainActivity_GeneratedInjector;
import to.freedom.android2.ui.activity.SessionsHistoryActivity_GeneratedInjector;
import to.freedom.android2.ui.activity.SplashActivity_GeneratedInjector;
import to.freedom.android2.ui.activity.StabilityInstructionsActivity_GeneratedInjector;
import to.freedom.android2.ui.activity.SystemDetailsActivity_GeneratedInjector;
import to.freedom.android2.ui.activity.UpgradeAccountActivity_GeneratedInjector;
import to.freedom.android2.ui.dialog.blocklist_details_hint.BlocklistDetailsHintDialogFragment_GeneratedInjector;
import to.freedom.android2.ui.dialog.blocklist_migration_guide.AppsMigrationGuideDialogFragment_GeneratedInjector;
import to.freedom.android2.ui.dialog.guest_pass.GuestPassDialogFragment_GeneratedInjector;
import to.freedom.android2.ui.dialog.rate_app.RateAppDialogFragment_GeneratedInjector;
import to.freedom.android2.ui.fragment.BlocklistsTabFragment_GeneratedInjector;
import to.freedom.android2.ui.fragment.FocusSoundsTabFragment_GeneratedInjector;
import to.freedom.android2.ui.screen.blocklist_details.BlocklistDetailsFragment_GeneratedInjector;
import to.freedom.android2.ui.screen.blocklists.BlocklistsFragment_GeneratedInjector;
import to.freedom.android2.ui.screen.devices.DevicesFragment_GeneratedInjector;
import to.freedom.android2.ui.screen.hello.AppleSsoFragment_GeneratedInjector;
import to.freedom.android2.ui.screen.hello.HelloActivity_GeneratedInjector;
import to.freedom.android2.ui.screen.hello.HelloFragment_GeneratedInjector;
import to.freedom.android2.ui.screen.hello.ResetPasswordFragment_GeneratedInjector;
import to.freedom.android2.ui.screen.hello.SignInFragment_GeneratedInjector;
import to.freedom.android2.ui.screen.hello.SignUpFragment_GeneratedInjector;
import to.freedom.android2.ui.screen.language.LanguageFragment_GeneratedInjector;
import to.freedom.android2.ui.screen.session_details.SessionDetailsActivity_GeneratedInjector;
import to.freedom.android2.ui.screen.session_details.SessionDetailsFragment_GeneratedInjector;
import to.freedom.android2.ui.screen.settings.SettingsTabFragment_GeneratedInjector;
import to.freedom.android2.ui.screen.start_session.StartSessionTabFragment_GeneratedInjector;
import to.freedom.android2.ui.screen.time_zone.TimeZoneFragment_GeneratedInjector;
import to.freedom.android2.ui.screen.today.TodayFragment_GeneratedInjector;

/**
 * A collection of Hilt component definitions and builder binding modules.
 */
public final class FreedomApp_HiltComponents {
  /**
   * The private constructor stops instantiation; the class only groups the nested component and
   * module types.
   */
  private FreedomApp_HiltComponents() {}

  /**
   * Root component that lasts as long as the application; because it extends
   * FreedomApp_GeneratedInjector, Hilt_FreedomApp can cast its component to that type and inject
   * FreedomApp, and the three broadcast receivers are injected from here too, since no narrower
   * component lists them.
   */
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent,
      FreedomApp_GeneratedInjector,
      BootCompletedReceiver_GeneratedInjector,
      RevokedPermissionReceiver_GeneratedInjector,
      TimeZoneChangedReceiver_GeneratedInjector {
    /**
     * Raw Set read through FragmentGetContextFixEntryPoint to decide whether the fragment
     * getContext fix is disabled.
     */
    @Override
    public abstract Set getDisableFragmentGetContextFix();

    /**
     * Entry point through which the retained-activity component manager obtains a builder for
     * ActivityRetainedC, the parent of every ActivityC.
     */
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    /**
     * Entry point through which ServiceComponentManager builds a ServiceC for a Service, so
     * services are injected from a child of the singleton component.
     */
    @Override
    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }

  /**
   * Each builder module has one bind method that maps the nested Builder to the general builder
   * interface, so a request for ActivityComponentBuilder is answered with an ActivityC.Builder.
   */
  public interface ActivityCBuilderModule {
    ActivityComponentBuilder bind(FreedomApp_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Maps ActivityRetainedC.Builder to ActivityRetainedComponentBuilder, which is the type
   * retainedComponentBuilder returns.
   */
  public interface ActivityRetainedCBuilderModule {
    ActivityRetainedComponentBuilder bind(FreedomApp_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Maps ViewWithFragmentC.Builder to the type returned by
   * FragmentC.viewWithFragmentComponentBuilder.
   */
  public interface ViewWithFragmentCBuilderModule {
    ViewWithFragmentComponentBuilder bind(FreedomApp_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Maps ViewC.Builder to the type returned by ActivityC.viewComponentBuilder.
   */
  public interface ViewCBuilderModule {
    ViewComponentBuilder bind(FreedomApp_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Maps ViewModelC.Builder to the type returned by ActivityC.getViewModelComponentBuilder.
   */
  public interface ViewModelCBuilderModule {
    ViewModelComponentBuilder bind(FreedomApp_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Maps ServiceC.Builder to the type returned by SingletonC.serviceComponentBuilder.
   */
  public interface ServiceCBuilderModule {
    ServiceComponentBuilder bind(FreedomApp_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Activity-scoped component created from ActivityRetainedC; every listed activity, including
   * BaseActivity and HelloActivity, gets its inject method from here, and it is also the parent
   * for fragment, view and view-model components.
   */
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      AboutActivity_GeneratedInjector,
      AdminActivity_GeneratedInjector,
      BaseActivity_GeneratedInjector,
      BlockedAppsActivity_GeneratedInjector,
      BlocklistDetailsActivity_GeneratedInjector,
      BlogPostActivity_GeneratedInjector,
      FeedbackActivity_GeneratedInjector,
      ListSelectionActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      SessionsHistoryActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      StabilityInstructionsActivity_GeneratedInjector,
      SystemDetailsActivity_GeneratedInjector,
      UpgradeAccountActivity_GeneratedInjector,
      HelloActivity_GeneratedInjector,
      SessionDetailsActivity_GeneratedInjector {
    /**
     * FragmentComponentManager uses this builder, so each FragmentC is a child of the hosting
     * activity's component and can see its bindings.
     */
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    /**
     * Used by DefaultViewModelFactories to wrap an activity's default ViewModel factory, so
     * ViewModels it knows about are created through Hilt.
     */
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * Creates a ViewModelC for each ViewModel made through the activity's factory; works together
     * with getViewModelKeys to satisfy the activity creator entry point.
     */
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    /**
     * Raw Map of ViewModel keys that tells the factory which ViewModel classes Hilt can create;
     * other classes fall back to the default factory.
     */
    public abstract Map getViewModelKeys();

    /**
     * Builder for ViewC, used for views whose context is the activity.
     */
    public abstract ViewComponentBuilder viewComponentBuilder();

    /**
     * The Activity passed to activity() is the instance the built component binds, so activity()
     * must be called before build() for each new component.
     */
    public interface Builder extends ActivityComponentBuilder {
      @Override
      ActivityComponentBuilder activity(Activity activity);

      @Override
      ActivityComponent build();
    }
  }

  /**
   * Component kept for the logical life of an activity across configuration changes; ActivityC
   * instances are built from it, so retained bindings outlive each ActivityC.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Entry point that ActivityComponentManager calls to create the ActivityC for a new activity
     * instance.
     */
    @Override public abstract ActivityComponentBuilder activityComponentBuilder();

    /**
     * Exposes the retained lifecycle so code can register callbacks for when the retained scope is
     * cleared.
     */
    @Override public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    /**
     * The SavedStateHandleHolder given to savedStateHandleHolder is bound into the retained
     * component before build().
     */
    public interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      ActivityRetainedComponent build();

      @Override
      ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder);
    }
  }

  /**
   * Component for views whose context wraps a fragment; built from FragmentC, so its bindings can
   * reach fragment-scoped objects.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    public interface Builder extends ViewWithFragmentComponentBuilder {
      ViewWithFragmentComponent build();

      ViewWithFragmentComponentBuilder view(View view);
    }
  }

  /**
   * Component for views attached to an activity without a fragment; it is built from ActivityC, so
   * it cannot see fragment bindings.
   */
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    public interface Builder extends ViewComponentBuilder {
      ViewComponent build();

      ViewComponentBuilder view(View view);
    }
  }

  /**
   * One component per ViewModel instance; its builder takes the ViewModel's SavedStateHandle and
   * ViewModelLifecycle before build().
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    public interface Builder extends ViewModelComponentBuilder {
      @Override
      ViewModelComponent build();

      @Override
      ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

      @Override
      ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle);
    }

    /**
     * Raw Map that HiltViewModelFactory searches for the requested ViewModel class to find how to
     * create it.
     */
    @Override public abstract Map getHiltViewModelMap();

    /**
     * Raw Map used the same way, but for ViewModels that are created with assisted injection.
     */
    @Override public abstract Map getHiltViewModelAssistedMap();
  }

  /**
   * Service-scoped component built from SingletonC; each listed service, including the job
   * services, is injected from here.
   */
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent,
      AppFirebaseMessagingService_GeneratedInjector,
      FocusSoundsService_GeneratedInjector,
      FreedomAccessibilityService_GeneratedInjector,
      FreedomNotificationService_GeneratedInjector,
      SessionForegroundService_GeneratedInjector,
      PollingJobService_GeneratedInjector,
      AccountInfoJobService_GeneratedInjector,
      TimeZoneChangeJobService_GeneratedInjector {
    /**
     * service() binds the Service instance the component belongs to before build().
     */
    public interface Builder extends ServiceComponentBuilder {
      @Override
      ServiceComponent build();

      @Override
      ServiceComponentBuilder service(Service service);
    }
  }

  /**
   * Fragment-scoped component built from ActivityC; both plain fragments and the dialog fragments
   * listed here are injected from it.
   */
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      GeneratedComponent,
      BlocklistDetailsHintDialogFragment_GeneratedInjector,
      AppsMigrationGuideDialogFragment_GeneratedInjector,
      GuestPassDialogFragment_GeneratedInjector,
      RateAppDialogFragment_GeneratedInjector,
      BlocklistsTabFragment_GeneratedInjector,
      FocusSoundsTabFragment_GeneratedInjector,
      BlocklistDetailsFragment_GeneratedInjector,
      BlocklistsFragment_GeneratedInjector,
      DevicesFragment_GeneratedInjector,
      AppleSsoFragment_GeneratedInjector,
      HelloFragment_GeneratedInjector,
      ResetPasswordFragment_GeneratedInjector,
      SignInFragment_GeneratedInjector,
      SignUpFragment_GeneratedInjector,
      LanguageFragment_GeneratedInjector,
      SessionDetailsFragment_GeneratedInjector,
      SettingsTabFragment_GeneratedInjector,
      StartSessionTabFragment_GeneratedInjector,
      TimeZoneFragment_GeneratedInjector,
      TodayFragment_GeneratedInjector {
    /**
     * fragment() binds the Fragment instance the built component belongs to.
     */
    public interface Builder extends FragmentComponentBuilder {
      @Override
      FragmentComponent build();

      @Override
      FragmentComponentBuilder fragment(Fragment fragment);
    }

    /**
     * An entrypoint used to create {@link ViewWithFragmentC} builders.
     */
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    /**
     * Same role as the activity-level factory, but it wraps a fragment's default ViewModel
     * factory.
     */
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();
  }
}
