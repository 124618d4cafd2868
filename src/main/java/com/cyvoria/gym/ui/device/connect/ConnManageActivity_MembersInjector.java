/*
 * Injects the inherited view model factory and Android injector into a ConnManageActivity. The two
 * Providers are captured once, through the constructor or through create. Each call to
 * injectMembers then pulls from them and hands the values to the static setters of the base
 * activity's injector.
 */
package com.cyvoria.gym.ui.device.connect;

import androidx.lifecycle.ViewModelProvider;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ConnManageActivity_MembersInjector implements MembersInjector<ConnManageActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public ConnManageActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<ConnManageActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new ConnManageActivity_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  /**
   * Only the base-class fields are filled, and the providers are consulted again every time this
   * runs.
   */
  @Override
  public void injectMembers(ConnManageActivity instance) {
    BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
