/*
 * Gives a DietPlanHistoryActivity its view model factory and Android injector after the instance
 * exists. It pulls one value from each stored provider and hands both to the shared static helpers
 * of BaseDaggerActivity_MembersInjector. The providers are only held at construction, and nothing
 * is fetched until injectMembers runs.
 */
package com.cyvoria.gym.ui.training.list;

import androidx.lifecycle.ViewModelProvider;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DietPlanHistoryActivity_MembersInjector
        implements MembersInjector<DietPlanHistoryActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public DietPlanHistoryActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                   Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.androidInjectorProvider = androidInjectorProvider;
    }

    /**
     * Static equivalent of the constructor, taking the same two providers in the same order.
     */
    public static MembersInjector<DietPlanHistoryActivity> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        return new DietPlanHistoryActivity_MembersInjector(
                viewModelFactoryProvider,
                androidInjectorProvider
        );
    }

    /**
     * Calls each provider's get on every invocation, so injecting two activities asks the
     * providers twice. The view model factory is delivered before the Android injector.
     */
    @Override
    public void injectMembers(DietPlanHistoryActivity instance) {
        BaseDaggerActivity_MembersInjector.injectViewModelFactory(
                instance,
                viewModelFactoryProvider.get()
        );
        BaseDaggerActivity_MembersInjector.injectAndroidInjector(
                instance,
                androidInjectorProvider.get()
        );
    }

}
