/*
 * Builds BookingFragment objects on demand. get makes a new fragment through newInstance and then
 * sets its Android injector from the provider captured in the constructor, so each call returns a
 * distinct fragment that is already injected.
 */
package com.cyvoria.gym.ui.training;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingFragment_Factory implements Factory<BookingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BookingFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  @Override
  public BookingFragment get() {
    // newInstance only runs the no-argument constructor and the injector is set afterwards, so the
    // fragment's constructor cannot rely on that field.
    BookingFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    return instance;
  }

  public static BookingFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BookingFragment_Factory(androidInjectorProvider);
  }

  public static BookingFragment newInstance() {
    return new BookingFragment();
  }
}
