/*
 * Turns a Retrofit into a CommonService by delegating to NetworkModule.providerCommonService.
 * create() and the constructor only store their arguments, and no work happens until get() asks
 * the provider for a Retrofit and null-checks the module's result.
 */
package com.cyvoria.gym.di.module;

import com.cyvoria.gym.api.CommonService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProviderCommonServiceFactory implements Factory<CommonService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProviderCommonServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonService get() {
    return providerCommonService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProviderCommonServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProviderCommonServiceFactory(module, retrofitProvider);
  }

  public static CommonService providerCommonService(NetworkModule instance, Retrofit retrofit) {
    // A null from the module method ends injection with a NullPointerException carrying this
    // message instead of leaving a null dependency in place.
    return Preconditions.checkNotNull(instance.providerCommonService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
