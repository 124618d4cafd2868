/*
 * Supplies a GymDynamicActivity with its ViewModelProvider.Factory and DispatchingAndroidInjector
 * by reading its two providers when injectMembers runs and forwarding the values, in that order,
 * to BaseDaggerActivity_MembersInjector's static setters.
 */
package com.cyvoria.gym.ui.dynamic.gym;

import androidx.lifecycle.ViewModelProvider;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GymDynamicActivity_MembersInjector implements MembersInjector<GymDynamicActivity> {
  /**
   * Kept as a provider rather than a value so lookup waits until injection time.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Construction only stores references; no provider is called here.
   */
  public GymDynamicActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Static shortcut to the constructor; each call returns a distinct injector.
   */
  public static MembersInjector<GymDynamicActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new GymDynamicActivity_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(GymDynamicActivity instance) {
    // Two steps, each fetching one value and passing it with the activity; the factory step runs
    // first.
    BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
