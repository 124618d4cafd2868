/*
 * Supplies injected HomeFragment objects. Each get call constructs a new fragment and assigns its
 * Android injector before handing it out, so no separate injection step is needed.
 */
package com.cyvoria.gym.ui.main;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class HomeFragment_Factory implements Factory<HomeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public HomeFragment_Factory(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  @Override
  public HomeFragment get() {
    HomeFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor that only stores the provider; nothing is resolved until
   * get is called.
   */
  public static HomeFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new HomeFragment_Factory(androidInjectorProvider);
  }

  public static HomeFragment newInstance() {
    return new HomeFragment();
  }
}
