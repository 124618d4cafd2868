/*
 * Sets up an AboutActivity by taking one value from each of two providers and passing both to the
 * shared static setters in BaseDaggerActivity_MembersInjector. The providers are stored when this
 * object is built and are read only inside injectMembers, so nothing is resolved until an instance
 * is actually injected.
 */
package com.cyvoria.gym.ui.about;

import androidx.lifecycle.ViewModelProvider.Factory;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public AboutActivity_MembersInjector(Provider<Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<AboutActivity> create(
      Provider<Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new AboutActivity_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  /**
   * Each call asks both providers again, the view-model factory first and then the Android
   * injector. A null provider fails here with a NullPointerException, not in the constructor.
   */
  @Override
  public void injectMembers(AboutActivity instance) {
    BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
