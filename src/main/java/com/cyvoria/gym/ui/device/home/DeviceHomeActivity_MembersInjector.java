/*
 * Completes a DeviceHomeActivity by setting the two fields it inherits, a ViewModelProvider
 * factory and a DispatchingAndroidInjector. Both come from Providers kept as final fields. The
 * work is delegated to the base activity's static inject methods, so the home screen gets exactly
 * what any other activity built on that base gets.
 */
package com.cyvoria.gym.ui.device.home;

import androidx.lifecycle.ViewModelProvider;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DeviceHomeActivity_MembersInjector implements MembersInjector<DeviceHomeActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public DeviceHomeActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<DeviceHomeActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new DeviceHomeActivity_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  /**
   * Each invocation requests fresh values from both providers and assigns them to the instance
   * through the base-class helpers.
   */
  @Override
  public void injectMembers(DeviceHomeActivity instance) {
    BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
