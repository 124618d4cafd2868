/*
 * Sets the Android injector on a WorkFragment that already exists. Each injectMembers call asks
 * the provider for a value and passes it to the DaggerFragment helper. This matches the injection
 * step WorkFragment_Factory applies right after it builds a fragment.
 */
package com.cyvoria.gym.coach.main;

import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WorkFragment_MembersInjector implements MembersInjector<WorkFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public WorkFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<WorkFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new WorkFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(WorkFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
