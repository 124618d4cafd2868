/*
 * Produces MemberService for injection by resolving a Retrofit and passing it to
 * NetworkModule.providerMemberService. The instance get() path and the static path for callers
 * that already hold a Retrofit both end in the same non-null check.
 */
package com.cyvoria.gym.di.module;

import com.cyvoria.gym.api.MemberService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProviderMemberServiceFactory implements Factory<MemberService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProviderMemberServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MemberService get() {
    return providerMemberService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProviderMemberServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProviderMemberServiceFactory(module, retrofitProvider);
  }

  /**
   * The module's result is returned as is unless it is null, in which case checkNotNull throws
   * NullPointerException with the message below.
   */
  public static MemberService providerMemberService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providerMemberService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
