/*
 * Fills the two inherited dependencies of a DistCenterActivity, its ViewModelProvider factory and
 * its DispatchingAndroidInjector. The Providers are captured once, by the constructor or by
 * create. Each injection pulls from them and delegates the field assignment to the base activity's
 * static inject methods.
 */
package com.cyvoria.gym.ui.dist.center;

import androidx.lifecycle.ViewModelProvider;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DistCenterActivity_MembersInjector implements MembersInjector<DistCenterActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public DistCenterActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<DistCenterActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new DistCenterActivity_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  /**
   * Only the base-class fields are set. Each provider's get runs once per call, the factory before
   * the injector.
   */
  @Override
  public void injectMembers(DistCenterActivity instance) {
    BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
