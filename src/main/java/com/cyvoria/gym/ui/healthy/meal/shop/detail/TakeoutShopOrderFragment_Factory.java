/*
 * Builds TakeoutShopOrderFragment instances. The fragment takes no injected members, so get() just
 * calls the no-argument constructor and returns a new fragment each time.
 */
package com.cyvoria.gym.ui.healthy.meal.shop.detail;

import dagger.internal.Factory;

public final class TakeoutShopOrderFragment_Factory implements Factory<TakeoutShopOrderFragment> {
  @Override
  public TakeoutShopOrderFragment get() {
    return newInstance();
  }

  public static TakeoutShopOrderFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TakeoutShopOrderFragment newInstance() {
    return new TakeoutShopOrderFragment();
  }

  /**
   * The single shared factory is built lazily, when create() first loads this holder class, and
   * the JVM initializes that class only once.
   */
  private static final class InstanceHolder {
    static final TakeoutShopOrderFragment_Factory INSTANCE = new TakeoutShopOrderFragment_Factory();
  }
}
