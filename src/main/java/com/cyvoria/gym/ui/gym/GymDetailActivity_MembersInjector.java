/*
 * Gives a GymDetailActivity its ViewModelProvider.Factory and DispatchingAndroidInjector by
 * fetching them from two providers when injectMembers runs and passing each to
 * BaseDaggerActivity_MembersInjector's static setters, factory first.
 */
package com.cyvoria.gym.ui.gym;

import androidx.lifecycle.ViewModelProvider;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GymDetailActivity_MembersInjector implements MembersInjector<GymDetailActivity> {
  /**
   * Resolution is deferred to injectMembers, not done at construction.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Only assigns the providers; no value is fetched here.
   */
  public GymDetailActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Static wrapper around the constructor; each call returns a new injector.
   */
  public static MembersInjector<GymDetailActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new GymDetailActivity_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(GymDetailActivity instance) {
    // The factory step precedes the Android injector step, and both providers are queried once per
    // injection.
    BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
