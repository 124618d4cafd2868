/*
 * Sets the dependencies that CalorieIntakeChartActivity gets from its Dagger base activity. These
 * are a view model factory and an Android injector, each read from a Provider that is stored at
 * construction. The actual field assignment is done by the base class's static inject methods, so
 * this class adds nothing specific to the chart screen.
 */
package com.cyvoria.gym.ui.device.chart.kcal;

import androidx.lifecycle.ViewModelProvider;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CalorieIntakeChartActivity_MembersInjector implements MembersInjector<CalorieIntakeChartActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public CalorieIntakeChartActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<CalorieIntakeChartActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new CalorieIntakeChartActivity_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  /**
   * Calls get on each provider per injection, first the view model factory and then the injector,
   * and passes the results to the base-class setters.
   */
  @Override
  public void injectMembers(CalorieIntakeChartActivity instance) {
    BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
