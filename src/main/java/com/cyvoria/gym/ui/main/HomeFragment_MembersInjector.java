/*
 * Sets the Android injector on a HomeFragment that already exists. It uses the DaggerFragment
 * helper because that field belongs to the base fragment class, not to HomeFragment itself.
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
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public HomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new HomeFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The value comes from the provider at injection time, and no other state of the fragment is
    // touched.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
