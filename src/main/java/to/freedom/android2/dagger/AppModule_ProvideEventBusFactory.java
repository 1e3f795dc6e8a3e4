/*
 * Supplies the EventBus binding by calling AppModule.provideEventBus, which needs no inputs, and
 * refusing a null bus.
 */
package to.freedom.android2.dagger;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

public final class AppModule_ProvideEventBusFactory implements Provider<EventBus> {
  private final AppModule module;

  public AppModule_ProvideEventBusFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    // Each call asks the module again, so one shared bus depends on the module method or on this
    // binding's scope.
    return provideEventBus(module);
  }

  public static AppModule_ProvideEventBusFactory create(AppModule module) {
    return new AppModule_ProvideEventBusFactory(module);
  }

  public static EventBus provideEventBus(AppModule instance) {
    EventBus bus = instance.provideEventBus();
    // A null bus throws a NullPointerException.
    Preconditions.checkNotNullFromProvides(bus);
    return bus;
  }
}
