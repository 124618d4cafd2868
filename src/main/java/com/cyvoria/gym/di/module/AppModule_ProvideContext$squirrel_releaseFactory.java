/*
 * Supplies the Context binding. On each get call it pulls App from its provider and passes it to
 * AppModule's provideContext$squirrel_release method. A null result is rejected with an exception
 * rather than returned.
 */
package com.cyvoria.gym.di.module;

import android.content.Context;

import com.cyvoria.gym.base.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContext$squirrel_releaseFactory implements Factory<Context> {
    private final AppModule module;
    /**
     * App is pulled only when get runs, not when the factory is built.
     */
    private final Provider<App> appProvider;

    public AppModule_ProvideContext$squirrel_releaseFactory(AppModule module, Provider<App> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    @Override
    public Context get() {
        // Nothing is cached here, so each call resolves App again and calls the module method
        // again.
        return provideContext$squirrel_release(module, appProvider.get());
    }

    public static AppModule_ProvideContext$squirrel_releaseFactory create(AppModule module,
                                                                         Provider<App> appProvider) {
        return new AppModule_ProvideContext$squirrel_releaseFactory(module, appProvider);
    }

    public static Context provideContext$squirrel_release(AppModule instance, App app) {
        // If the module method returns null, Preconditions.checkNotNull throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideContext$squirrel_release(app), "Cannot return null from a non-@Nullable @Provides method");
    }
}
