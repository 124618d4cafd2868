/*
 * Sets the view-model factory and DispatchingAndroidInjector on a LoginActivity. The object keeps
 * two providers from its constructor and reads them only during injectMembers, passing each result
 * to the base activity's static injection helpers in turn.
 */
package com.cyvoria.gym.ui.auth.login;

import androidx.lifecycle.ViewModelProvider.Factory;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public LoginActivity_MembersInjector(Provider<Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Static construction path that yields the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new LoginActivity_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  /**
   * Each call reads both providers, so injecting the same instance twice sets both members twice.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
