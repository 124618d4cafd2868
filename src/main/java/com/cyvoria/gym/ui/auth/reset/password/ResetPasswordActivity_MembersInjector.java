/*
 * Sets up a ResetPasswordActivity by writing its view-model factory and DispatchingAndroidInjector
 * through static helpers on the base activity's injector. This class only holds two providers and
 * forwards what they return, so the wiring lives in the base helpers and in whatever builds those
 * providers.
 */
package com.cyvoria.gym.ui.auth.reset.password;

import androidx.lifecycle.ViewModelProvider.Factory;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ResetPasswordActivity_MembersInjector implements MembersInjector<ResetPasswordActivity> {
  private final Provider<Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public ResetPasswordActivity_MembersInjector(Provider<Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Convenience factory matching the constructor's argument order; it returns the interface type.
   */
  public static MembersInjector<ResetPasswordActivity> create(
      Provider<Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new ResetPasswordActivity_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  /**
   * Fetches a value from each provider anew on every call, then assigns the factory before the
   * Android injector.
   */
  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
