/*
 * Injects a FriendDynamicActivity by taking one value from each of two providers at injection time
 * and handing both to BaseDaggerActivity_MembersInjector's static setters, view model factory
 * first.
 */
package com.cyvoria.gym.ui.dynamic.friend;

import androidx.lifecycle.ViewModelProvider;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FriendDynamicActivity_MembersInjector implements MembersInjector<FriendDynamicActivity> {
  /**
   * Held unresolved; nothing is fetched from it until injectMembers runs.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Only stores the providers, so building this injector fetches no dependency.
   */
  public FriendDynamicActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Same as calling the constructor; a new injector comes back on each call.
   */
  public static MembersInjector<FriendDynamicActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new FriendDynamicActivity_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(FriendDynamicActivity instance) {
    // get() is called afresh per injection, so two activities injected by this object each receive
    // whatever their provider yields at that moment.
    BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
