/*
 * Prepares a NoticeListActivity by reading a view-model factory and an Android injector from the
 * stored providers and passing each one, together with the activity, to a static helper of
 * BaseDaggerActivity_MembersInjector.
 */
package com.cyvoria.gym.ui.notice;

import androidx.lifecycle.ViewModelProvider;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NoticeListActivity_MembersInjector implements MembersInjector<NoticeListActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public NoticeListActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Static creation method that stores the providers unchanged and queries neither of them.
   */
  public static MembersInjector<NoticeListActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new NoticeListActivity_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(NoticeListActivity instance) {
    // The two values are looked up from their providers on every call and are not cached in this
    // injector; the factory is set first, then the Android injector.
    BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
