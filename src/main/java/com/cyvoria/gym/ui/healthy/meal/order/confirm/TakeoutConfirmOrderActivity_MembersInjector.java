/*
 * Performs member injection for TakeoutConfirmOrderActivity. The constructor and create only keep
 * references to the two providers. When injectMembers is called, each provider's get() yields the
 * value that the BaseDaggerActivity_MembersInjector helpers install on the activity, first the
 * view-model factory and then the Android injector.
 */
package com.cyvoria.gym.ui.healthy.meal.order.confirm;

import androidx.lifecycle.ViewModelProvider;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TakeoutConfirmOrderActivity_MembersInjector implements MembersInjector<TakeoutConfirmOrderActivity> {
  /**
   * Kept as a Provider rather than a value, so the factory is obtained at injection time, once per
   * call.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public TakeoutConfirmOrderActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<TakeoutConfirmOrderActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new TakeoutConfirmOrderActivity_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  /**
   * No members specific to this activity are injected, only the two base-activity ones.
   */
  @Override
  public void injectMembers(TakeoutConfirmOrderActivity instance) {
    BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
