/*
 * Wires BaseOrderActivity's view-model factory and Android injector. The two providers passed in
 * at construction are kept unresolved. Each injection reads them and delegates the field
 * assignment to the base-activity injector's static methods.
 */
package com.cyvoria.gym.ui.mall.order;

import androidx.lifecycle.ViewModelProvider;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseOrderActivity_MembersInjector implements MembersInjector<BaseOrderActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public BaseOrderActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.androidInjectorProvider = androidInjectorProvider;
    }

    /**
     * Thin static wrapper around the constructor; it keeps the providers as given and performs no
     * lookup.
     */
    public static MembersInjector<BaseOrderActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        return new BaseOrderActivity_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
    }

    @Override
    public void injectMembers(BaseOrderActivity instance) {
        // Both values are obtained on each call, not once per injector. The view-model factory is
        // injected before the Android injector, matching the order of the fields above.
        BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    }
}
