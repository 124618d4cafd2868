/*
 * Produces MallFragment objects ready to use. get calls newInstance for a new fragment and then
 * assigns its Android injector, the only field this factory sets.
 */
package com.cyvoria.gym.ui.main;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MallFragment_Factory implements Factory<MallFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public MallFragment_Factory(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  @Override
  public MallFragment get() {
    MallFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    return instance;
  }

  public static MallFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new MallFragment_Factory(androidInjectorProvider);
  }

  /**
   * Plain construction with no injection; callers that use this directly must set the Android
   * injector themselves, as get does.
   */
  public static MallFragment newInstance() {
    return new MallFragment();
  }
}
