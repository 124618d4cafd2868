/*
 * Supplies a DeviceManageActivity with the view model factory and Android injector declared in its
 * Dagger base activity. The two Providers are stored at construction, either directly or through
 * the static create method. injectMembers reads both providers and forwards the results to the
 * static setters in the base activity's injector, one per field.
 */
package com.cyvoria.gym.ui.device.manage;

import androidx.lifecycle.ViewModelProvider;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DeviceManageActivity_MembersInjector implements MembersInjector<DeviceManageActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public DeviceManageActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<DeviceManageActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new DeviceManageActivity_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  /**
   * The values are read from the providers at the moment of injection, first the factory and then
   * the injector. No fields declared on the manage screen itself are touched.
   */
  @Override
  public void injectMembers(DeviceManageActivity instance) {
    BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
