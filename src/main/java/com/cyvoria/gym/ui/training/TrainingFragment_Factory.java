/*
 * Creates TrainingFragment objects. get calls newInstance for a new fragment, then injects the
 * dispatching Android injector from the stored provider into it, so each result is a separate
 * fragment with its injector already set.
 */
package com.cyvoria.gym.ui.training;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainingFragment_Factory implements Factory<TrainingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public TrainingFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  @Override
  public TrainingFragment get() {
    // If androidInjectorProvider.get throws, the fragment built on this line is not returned, and
    // the exception reaches the caller.
    TrainingFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    return instance;
  }

  public static TrainingFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new TrainingFragment_Factory(androidInjectorProvider);
  }

  public static TrainingFragment newInstance() {
    return new TrainingFragment();
  }
}
