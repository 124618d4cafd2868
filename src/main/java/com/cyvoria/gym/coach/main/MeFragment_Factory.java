/*
 * Builds MeFragment instances. get() creates a fresh fragment with the no-argument constructor,
 * then sets its Android injector through the DaggerFragment helper before returning it.
 */
package com.cyvoria.gym.coach.main;

import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeFragment_Factory implements Factory<MeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public MeFragment_Factory(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  @Override
  public MeFragment get() {
    MeFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    return instance;
  }

  public static MeFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new MeFragment_Factory(androidInjectorProvider);
  }

  /**
   * Creates the fragment without injecting anything. Callers who use this directly must set the
   * Android injector themselves.
   */
  public static MeFragment newInstance() {
    return new MeFragment();
  }
}
