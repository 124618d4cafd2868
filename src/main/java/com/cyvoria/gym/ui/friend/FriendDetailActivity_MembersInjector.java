/*
 * Injects a FriendDetailActivity by reading one value from each of two providers at injection time
 * and forwarding them, with the activity, to BaseDaggerActivity_MembersInjector's static setters,
 * view model factory first.
 */
package com.cyvoria.gym.ui.friend;

import androidx.lifecycle.ViewModelProvider;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FriendDetailActivity_MembersInjector implements MembersInjector<FriendDetailActivity> {
  /**
   * Not called until injectMembers, so creating this injector does not build the factory.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Records both providers and does nothing else.
   */
  public FriendDetailActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Just calls the constructor, returning a separate injector on each call.
   */
  public static MembersInjector<FriendDetailActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new FriendDetailActivity_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(FriendDetailActivity instance) {
    // Every injection performs one get() per provider, so each activity gets the value its
    // provider returns at that moment.
    BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
