/*
 * Gives a TrainingTemplateActivity its ViewModel factory and dispatching Android injector.
 * injectMembers fetches each value from its provider and hands it to the BaseDaggerActivity helper
 * for that member.
 */
package com.cyvoria.gym.coach.template;

import androidx.lifecycle.ViewModelProvider;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TrainingTemplateActivity_MembersInjector implements MembersInjector<TrainingTemplateActivity> {
  /**
   * Source of the factory the activity uses to obtain view models. It is read once per
   * injectMembers call.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Source of the injector the activity uses to dispatch injection to its own fragments and other
   * children.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public TrainingTemplateActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<TrainingTemplateActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new TrainingTemplateActivity_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(TrainingTemplateActivity instance) {
    BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
