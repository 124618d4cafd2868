/*
 * Fills the dependency fields of a DistRecordListActivity by pulling a ViewModelProvider.Factory
 * and a DispatchingAndroidInjector from its two providers and passing each, with the activity, to
 * the static setters on BaseDaggerActivity_MembersInjector.
 */
package com.cyvoria.gym.ui.dist.record;

import androidx.lifecycle.ViewModelProvider;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DistRecordListActivity_MembersInjector implements MembersInjector<DistRecordListActivity> {
  /**
   * Only read inside injectMembers, so the factory is not resolved until an activity is injected.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public DistRecordListActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Static entry point that only wraps the constructor; each call returns a new injector.
   */
  public static MembersInjector<DistRecordListActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new DistRecordListActivity_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(DistRecordListActivity instance) {
    // The view model factory is set before the Android injector, and each provider's get() runs
    // once on every injectMembers call.
    BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
