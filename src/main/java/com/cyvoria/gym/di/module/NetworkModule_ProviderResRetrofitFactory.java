/*
 * Creates a Retrofit through NetworkModule.providerResRetrofit, feeding it the OkHttpClient
 * obtained from okHttpClientProvider. get() and the static helper share the same null check, and
 * nothing is held between calls.
 */
package com.cyvoria.gym.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProviderResRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProviderResRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // A fresh client lookup happens on every get(), so whatever sharing of the client exists comes
    // from how okHttpClientProvider is bound.
    return providerResRetrofit(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProviderResRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProviderResRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit providerResRetrofit(NetworkModule instance, OkHttpClient okHttpClient) {
    // NullPointerException with this message is thrown if the module yields null.
    return Preconditions.checkNotNull(instance.providerResRetrofit(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
