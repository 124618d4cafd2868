/*
 * Injects a CheckDaggerPermissionsActivity by reusing BaseDaggerActivity_MembersInjector's static
 * setters, so it fills only the two fields inherited from BaseDaggerActivity: the view model
 * factory and the android injector. Each value comes from a get call on the Provider stored at
 * construction.
 */
package com.my.carey.cm.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CheckDaggerPermissionsActivity_MembersInjector
    implements MembersInjector<CheckDaggerPermissionsActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public CheckDaggerPermissionsActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<CheckDaggerPermissionsActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new CheckDaggerPermissionsActivity_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(CheckDaggerPermissionsActivity instance) {
    // Same order as BaseDaggerActivity_MembersInjector.injectMembers, factory first and then the
    // android injector; fields declared on this activity itself are not set here.
    BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
