/*
 * Fills in the two dependencies that a BaseDeviceActivity inherits, a ViewModelProvider factory
 * and a DispatchingAndroidInjector. It takes one Provider for each, stores both at construction,
 * and forwards the provided values to the base activity's static setters. The create method and
 * the constructor give the same result.
 */
package com.cyvoria.gym.ui.device;

import androidx.lifecycle.ViewModelProvider;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseDeviceActivity_MembersInjector implements MembersInjector<BaseDeviceActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BaseDeviceActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<BaseDeviceActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BaseDeviceActivity_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  /**
   * Both providers are asked again on every call, so the activity gets whatever they return at
   * that moment. Only the two base-class fields are set here.
   */
  @Override
  public void injectMembers(BaseDeviceActivity instance) {
    BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
