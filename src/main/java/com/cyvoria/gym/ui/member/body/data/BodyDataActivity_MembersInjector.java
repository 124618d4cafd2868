/*
 * Fills in a BodyDataActivity. The view-model factory and the Android injector are read from two
 * stored providers when injectMembers is called and passed to the
 * BaseDaggerActivity_MembersInjector helpers, which take the activity as their target.
 */
package com.cyvoria.gym.ui.member.body.data;

import androidx.lifecycle.ViewModelProvider;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds only providers, never resolved values, so the same injector can be applied to several
 * activities.
 */
public final class BodyDataActivity_MembersInjector implements MembersInjector<BodyDataActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BodyDataActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<BodyDataActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BodyDataActivity_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(BodyDataActivity instance) {
    // Each get call happens here for every injection, in the order factory then Android injector,
    // so a provider failure surfaces while injecting rather than when the injector is built.
    BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
