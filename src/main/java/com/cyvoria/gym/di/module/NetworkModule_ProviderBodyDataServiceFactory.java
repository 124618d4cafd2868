/*
 * Exposes BodyDataService by delegating to NetworkModule.providerBodyDataService. The module and
 * the Retrofit provider are stored at construction, and each get() pulls a Retrofit, builds the
 * service through the module and rejects a null result.
 */
package com.cyvoria.gym.di.module;

import com.cyvoria.gym.api.BodyDataService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProviderBodyDataServiceFactory implements Factory<BodyDataService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProviderBodyDataServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BodyDataService get() {
    return providerBodyDataService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProviderBodyDataServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProviderBodyDataServiceFactory(module, retrofitProvider);
  }

  /**
   * This static form lets a caller that already holds a Retrofit skip the provider. It runs the
   * same non-null check, which throws NullPointerException if the module method returns null.
   */
  public static BodyDataService providerBodyDataService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providerBodyDataService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
