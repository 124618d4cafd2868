/*
 * Injects a BodyDataChartActivity by resolving a ViewModelProvider.Factory and a
 * DispatchingAndroidInjector from the providers given to the constructor and handing both to
 * static helpers of BaseDaggerActivity_MembersInjector.
 */
package com.cyvoria.gym.ui.member.body.data.chart;

import androidx.lifecycle.ViewModelProvider;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BodyDataChartActivity_MembersInjector
    implements MembersInjector<BodyDataChartActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BodyDataChartActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Same as calling the constructor, and no provider is read yet.
   */
  public static MembersInjector<BodyDataChartActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BodyDataChartActivity_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(BodyDataChartActivity instance) {
    // Providers are read inside injectMembers rather than stored as values, so each activity gets
    // what the provider returns at injection time; the factory is passed before the Android
    // injector.
    BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
