/*
 * Makes WalletService available for injection by calling NetworkModule.providerWalletService with
 * a Retrofit from the injected provider. Each get() resolves a new Retrofit and runs the module
 * again. The result is checked for null before it is returned.
 */
package com.cyvoria.gym.di.module;

import com.cyvoria.gym.api.WalletService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProviderWalletServiceFactory implements Factory<WalletService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProviderWalletServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WalletService get() {
    return providerWalletService(module, retrofitProvider.get());
  }

  /**
   * This static entry point builds the factory without resolving anything; work starts only when
   * get() is called.
   */
  public static NetworkModule_ProviderWalletServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProviderWalletServiceFactory(module, retrofitProvider);
  }

  public static WalletService providerWalletService(NetworkModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException that carries this message.
    return Preconditions.checkNotNull(instance.providerWalletService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
