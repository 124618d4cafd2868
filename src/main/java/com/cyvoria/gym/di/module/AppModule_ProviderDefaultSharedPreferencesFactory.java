/*
 * Supplies the SharedPreferences binding. Each get call first resolves a Context from its provider
 * and then hands it to AppModule's providerDefaultSharedPreferences method. The result is checked
 * for null, so a missing preferences object fails right away instead of reaching injected code.
 */
package com.cyvoria.gym.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProviderDefaultSharedPreferencesFactory implements Factory<SharedPreferences> {
    private final AppModule module;
    /**
     * The Context comes through a Provider, so it is not resolved until get is called.
     */
    private final Provider<Context> contextProvider;

    public AppModule_ProviderDefaultSharedPreferencesFactory(AppModule module,
                                                             Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        // The Context is resolved first, and that can run the Context factory's own App lookup.
        // Only then is the module method called. Nothing is memoized, so two get calls invoke the
        // module method twice.
        return providerDefaultSharedPreferences(module, contextProvider.get());
    }

    public static AppModule_ProviderDefaultSharedPreferencesFactory create(AppModule module,
                                                                           Provider<Context> contextProvider) {
        return new AppModule_ProviderDefaultSharedPreferencesFactory(module, contextProvider);
    }

    /**
     * The static form can be called directly with a module instance and a Context, without
     * building a factory.
     */
    public static SharedPreferences providerDefaultSharedPreferences(AppModule instance,
                                                                     Context context) {
        // A null return from the module method throws NullPointerException with the given message.
        return Preconditions.checkNotNull(instance.providerDefaultSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
