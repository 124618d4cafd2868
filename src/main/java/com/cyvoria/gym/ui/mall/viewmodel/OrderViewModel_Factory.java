/*
 * Creates an OrderViewModel each time get is called, using a MallService taken from the provider
 * at that moment and passed through newInstance to the constructor.
 */
package com.cyvoria.gym.ui.mall.viewmodel;

import com.cyvoria.gym.api.MallService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderViewModel_Factory implements Factory<OrderViewModel> {
  private final Provider<MallService> mallServiceProvider;

  public OrderViewModel_Factory(Provider<MallService> mallServiceProvider) {
    this.mallServiceProvider = mallServiceProvider;
  }

  @Override
  public OrderViewModel get() {
    return newInstance(mallServiceProvider.get());
  }

  public static OrderViewModel_Factory create(Provider<MallService> mallServiceProvider) {
    return new OrderViewModel_Factory(mallServiceProvider);
  }

  /**
   * Direct construction path for a service that has already been obtained, bypassing the provider.
   */
  public static OrderViewModel newInstance(MallService mallService) {
    return new OrderViewModel(mallService);
  }
}
