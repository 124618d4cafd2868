/*
 * Injects a BookingFragment that already exists instead of creating one. injectMembers takes the
 * dispatching Android injector from the stored provider and passes it to the DaggerFragment
 * helper, which sets the single field the fragment inherits.
 */
package com.cyvoria.gym.ui.training;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BookingFragment_MembersInjector implements MembersInjector<BookingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BookingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<BookingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BookingFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(BookingFragment instance) {
    // The provider is queried on every call, so injecting the same fragment twice overwrites its
    // injector with whatever the provider returns the second time.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
