/*
 * Injects the Android injector into an existing TrainingFragment. The provider is stored at
 * construction, and injectMembers reads it once per call and forwards the value to the
 * DaggerFragment helper, which owns the field assignment.
 */
package com.cyvoria.gym.ui.training;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TrainingFragment_MembersInjector implements MembersInjector<TrainingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public TrainingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<TrainingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new TrainingFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(TrainingFragment instance) {
    // Because the value comes from the provider at call time, an injector swapped out behind the
    // provider takes effect on the next injection without rebuilding this object.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
