/*
 * Resolves GymProgramService by delegating to NetworkModule.providerGymProgramService. The factory
 * holds the module and a Retrofit provider, and get() obtains a Retrofit, lets the module build
 * the service and rejects a null result with NullPointerException.
 */
package com.cyvoria.gym.di.module;

import com.cyvoria.gym.api.GymProgramService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProviderGymProgramServiceFactory implements Factory<GymProgramService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProviderGymProgramServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GymProgramService get() {
    return providerGymProgramService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProviderGymProgramServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProviderGymProgramServiceFactory(module, retrofitProvider);
  }

  public static GymProgramService providerGymProgramService(NetworkModule instance,
      Retrofit retrofit) {
    // The check is the only logic added on top of the module method, and the service type and its
    // configuration come entirely from NetworkModule.
    return Preconditions.checkNotNull(instance.providerGymProgramService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
