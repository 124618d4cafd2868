/*
 * Injects an EditMemberActivity by taking a ViewModelProvider.Factory and a
 * DispatchingAndroidInjector from providers kept since construction and giving each one, with the
 * activity, to a static helper of BaseDaggerActivity_MembersInjector.
 */
package com.cyvoria.gym.ui.member;

import androidx.lifecycle.ViewModelProvider;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EditMemberActivity_MembersInjector implements MembersInjector<EditMemberActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public EditMemberActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Static factory equal to the constructor; holding the providers does not resolve them.
   */
  public static MembersInjector<EditMemberActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new EditMemberActivity_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(EditMemberActivity instance) {
    // Provider values are fetched inside this method once per injected activity, with the factory
    // first and the Android injector second, and neither is kept in this injector afterwards.
    BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
