/*
 * Fills the dependency fields of a NearByShopActivity by delegating to the base activity injector,
 * which sets the ViewModel factory and the Android injector. The providers are stored when the
 * injector is built and are only asked for values when injectMembers runs, so one injector can
 * serve many activity instances.
 */
package com.cyvoria.gym.ui.healthy.meal.shop.nearby;

import androidx.lifecycle.ViewModelProvider;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NearByShopActivity_MembersInjector implements MembersInjector<NearByShopActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public NearByShopActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  // Static entry point equivalent to the constructor; it only wraps the two providers and looks
  // nothing up.
  public static MembersInjector<NearByShopActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new NearByShopActivity_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(NearByShopActivity instance) {
    // Both fields belong to the base activity, so they are set through its injector's static
    // helpers rather than assigned here.
    BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
