/*
 * Injects the two members that ShoppingCartActivity inherits from its base activity. Providers are
 * held in final fields. Each injectMembers call resolves both and forwards them, in a fixed order,
 * to the base-class injection helpers.
 */
package com.cyvoria.gym.ui.mall.cart;

import androidx.lifecycle.ViewModelProvider;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ShoppingCartActivity_MembersInjector implements MembersInjector<ShoppingCartActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public ShoppingCartActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.androidInjectorProvider = androidInjectorProvider;
    }

    /**
     * Equivalent to calling the constructor. It exists so callers can obtain a MembersInjector
     * without naming this class's constructor.
     */
    public static MembersInjector<ShoppingCartActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        return new ShoppingCartActivity_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
    }

    @Override
    public void injectMembers(ShoppingCartActivity instance) {
        // Each call to injectMembers asks both providers again rather than caching a result. Two
        // activities therefore share an instance only if the provider itself returns one.
        BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    }
}
