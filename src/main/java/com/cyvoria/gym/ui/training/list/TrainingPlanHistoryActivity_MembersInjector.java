/*
 * Fills in a TrainingPlanHistoryActivity after it is created with a view model factory and an
 * Android injector. Both are drawn from two stored providers and passed to the static helpers of
 * BaseDaggerActivity_MembersInjector. Construction only keeps the providers, and values are
 * fetched when injectMembers runs.
 */
package com.cyvoria.gym.ui.training.list;

import androidx.lifecycle.ViewModelProvider;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TrainingPlanHistoryActivity_MembersInjector
        implements MembersInjector<TrainingPlanHistoryActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<DispatchingAndroidInjector<Object>>
            androidInjectorProvider;

    public TrainingPlanHistoryActivity_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<DispatchingAndroidInjector<Object>>
                    androidInjectorProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.androidInjectorProvider = androidInjectorProvider;
    }

    /**
     * Static factory that does exactly what the constructor does with the same two providers.
     */
    public static MembersInjector<TrainingPlanHistoryActivity> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<DispatchingAndroidInjector<Object>>
                    androidInjectorProvider) {
        return new TrainingPlanHistoryActivity_MembersInjector(
                viewModelFactoryProvider, androidInjectorProvider);
    }

    /**
     * Makes one get call per provider each time it runs, so every injected activity triggers fresh
     * lookups. The view model factory goes in before the Android injector.
     */
    @Override
    public void injectMembers(TrainingPlanHistoryActivity instance) {
        BaseDaggerActivity_MembersInjector.injectViewModelFactory(
                instance, viewModelFactoryProvider.get());
        BaseDaggerActivity_MembersInjector.injectAndroidInjector(
                instance, androidInjectorProvider.get());
    }

}
