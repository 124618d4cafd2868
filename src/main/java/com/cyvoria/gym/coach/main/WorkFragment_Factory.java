/*
 * Builds WorkFragment instances. get() calls the no-argument constructor through newInstance, then
 * sets the fragment's Android injector via the DaggerFragment helper, so every fragment get()
 * returns is already injected.
 */
package com.cyvoria.gym.coach.main;

import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkFragment_Factory implements Factory<WorkFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public WorkFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  @Override
  public WorkFragment get() {
    WorkFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    return instance;
  }

  public static WorkFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new WorkFragment_Factory(androidInjectorProvider);
  }

  /**
   * Returns a bare fragment with no injector set. Only get() adds the injector after calling this.
   */
  public static WorkFragment newInstance() {
    return new WorkFragment();
  }
}
