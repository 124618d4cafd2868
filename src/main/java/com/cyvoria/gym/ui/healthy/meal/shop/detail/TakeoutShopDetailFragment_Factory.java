/*
 * Creates TakeoutShopDetailFragment instances. get() constructs a fresh fragment through the
 * no-argument constructor and immediately sets its Android injector through
 * DaggerFragment_MembersInjector, so callers receive a fragment with that member already set.
 */
package com.cyvoria.gym.ui.healthy.meal.shop.detail;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TakeoutShopDetailFragment_Factory implements Factory<TakeoutShopDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public TakeoutShopDetailFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  @Override
  public TakeoutShopDetailFragment get() {
    TakeoutShopDetailFragment instance = newInstance();
    // Injecting here means each fragment returned by get() already carries its injector, with no
    // separate injectMembers call needed.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    return instance;
  }

  public static TakeoutShopDetailFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new TakeoutShopDetailFragment_Factory(androidInjectorProvider);
  }

  /**
   * Returns a bare fragment with no members injected; use get() when the injector must be set.
   */
  public static TakeoutShopDetailFragment newInstance() {
    return new TakeoutShopDetailFragment();
  }
}
