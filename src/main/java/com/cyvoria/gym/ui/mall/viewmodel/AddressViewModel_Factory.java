/*
 * Builds an AddressViewModel from a MallService: get reads the provider and hands the service to
 * newInstance, so every get call yields a new view model.
 */
package com.cyvoria.gym.ui.mall.viewmodel;

import com.cyvoria.gym.api.MallService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressViewModel_Factory implements Factory<AddressViewModel> {
  private final Provider<MallService> mallServiceProvider;

  public AddressViewModel_Factory(Provider<MallService> mallServiceProvider) {
    this.mallServiceProvider = mallServiceProvider;
  }

  @Override
  public AddressViewModel get() {
    return newInstance(mallServiceProvider.get());
  }

  public static AddressViewModel_Factory create(Provider<MallService> mallServiceProvider) {
    return new AddressViewModel_Factory(mallServiceProvider);
  }

  /**
   * Lets callers that already hold a MallService build the view model without going through a
   * provider.
   */
  public static AddressViewModel newInstance(MallService mallService) {
    return new AddressViewModel(mallService);
  }
}
