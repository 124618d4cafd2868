/*
 * Completes a MyProfitActivity by writing two members, a ViewModelProvider.Factory and a
 * DispatchingAndroidInjector, through the base activity's static setters. Values are pulled from
 * the two held providers only when injectMembers runs, so each injection reads the providers anew.
 */
package com.cyvoria.gym.ui.account.profit;

import androidx.lifecycle.ViewModelProvider.Factory;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyProfitActivity_MembersInjector implements MembersInjector<MyProfitActivity> {
  private final Provider<Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public MyProfitActivity_MembersInjector(Provider<Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Wraps the constructor so callers can obtain the injector as a MembersInjector without naming
   * this concrete class.
   */
  public static MembersInjector<MyProfitActivity> create(
      Provider<Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new MyProfitActivity_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  /**
   * Both assignments happen in order within this call, and a null provider throws a
   * NullPointerException at its get().
   */
  @Override
  public void injectMembers(MyProfitActivity instance) {
    BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
