/*
 * Supplies MallService by pulling a Retrofit from the injected provider and handing it to
 * NetworkModule.providerMallService. Which Retrofit arrives depends on how the graph wires
 * retrofitProvider.
 */
package com.cyvoria.gym.di.module;

import com.cyvoria.gym.api.MallService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProviderMallServiceFactory implements Factory<MallService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProviderMallServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MallService get() {
    // The provider is asked again on every call, and the module method runs again too. Any reuse
    // of one MallService comes from scoping outside this factory.
    return providerMallService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProviderMallServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProviderMallServiceFactory(module, retrofitProvider);
  }

  public static MallService providerMallService(NetworkModule instance, Retrofit retrofit) {
    // A null from the module turns into a NullPointerException that carries this message.
    return Preconditions.checkNotNull(instance.providerMallService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
