/*
 * Supplies the OkHttpClient from NetworkModule.providerLogOkHttpClient. It takes no other
 * dependency, so it can be created from the module alone and sit underneath the Retrofit factories
 * that accept an OkHttpClient provider.
 */
package com.cyvoria.gym.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProviderLogOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public NetworkModule_ProviderLogOkHttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return providerLogOkHttpClient(module);
  }

  public static NetworkModule_ProviderLogOkHttpClientFactory create(NetworkModule module) {
    return new NetworkModule_ProviderLogOkHttpClientFactory(module);
  }

  /**
   * Any null from the module method is turned into a NullPointerException here. A fresh module
   * call happens on each get(), because this class caches nothing.
   */
  public static OkHttpClient providerLogOkHttpClient(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.providerLogOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
