/*
 * Supplies FriendService by calling NetworkModule.providerFriendService with a Retrofit from the
 * injected provider. The three entry points, the constructor, create and the static provider
 * method, share the stored module and end in the same null-checked delegation.
 */
package com.cyvoria.gym.di.module;

import com.cyvoria.gym.api.FriendService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProviderFriendServiceFactory implements Factory<FriendService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProviderFriendServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FriendService get() {
    return providerFriendService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProviderFriendServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProviderFriendServiceFactory(module, retrofitProvider);
  }

  public static FriendService providerFriendService(NetworkModule instance, Retrofit retrofit) {
    // The module builds the service and this factory only checks the result. No instance is
    // retained, so repeated get() calls each invoke the module method again.
    return Preconditions.checkNotNull(instance.providerFriendService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
