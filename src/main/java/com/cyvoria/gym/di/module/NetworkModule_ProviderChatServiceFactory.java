/*
 * Creates ChatService instances for the graph through NetworkModule.providerChatService. It holds
 * the module and a Retrofit provider, and on each get() it resolves the Retrofit, calls the module
 * and enforces a non-null result.
 */
package com.cyvoria.gym.di.module;

import com.cyvoria.gym.api.ChatService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProviderChatServiceFactory implements Factory<ChatService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProviderChatServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatService get() {
    // The Retrofit is resolved on every call, so the service reflects whatever instance the
    // provider returns at that moment.
    return providerChatService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProviderChatServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProviderChatServiceFactory(module, retrofitProvider);
  }

  public static ChatService providerChatService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providerChatService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
