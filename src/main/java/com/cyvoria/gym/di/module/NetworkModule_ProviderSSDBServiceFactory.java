/*
 * Supplies SSDBService by handing a Retrofit from retrofitProvider to
 * NetworkModule.providerSSDBService. The result passes through a non-null check before it reaches
 * the graph, and each get() repeats the whole chain.
 */
package com.cyvoria.gym.di.module;

import com.cyvoria.gym.api.SSDBService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProviderSSDBServiceFactory implements Factory<SSDBService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProviderSSDBServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SSDBService get() {
    // Delegating to the static method keeps the null check in one place for both call paths.
    return providerSSDBService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProviderSSDBServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProviderSSDBServiceFactory(module, retrofitProvider);
  }

  public static SSDBService providerSSDBService(NetworkModule instance, Retrofit retrofit) {
    // A null from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.providerSSDBService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
