/*
 * Gives an AddTrainingActivity its inherited view-model factory and dispatching Android injector.
 * The constructor and create both store the two providers. Each injectMembers call reads both
 * providers in turn and forwards the values to the base activity's static helpers, which perform
 * the assignments, so no field of this class is written directly.
 */
package com.cyvoria.gym.ui.training.add;

import androidx.lifecycle.ViewModelProvider;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddTrainingActivity_MembersInjector implements MembersInjector<AddTrainingActivity> {
  /**
   * Read only inside injectMembers, once per call, so repeated injection can supply a different
   * factory each time.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public AddTrainingActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<AddTrainingActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new AddTrainingActivity_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(AddTrainingActivity instance) {
    // The view-model factory goes in first and the Android injector second; a failure on the first
    // get leaves both fields unchanged.
    BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
