/*
 * Supplies PaymentViewModel objects. Every get call reads a MallService from the provider and
 * passes it through newInstance to the constructor, so two calls give two separate instances.
 */
package com.cyvoria.gym.ui.mall.viewmodel;

import com.cyvoria.gym.api.MallService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<MallService> mallServiceProvider;

  public PaymentViewModel_Factory(Provider<MallService> mallServiceProvider) {
    this.mallServiceProvider = mallServiceProvider;
  }

  @Override
  public PaymentViewModel get() {
    // The provider is queried on each call, not once at construction.
    return newInstance(mallServiceProvider.get());
  }

  public static PaymentViewModel_Factory create(Provider<MallService> mallServiceProvider) {
    return new PaymentViewModel_Factory(mallServiceProvider);
  }

  public static PaymentViewModel newInstance(MallService mallService) {
    return new PaymentViewModel(mallService);
  }
}
