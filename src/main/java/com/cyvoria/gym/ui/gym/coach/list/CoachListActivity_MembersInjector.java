/*
 * Fills the injectable members of a CoachListActivity. It adds no fields of its own, so injection
 * covers only the two base-activity members, each taken from its provider and passed to the
 * BaseDaggerActivity_MembersInjector helpers.
 */
package com.cyvoria.gym.ui.gym.coach.list;

import androidx.lifecycle.ViewModelProvider;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CoachListActivity_MembersInjector implements MembersInjector<CoachListActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public CoachListActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Builds the injector from the two providers without calling either, so nothing is resolved
   * until injectMembers runs.
   */
  public static MembersInjector<CoachListActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new CoachListActivity_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(CoachListActivity instance) {
    // The view-model factory is set before the Android injector, and each is fetched from its
    // provider at this moment.
    BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
