/*
 * Fills the injected members of a CoachAlbumActivity by taking one value from each of two
 * providers and handing both to the shared BaseDaggerActivity helpers. The activity receives a
 * ViewModel factory and a dispatching Android injector, and no other fields are set here.
 */
package com.cyvoria.gym.coach.album;

import androidx.lifecycle.ViewModelProvider;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CoachAlbumActivity_MembersInjector implements MembersInjector<CoachAlbumActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public CoachAlbumActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<CoachAlbumActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new CoachAlbumActivity_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  /**
   * Both providers are asked again on every call, so whether the activity gets a shared or new
   * object depends on how each provider is bound. The view-model factory is set before the Android
   * injector.
   */
  @Override
  public void injectMembers(CoachAlbumActivity instance) {
    BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
