/*
 * Supplies an AddressManageActivity with its view-model factory and Android injector. Two
 * providers are captured once, at construction. They are read only when injectMembers runs, and
 * their values go through the base-activity injector's static setters.
 */
package com.cyvoria.gym.ui.mall.address.manage;

import androidx.lifecycle.ViewModelProvider;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddressManageActivity_MembersInjector implements MembersInjector<AddressManageActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public AddressManageActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.androidInjectorProvider = androidInjectorProvider;
    }

    /**
     * Returns a new injector over the given providers. No value is pulled here, so a provider that
     * cannot yet supply one fails only at injection time.
     */
    public static MembersInjector<AddressManageActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        return new AddressManageActivity_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
    }

    @Override
    public void injectMembers(AddressManageActivity instance) {
        // A fresh get() per injected activity; the factory is assigned first and the Android
        // injector second.
        BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    }
}
