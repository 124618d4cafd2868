/*
 * Supplies a WalletActivity with its view-model factory and dispatching Android injector.
 * Construction only captures the two providers, and the base activity's static helpers receive the
 * values fetched from them whenever injectMembers is invoked on an instance.
 */
package com.cyvoria.gym.ui.account;

import androidx.lifecycle.ViewModelProvider.Factory;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WalletActivity_MembersInjector implements MembersInjector<WalletActivity> {
  private final Provider<Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public WalletActivity_MembersInjector(Provider<Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Same result as calling the constructor directly, but exposed as a static method that returns
   * the interface type.
   */
  public static MembersInjector<WalletActivity> create(
      Provider<Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new WalletActivity_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  /**
   * Reads the factory provider first and the injector provider second, fetching fresh each call
   * rather than caching any value in this object.
   */
  @Override
  public void injectMembers(WalletActivity instance) {
    BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
