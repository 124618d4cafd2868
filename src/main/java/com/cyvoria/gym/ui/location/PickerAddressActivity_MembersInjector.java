/*
 * Injects a PickerAddressActivity with the base activity's ViewModel factory and Android injector,
 * plus its own locationSearchFragment field. The three providers are held from construction and
 * queried only inside injectMembers, once per field, so the injector can be reused across activity
 * instances.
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
public final class PickerAddressActivity_MembersInjector implements MembersInjector<PickerAddressActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocationSearchFragment> locationSearchFragmentProvider;

  public PickerAddressActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocationSearchFragment> locationSearchFragmentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.locationSearchFragmentProvider = locationSearchFragmentProvider;
  }

  public static MembersInjector<PickerAddressActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocationSearchFragment> locationSearchFragmentProvider) {
    return new PickerAddressActivity_MembersInjector(viewModelFactoryProvider, androidInjectorProvider, locationSearchFragmentProvider);
  }

  @Override
  public void injectMembers(PickerAddressActivity instance) {
    // Inherited fields are filled before the activity's own field, in base-then-subclass order.
    BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectLocationSearchFragment(instance, locationSearchFragmentProvider.get());
  }

  // Assigns straight to the field, so the field must be non-private and reachable from this
  // package. Being static, it can be called without an injector instance.
  public static void injectLocationSearchFragment(PickerAddressActivity instance,
      LocationSearchFragment locationSearchFragment) {
    instance.locationSearchFragment = locationSearchFragment;
  }
}
