/*
 * Supplies ActiveService to the dependency graph by calling NetworkModule.providerActiveService
 * with a Retrofit taken from the injected provider. The instance get() method and the static
 * create and providerActiveService methods all lead to the same null-checked module call.
 */
package com.cyvoria.gym.di.module;

import com.cyvoria.gym.api.ActiveService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProviderActiveServiceFactory implements Factory<ActiveService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProviderActiveServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ActiveService get() {
    return providerActiveService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProviderActiveServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProviderActiveServiceFactory(module, retrofitProvider);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with this message if the module returns
   * null, so no null service is handed out. Nothing is cached here, and each call asks the module
   * again.
   */
  public static ActiveService providerActiveService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providerActiveService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
