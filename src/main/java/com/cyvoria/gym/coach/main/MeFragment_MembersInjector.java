/*
 * Sets the Android injector on an existing MeFragment. Each injectMembers call takes a new value
 * from the provider and passes it to the DaggerFragment helper. This is the same injection that
 * MeFragment_Factory performs after construction, applied here to a fragment created elsewhere.
 */
package com.cyvoria.gym.coach.main;

import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MeFragment_MembersInjector implements MembersInjector<MeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public MeFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<MeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new MeFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(MeFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
