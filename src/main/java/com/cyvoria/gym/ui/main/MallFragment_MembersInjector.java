/*
 * Completes an already constructed MallFragment by assigning the Android injector declared on
 * DaggerFragment. No other field is set.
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
public final class MallFragment_MembersInjector implements MembersInjector<MallFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public MallFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  // Wraps the provider in a new injector, so each call returns a separate injector object.
  public static MembersInjector<MallFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new MallFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(MallFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
