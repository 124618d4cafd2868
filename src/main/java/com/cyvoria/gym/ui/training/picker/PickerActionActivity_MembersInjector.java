/*
 * Completes a PickerActionActivity by handing it a ViewModelProvider.Factory and a
 * DispatchingAndroidInjector. Each is obtained from a provider held by this injector and delivered
 * through the static helpers of BaseDaggerActivity_MembersInjector. The providers are stored at
 * construction and not called until injectMembers.
 */
package com.cyvoria.gym.ui.training.picker;

import androidx.lifecycle.ViewModelProvider;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PickerActionActivity_MembersInjector
        implements MembersInjector<PickerActionActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<DispatchingAndroidInjector<Object>>
            androidInjectorProvider;

    /**
     * Holds the two providers as final fields, so one injector always draws from the same sources.
     */
    public PickerActionActivity_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<DispatchingAndroidInjector<Object>>
                    androidInjectorProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static MembersInjector<PickerActionActivity> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<DispatchingAndroidInjector<Object>>
                    androidInjectorProvider) {
        return new PickerActionActivity_MembersInjector(
                viewModelFactoryProvider, androidInjectorProvider);
    }

    /**
     * Both providers are queried on every call, the factory first and the Android injector second.
     * Injecting the same activity twice fetches the values twice.
     */
    @Override
    public void injectMembers(PickerActionActivity instance) {
        BaseDaggerActivity_MembersInjector.injectViewModelFactory(
                instance, viewModelFactoryProvider.get());
        BaseDaggerActivity_MembersInjector.injectAndroidInjector(
                instance, androidInjectorProvider.get());
    }

}
