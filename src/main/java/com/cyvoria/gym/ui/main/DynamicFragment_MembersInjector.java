/*
 * Injects an existing DynamicFragment that was created elsewhere, setting only the Android
 * injector field declared in the support library's DaggerFragment.
 */
package com.cyvoria.gym.ui.main;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DynamicFragment_MembersInjector implements MembersInjector<DynamicFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public DynamicFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<DynamicFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new DynamicFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(DynamicFragment instance) {
    // The provider is read on every call, so each injected fragment gets the value current at that
    // time rather than one captured at construction.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
