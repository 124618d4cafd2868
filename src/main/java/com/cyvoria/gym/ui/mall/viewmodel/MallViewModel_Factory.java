/*
 * Produces MallViewModel instances. get pulls a MallService from the stored provider and passes it
 * to newInstance, which runs the constructor, so no instance is reused across calls.
 */
package com.cyvoria.gym.ui.mall.viewmodel;

import com.cyvoria.gym.api.MallService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MallViewModel_Factory implements Factory<MallViewModel> {
  private final Provider<MallService> mallServiceProvider;

  public MallViewModel_Factory(Provider<MallService> mallServiceProvider) {
    this.mallServiceProvider = mallServiceProvider;
  }

  @Override
  public MallViewModel get() {
    return newInstance(mallServiceProvider.get());
  }

  /**
   * Only wraps the provider, and the service is not requested until get runs.
   */
  public static MallViewModel_Factory create(Provider<MallService> mallServiceProvider) {
    return new MallViewModel_Factory(mallServiceProvider);
  }

  public static MallViewModel newInstance(MallService mallService) {
    return new MallViewModel(mallService);
  }
}
