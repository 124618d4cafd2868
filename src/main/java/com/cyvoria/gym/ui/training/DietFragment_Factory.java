/*
 * Produces a new DietFragment each time get is called. The fragment is built through newInstance
 * and then given the dispatching Android injector taken from the provider held since construction,
 * so callers receive it ready to use.
 */
package com.cyvoria.gym.ui.training;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DietFragment_Factory implements Factory<DietFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public DietFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  @Override
  public DietFragment get() {
    // Construction and injection are separate steps, so newInstance alone returns a fragment whose
    // injector field has not been set yet.
    DietFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    return instance;
  }

  public static DietFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new DietFragment_Factory(androidInjectorProvider);
  }

  public static DietFragment newInstance() {
    return new DietFragment();
  }
}
