/*
 * Delivers EvaluationService to injection sites by handing a provided Retrofit to
 * NetworkModule.providerEvaluationService. Construction stores the module and provider, get() does
 * the lookup and the call, and the static helper applies the non-null rule so that neither path
 * can return null.
 */
package com.cyvoria.gym.di.module;

import com.cyvoria.gym.api.EvaluationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProviderEvaluationServiceFactory implements Factory<EvaluationService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProviderEvaluationServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EvaluationService get() {
    return providerEvaluationService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProviderEvaluationServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProviderEvaluationServiceFactory(module, retrofitProvider);
  }

  public static EvaluationService providerEvaluationService(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providerEvaluationService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
