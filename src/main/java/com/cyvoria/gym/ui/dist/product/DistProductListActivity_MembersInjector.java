/*
 * Completes a DistProductListActivity by injecting the view model factory and Android injector
 * declared in its Dagger base activity. It holds one Provider per dependency, taken at
 * construction. injectMembers reads both providers and delegates the assignment to the base
 * activity's static inject methods.
 */
package com.cyvoria.gym.ui.dist.product;

import androidx.lifecycle.ViewModelProvider;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DistProductListActivity_MembersInjector implements MembersInjector<DistProductListActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public DistProductListActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<DistProductListActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new DistProductListActivity_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  /**
   * The providers are consulted on each invocation, first for the factory and then for the
   * injector. Only these two inherited fields are written, so the list screen has no extra
   * injected members here.
   */
  @Override
  public void injectMembers(DistProductListActivity instance) {
    BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
