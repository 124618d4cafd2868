/*
 * Injects the dependencies that ScanDeviceActivity inherits from its Dagger base activity, namely
 * a view model factory and an Android injector. Each is read from a Provider held in a final field
 * and passed to the base class's static setter. As a result, the scan screen receives the same
 * kind of inherited dependencies as any other activity built on that base.
 */
package com.cyvoria.gym.ui.device.scan;

import androidx.lifecycle.ViewModelProvider;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ScanDeviceActivity_MembersInjector implements MembersInjector<ScanDeviceActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public ScanDeviceActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<ScanDeviceActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new ScanDeviceActivity_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  /**
   * Both providers are queried on each call, so repeated injection reads them anew rather than
   * reusing earlier values.
   */
  @Override
  public void injectMembers(ScanDeviceActivity instance) {
    BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
