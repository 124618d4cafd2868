/*
 * Makes RewardService injectable by resolving a Retrofit and calling
 * NetworkModule.providerRewardService with it. The factory keeps only the module and the provider,
 * and nothing it builds is cached between calls.
 */
package com.cyvoria.gym.di.module;

import com.cyvoria.gym.api.RewardService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProviderRewardServiceFactory implements Factory<RewardService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProviderRewardServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RewardService get() {
    // The Retrofit is resolved first and then passed to the module, so a failure in building the
    // Retrofit surfaces before the module is reached.
    return providerRewardService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProviderRewardServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProviderRewardServiceFactory(module, retrofitProvider);
  }

  public static RewardService providerRewardService(NetworkModule instance, Retrofit retrofit) {
    // The module must not return null; if it does, this throws NullPointerException.
    return Preconditions.checkNotNull(instance.providerRewardService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
