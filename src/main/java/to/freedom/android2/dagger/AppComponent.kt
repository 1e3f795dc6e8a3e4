/*
 * Defines the singleton root Dagger component that injects FreedomApp, combining Android injector
 * support, the per-class injectors from ActivityModule and the providers in AppModule.
 */
package to.freedom.android2.dagger

import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import to.freedom.android2.FreedomApp
import javax.inject.Singleton

@Component(
        modules = [
            AndroidSupportInjectionModule::class,
            ActivityModule::class,
            AppModule::class
        ]
)
@Singleton
interface AppComponent : AndroidInjector<FreedomApp> {

    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<FreedomApp>()
}
