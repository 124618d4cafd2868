/*
 * Injects a PickerCoachActivity with its view model factory and Android injector. Both come from
 * providers stored here and are passed to the shared static helpers in
 * BaseDaggerActivity_MembersInjector. No value is requested until injectMembers runs.
 */
package com.cyvoria.gym.ui.training.picker;

import androidx.lifecycle.ViewModelProvider;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PickerCoachActivity_MembersInjector
        implements MembersInjector<PickerCoachActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<DispatchingAndroidInjector<Object>>
            androidInjectorProvider;

    public PickerCoachActivity_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<DispatchingAndroidInjector<Object>>
                    androidInjectorProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.androidInjectorProvider = androidInjectorProvider;
    }

    /**
     * Static entry point equal to calling the constructor with the same providers.
     */
    public static MembersInjector<PickerCoachActivity> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<DispatchingAndroidInjector<Object>>
                    androidInjectorProvider) {
        return new PickerCoachActivity_MembersInjector(
                viewModelFactoryProvider, androidInjectorProvider);
    }

    /**
     * Calls get on each provider per invocation and delivers the results in a fixed order, the
     * view model factory before the Android injector. Every activity passed in therefore gets its
     * own lookup.
     */
    @Override
    public void injectMembers(PickerCoachActivity instance) {
        BaseDaggerActivity_MembersInjector.injectViewModelFactory(
                instance, viewModelFactoryProvider.get());
        BaseDaggerActivity_MembersInjector.injectAndroidInjector(
                instance, androidInjectorProvider.get());
    }

}
