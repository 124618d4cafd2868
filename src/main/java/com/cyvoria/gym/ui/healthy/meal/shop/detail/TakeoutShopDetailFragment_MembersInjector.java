/*
 * Injects an already constructed TakeoutShopDetailFragment with its single member, the
 * DispatchingAndroidInjector. The value is fetched from the stored provider on each injectMembers
 * call and set through DaggerFragment_MembersInjector, the same helper
 * TakeoutShopDetailFragment_Factory uses when it builds a fragment.
 */
package com.cyvoria.gym.ui.healthy.meal.shop.detail;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TakeoutShopDetailFragment_MembersInjector implements MembersInjector<TakeoutShopDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public TakeoutShopDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<TakeoutShopDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new TakeoutShopDetailFragment_MembersInjector(androidInjectorProvider);
  }

  /**
   * Works on a fragment created elsewhere; it does not create one.
   */
  @Override
  public void injectMembers(TakeoutShopDetailFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
