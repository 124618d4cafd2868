/*
 * Builds a Retrofit for the dependency graph by taking an OkHttpClient from the injected provider
 * and passing it to NetworkModule.providerLogRetrofit. get() routes through the static
 * providerLogRetrofit, so both paths share one null check. Nothing is cached here, so every get()
 * asks for a client and calls the module again.
 */
package com.cyvoria.gym.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProviderLogRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProviderLogRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return providerLogRetrofit(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProviderLogRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProviderLogRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit providerLogRetrofit(NetworkModule instance,
      OkHttpClient okHttpClient) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so a
    // missing Retrofit fails at injection time instead of at its first request.
    return Preconditions.checkNotNull(instance.providerLogRetrofit(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
