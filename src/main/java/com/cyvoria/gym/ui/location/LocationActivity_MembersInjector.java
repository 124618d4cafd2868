/*
 * Injects a LocationActivity: first the two fields inherited from the base activity, then its own
 * locationSearchFragment. Each of the three providers is read once per injectMembers call, so each
 * activity instance receives whatever that provider returns at that moment. Nothing is resolved
 * when the injector is constructed.
 */
package com.cyvoria.gym.ui.location;

import androidx.lifecycle.ViewModelProvider;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationActivity_MembersInjector implements MembersInjector<LocationActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocationSearchFragment> locationSearchFragmentProvider;

  public LocationActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocationSearchFragment> locationSearchFragmentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.locationSearchFragmentProvider = locationSearchFragmentProvider;
  }

  public static MembersInjector<LocationActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocationSearchFragment> locationSearchFragmentProvider) {
    return new LocationActivity_MembersInjector(viewModelFactoryProvider, androidInjectorProvider, locationSearchFragmentProvider);
  }

  @Override
  public void injectMembers(LocationActivity instance) {
    BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Runs after the base-class injections, so the activity's own field is set last.
    injectLocationSearchFragment(instance, locationSearchFragmentProvider.get());
  }

  // Writes the field directly, so locationSearchFragment must be visible from this package and not
  // private. Because the method is static, the field can be set without building an injector.
  public static void injectLocationSearchFragment(LocationActivity instance,
      LocationSearchFragment locationSearchFragment) {
    instance.locationSearchFragment = locationSearchFragment;
  }
}
