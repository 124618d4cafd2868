/*
 * Supplies a DietTemplateActivity with its ViewModel factory and dispatching Android injector.
 * injectMembers pulls one value from each provider and passes it to the BaseDaggerActivity helper
 * for that member, setting the factory first.
 */
package com.cyvoria.gym.coach.template;

import androidx.lifecycle.ViewModelProvider;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DietTemplateActivity_MembersInjector implements MembersInjector<DietTemplateActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public DietTemplateActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Static entry point that only wraps the two providers. Nothing is fetched from them until
   * injectMembers runs.
   */
  public static MembersInjector<DietTemplateActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new DietTemplateActivity_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(DietTemplateActivity instance) {
    BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
