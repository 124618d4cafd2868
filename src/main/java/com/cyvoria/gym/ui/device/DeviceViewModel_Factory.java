/*
 * Builds DeviceViewModel objects around a SharedPreferences dependency. They can come either
 * through the provider-backed get or straight from newInstance, which takes a preferences object
 * directly.
 */
package com.cyvoria.gym.ui.device;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceViewModel_Factory implements Factory<DeviceViewModel> {
  private final Provider<SharedPreferences> spProvider;

  public DeviceViewModel_Factory(Provider<SharedPreferences> spProvider) {
    this.spProvider = spProvider;
  }

  /**
   * Reads the preferences from the provider at call time and returns a new view model on each
   * call.
   */
  @Override
  public DeviceViewModel get() {
    return new DeviceViewModel(spProvider.get());
  }

  public static DeviceViewModel_Factory create(Provider<SharedPreferences> spProvider) {
    return new DeviceViewModel_Factory(spProvider);
  }

  public static DeviceViewModel newInstance(SharedPreferences sp) {
    return new DeviceViewModel(sp);
  }
}
