/*
 * Injects a GymMemberListActivity with the two members its base activity declares, a
 * ViewModelProvider.Factory and a DispatchingAndroidInjector. The providers are stored at
 * construction and queried only inside injectMembers, which leaves the actual assignment to
 * BaseDaggerActivity_MembersInjector.
 */
package com.cyvoria.gym.ui.gym.member;

import androidx.lifecycle.ViewModelProvider;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GymMemberListActivity_MembersInjector implements MembersInjector<GymMemberListActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Source of the DispatchingAndroidInjector<Object> handed to the base activity, queried once per
   * injectMembers call.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public GymMemberListActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<GymMemberListActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new GymMemberListActivity_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(GymMemberListActivity instance) {
    // Delegates to the base-class helper instead of touching the field here, which keeps the
    // assignment in one place for all subclasses.
    BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
