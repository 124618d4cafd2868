/*
 * Exposes NetworkModule.providerOkHttpClient as an injectable OkHttpClient. It has no upstream
 * dependencies, so the Retrofit factories draw their client from it.
 */
package com.cyvoria.gym.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProviderOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public NetworkModule_ProviderOkHttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return providerOkHttpClient(module);
  }

  public static NetworkModule_ProviderOkHttpClientFactory create(NetworkModule module) {
    return new NetworkModule_ProviderOkHttpClientFactory(module);
  }

  public static OkHttpClient providerOkHttpClient(NetworkModule instance) {
    // Each call invokes the module afresh, and a null client throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.providerOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
