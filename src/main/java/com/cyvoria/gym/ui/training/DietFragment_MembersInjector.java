/*
 * Sets the Android injector on a DietFragment someone else created. The provider passed to the
 * constructor or to create is kept, and each injectMembers call pulls a fresh value from it and
 * hands it to the DaggerFragment helper.
 */
package com.cyvoria.gym.ui.training;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DietFragment_MembersInjector implements MembersInjector<DietFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public DietFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<DietFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new DietFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(DietFragment instance) {
    // Nothing else on the fragment is touched here; only the injector field it inherits from
    // DaggerFragment receives a value.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
