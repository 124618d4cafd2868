/*
 * Provides ResourceService by passing a Retrofit from the injected provider to
 * NetworkModule.providerResourceService. The constructor only stores its two arguments, and all
 * resolution is deferred to get(). Every call repeats the lookup and the module call.
 */
package com.cyvoria.gym.di.module;

import com.cyvoria.gym.api.ResourceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProviderResourceServiceFactory implements Factory<ResourceService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProviderResourceServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ResourceService get() {
    // The static helper lets code that already has a Retrofit skip the provider while keeping the
    // same null check.
    return providerResourceService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProviderResourceServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProviderResourceServiceFactory(module, retrofitProvider);
  }

  public static ResourceService providerResourceService(NetworkModule instance, Retrofit retrofit) {
    // A null from the module surfaces as NullPointerException with the message below instead of as
    // a null injected field.
    return Preconditions.checkNotNull(instance.providerResourceService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
