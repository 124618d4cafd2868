/*
 * Hands out GymService by feeding a provided Retrofit into NetworkModule.providerGymService.
 * Construction captures the module and provider, and each get() performs the lookup, the module
 * call and a non-null check in that order.
 */
package com.cyvoria.gym.di.module;

import com.cyvoria.gym.api.GymService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProviderGymServiceFactory implements Factory<GymService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProviderGymServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GymService get() {
    return providerGymService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProviderGymServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProviderGymServiceFactory(module, retrofitProvider);
  }

  public static GymService providerGymService(NetworkModule instance, Retrofit retrofit) {
    // If providerGymService returns null, checkNotNull throws NullPointerException with this
    // message, so callers can rely on a non-null GymService.
    return Preconditions.checkNotNull(instance.providerGymService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
