/*
 * Produces the local Retrofit by passing an OkHttpClient from its provider to
 * NetworkModule.providerLocalRetrofit. It has the same shape as the API Retrofit factory but calls
 * a different module method, and the result is null-checked before it is returned.
 */
package com.cyvoria.gym.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProviderLocalRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProviderLocalRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client comes from the provider on every call. Whether it is shared with the API Retrofit
    // depends on what that provider returns, and this class does not decide it.
    return providerLocalRetrofit(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProviderLocalRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProviderLocalRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit providerLocalRetrofit(NetworkModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.providerLocalRetrofit(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
