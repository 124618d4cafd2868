/*
 * Fills an EditAddressActivity's injected members from two stored providers. Construction only
 * keeps the providers; injectMembers later takes one value from each and hands it to the shared
 * base-activity helpers.
 */
package com.cyvoria.gym.ui.mall.address.edit;

import androidx.lifecycle.ViewModelProvider;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EditAddressActivity_MembersInjector implements MembersInjector<EditAddressActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public EditAddressActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.androidInjectorProvider = androidInjectorProvider;
    }

    /**
     * Static factory with the same effect as the constructor. The providers are stored without
     * being resolved, so nothing is fetched until injection.
     */
    public static MembersInjector<EditAddressActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        return new EditAddressActivity_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
    }

    @Override
    public void injectMembers(EditAddressActivity instance) {
        // get() runs on every injectMembers call, so each activity receives whatever the provider
        // yields at that moment. The factory is set before the Android injector.
        BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    }
}
