/*
 * Fills a BaseApp's injected fields from the two Providers kept since construction: injectMembers
 * calls get on each Provider, passes the android injector to DaggerApplication_MembersInjector,
 * and then sets viewModelFactory itself.
 */
package com.my.carey.cm.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseApp_MembersInjector implements MembersInjector<BaseApp> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the object typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<BaseApp> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseApp_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseApp instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory must be visible from this package; callers can
   * set the factory this way without going through a Provider.
   */
  public static void injectViewModelFactory(BaseApp instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
