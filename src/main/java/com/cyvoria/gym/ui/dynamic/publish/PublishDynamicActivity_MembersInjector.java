/*
 * Sets up a PublishDynamicActivity's dependencies by reading a ViewModelProvider.Factory and a
 * DispatchingAndroidInjector from the stored providers and passing them, with the activity, to
 * BaseDaggerActivity_MembersInjector's static setters.
 */
package com.cyvoria.gym.ui.dynamic.publish;

import androidx.lifecycle.ViewModelProvider;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PublishDynamicActivity_MembersInjector implements MembersInjector<PublishDynamicActivity> {
  /**
   * Only dereferenced in injectMembers, so the factory is obtained per injection, not at
   * construction.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Saves both providers and does no other work.
   */
  public PublishDynamicActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Static wrapper over the constructor; every call creates a separate injector.
   */
  public static MembersInjector<PublishDynamicActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new PublishDynamicActivity_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(PublishDynamicActivity instance) {
    // Order is fixed: the view model factory is set first, then the Android injector, each taken
    // by one get() call per injection.
    BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
