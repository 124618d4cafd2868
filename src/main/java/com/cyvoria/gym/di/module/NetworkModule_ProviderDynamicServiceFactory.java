/*
 * Provides DynamicService from NetworkModule.providerDynamicService. The factory keeps the module
 * instance and a Retrofit provider, and get() resolves the Retrofit, invokes the module method and
 * passes the result through Dagger's non-null check before returning it.
 */
package com.cyvoria.gym.di.module;

import com.cyvoria.gym.api.DynamicService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProviderDynamicServiceFactory implements Factory<DynamicService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProviderDynamicServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DynamicService get() {
    // Resolving the provider inside get() rather than in the constructor lets the factory be built
    // before any Retrofit exists.
    return providerDynamicService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProviderDynamicServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProviderDynamicServiceFactory(module, retrofitProvider);
  }

  public static DynamicService providerDynamicService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providerDynamicService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
