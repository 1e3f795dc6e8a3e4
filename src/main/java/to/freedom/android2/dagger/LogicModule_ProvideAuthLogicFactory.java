/*
 * Supplies AuthLogic instances on demand: get pulls an AuthLogicImpl from implProvider and hands
 * it to LogicModule.provideAuthLogic, whose result becomes the value. The static create and
 * provideAuthLogic let callers build the factory, or run the same step with an impl obtained
 * elsewhere.
 */
package to.freedom.android2.dagger;

import java.util.Objects;

import javax.inject.Provider;

import to.freedom.android2.domain.model.logic.AuthLogic;
import to.freedom.android2.domain.model.logic.impl.AuthLogicImpl;

public final class LogicModule_ProvideAuthLogicFactory implements Provider {
    private final LogicModule module;

    private final Provider<AuthLogicImpl> implProvider;

    public LogicModule_ProvideAuthLogicFactory(LogicModule module,
            Provider<AuthLogicImpl> implProvider) {
        this.module = module;
        this.implProvider = implProvider;
    }

    public static AuthLogic provideAuthLogic(LogicModule instance, AuthLogicImpl impl) {
        // A null from the module fails here with NullPointerException instead of reaching the
        // caller.
        return Objects.requireNonNull(instance.provideAuthLogic(impl), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AuthLogic get() {
        return provideAuthLogic(this.module, this.implProvider.get());
    }

    public static LogicModule_ProvideAuthLogicFactory create(LogicModule module,
            Provider<AuthLogicImpl> implProvider) {
        return new LogicModule_ProvideAuthLogicFactory(module, implProvider);
    }
}
