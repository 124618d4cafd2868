/*
 * Produces SystemService from NetworkModule.providerSystemService, given a Retrofit resolved
 * through the injected provider. create() returns a new factory that holds the module and the
 * provider, and nothing is computed until get().
 */
package com.cyvoria.gym.di.module;

import com.cyvoria.gym.api.SystemService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProviderSystemServiceFactory implements Factory<SystemService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProviderSystemServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SystemService get() {
    // Both the Retrofit lookup and the module call rerun on every invocation, because the factory
    // stores no result.
    return providerSystemService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProviderSystemServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProviderSystemServiceFactory(module, retrofitProvider);
  }

  public static SystemService providerSystemService(NetworkModule instance, Retrofit retrofit) {
    // Rejects a null service with NullPointerException and the message given here.
    return Preconditions.checkNotNull(instance.providerSystemService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
