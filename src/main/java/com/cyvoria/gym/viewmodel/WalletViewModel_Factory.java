/*
 * Creates WalletViewModel objects for Dagger by fetching a WalletService from the held provider
 * each time get() runs and handing it to the constructor.
 */
package com.cyvoria.gym.viewmodel;

import com.cyvoria.gym.api.WalletService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletViewModel_Factory implements Factory<WalletViewModel> {
  private final Provider<WalletService> walletServiceProvider;

  public WalletViewModel_Factory(Provider<WalletService> walletServiceProvider) {
    this.walletServiceProvider = walletServiceProvider;
  }

  @Override
  public WalletViewModel get() {
    return newInstance(walletServiceProvider.get());
  }

  public static WalletViewModel_Factory create(Provider<WalletService> walletServiceProvider) {
    return new WalletViewModel_Factory(walletServiceProvider);
  }

  /**
   * Used by get() and by callers that already hold a WalletService; it always builds a fresh view
   * model.
   */
  public static WalletViewModel newInstance(WalletService walletService) {
    return new WalletViewModel(walletService);
  }
}
