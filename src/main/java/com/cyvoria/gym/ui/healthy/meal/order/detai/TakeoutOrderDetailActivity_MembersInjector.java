/*
 * Injects the base-activity members of a TakeoutOrderDetailActivity, the view-model factory and
 * the DispatchingAndroidInjector. Each is read from a stored provider at injection time and passed
 * to the static setters of BaseDaggerActivity_MembersInjector. The class holds no other state, so
 * one injector can be applied to any number of activity instances.
 */
package com.cyvoria.gym.ui.healthy.meal.order.detai;

import androidx.lifecycle.ViewModelProvider;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TakeoutOrderDetailActivity_MembersInjector implements MembersInjector<TakeoutOrderDetailActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public TakeoutOrderDetailActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Equivalent to the public constructor; neither provider is called here.
   */
  public static MembersInjector<TakeoutOrderDetailActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new TakeoutOrderDetailActivity_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(TakeoutOrderDetailActivity instance) {
    // Both provider calls happen inside this method, so a provider that fails surfaces here rather
    // than at construction.
    BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
