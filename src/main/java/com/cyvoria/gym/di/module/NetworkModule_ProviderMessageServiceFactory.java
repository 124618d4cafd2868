/*
 * Hands out MessageService by calling NetworkModule.providerMessageService with a Retrofit drawn
 * from retrofitProvider. create() and the constructor only store the module and the provider, and
 * no Retrofit is resolved until get() runs.
 */
package com.cyvoria.gym.di.module;

import com.cyvoria.gym.api.MessageService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProviderMessageServiceFactory implements Factory<MessageService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProviderMessageServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MessageService get() {
    // The Retrofit is fetched lazily at this point, so building the factory never triggers client
    // or Retrofit construction.
    return providerMessageService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProviderMessageServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProviderMessageServiceFactory(module, retrofitProvider);
  }

  public static MessageService providerMessageService(NetworkModule instance, Retrofit retrofit) {
    // Null results are rejected here with a NullPointerException rather than passed on to
    // injection sites.
    return Preconditions.checkNotNull(instance.providerMessageService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
