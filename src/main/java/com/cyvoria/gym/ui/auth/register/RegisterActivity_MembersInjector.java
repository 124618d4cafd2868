/*
 * Injects a RegisterActivity with the two members its base activity declares, a
 * ViewModelProvider.Factory and an Android injector. The providers are captured once, and their
 * values are resolved and handed to the base activity's static setters only when injectMembers
 * runs.
 */
package com.cyvoria.gym.ui.auth.register;

import androidx.lifecycle.ViewModelProvider.Factory;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public RegisterActivity_MembersInjector(Provider<Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Returns a new injector on every call; it never reuses an existing one.
   */
  public static MembersInjector<RegisterActivity> create(
      Provider<Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new RegisterActivity_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  /**
   * Neither provider is checked for null at construction, so a null one fails here on get(); the
   * factory is always set before the injector.
   */
  @Override
  public void injectMembers(RegisterActivity instance) {
    BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
