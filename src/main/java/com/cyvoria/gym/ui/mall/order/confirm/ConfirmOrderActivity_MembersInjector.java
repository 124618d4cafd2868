/*
 * Populates ConfirmOrderActivity's inherited injection points. The providers are fixed when the
 * injector is built. On each injectMembers call one factory and one Android injector are drawn and
 * passed to the base-class setters.
 */
package com.cyvoria.gym.ui.mall.order.confirm;

import androidx.lifecycle.ViewModelProvider;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ConfirmOrderActivity_MembersInjector implements MembersInjector<ConfirmOrderActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public ConfirmOrderActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.androidInjectorProvider = androidInjectorProvider;
    }

    /**
     * Builds the injector from the two providers without touching them. Any error in obtaining a
     * value therefore surfaces later, inside injectMembers.
     */
    public static MembersInjector<ConfirmOrderActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        return new ConfirmOrderActivity_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
    }

    @Override
    public void injectMembers(ConfirmOrderActivity instance) {
        // Providers are queried on every injection, so nothing is cached between activities here.
        // Assignment order is factory, then Android injector.
        BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    }
}
