/*
 * Makes GymFoodService available to the graph through NetworkModule.providerGymFoodService. It
 * needs a NetworkModule and a Retrofit provider up front, then on each get() it fetches a
 * Retrofit, delegates to the module and throws if the module returns null.
 */
package com.cyvoria.gym.di.module;

import com.cyvoria.gym.api.GymFoodService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProviderGymFoodServiceFactory implements Factory<GymFoodService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProviderGymFoodServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GymFoodService get() {
    return providerGymFoodService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProviderGymFoodServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProviderGymFoodServiceFactory(module, retrofitProvider);
  }

  public static GymFoodService providerGymFoodService(NetworkModule instance, Retrofit retrofit) {
    // Both the instance get() and outside callers of this static method pass through this single
    // non-null check.
    return Preconditions.checkNotNull(instance.providerGymFoodService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
