/*
 * Fills an EditProfileActivity's injected members. A ViewModel factory and a dispatching Android
 * injector are taken from two providers, and each is handed to the matching BaseDaggerActivity
 * helper. No fields beyond those two are set here.
 */
package com.cyvoria.gym.coach.profile;

import androidx.lifecycle.ViewModelProvider;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EditProfileActivity_MembersInjector implements MembersInjector<EditProfileActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public EditProfileActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<EditProfileActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new EditProfileActivity_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  /**
   * Both providers are read on every call. Injecting the same activity twice passes the helpers a
   * second pair of values fetched from the providers at that moment.
   */
  @Override
  public void injectMembers(EditProfileActivity instance) {
    BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
