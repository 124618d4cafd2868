/*
 * Builds DynamicFragment objects and injects them in one step. get creates a new fragment with the
 * no-argument constructor, then sets its Android injector from the stored provider before
 * returning it.
 */
package com.cyvoria.gym.ui.main;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DynamicFragment_Factory implements Factory<DynamicFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public DynamicFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  @Override
  public DynamicFragment get() {
    DynamicFragment instance = newInstance();
    // This is the same assignment DynamicFragment_MembersInjector performs. Doing it here means
    // callers of get receive a fragment that is already injected.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    return instance;
  }

  public static DynamicFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new DynamicFragment_Factory(androidInjectorProvider);
  }

  public static DynamicFragment newInstance() {
    return new DynamicFragment();
  }
}
