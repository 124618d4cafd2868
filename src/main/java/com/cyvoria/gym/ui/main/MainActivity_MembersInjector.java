/*
 * Injects a MainActivity with two base-activity fields and four fragment fields: home, mall,
 * dynamic and me. Six providers are kept from construction, and each is asked for exactly one
 * value inside injectMembers. Each of the four fragment classes also has a factory in this package
 * that builds and injects a fresh fragment per get.
 */
package com.cyvoria.gym.ui.main;

import androidx.lifecycle.ViewModelProvider;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<HomeFragment> homeFragmentProvider;

  private final Provider<MallFragment> mallFragmentProvider;

  private final Provider<DynamicFragment> dynamicFragmentProvider;

  // Named myFragmentProvider but typed for MeFragment; it fills the activity's myFragment field.
  private final Provider<MeFragment> myFragmentProvider;

  public MainActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HomeFragment> homeFragmentProvider, Provider<MallFragment> mallFragmentProvider,
      Provider<DynamicFragment> dynamicFragmentProvider,
      Provider<MeFragment> myFragmentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.homeFragmentProvider = homeFragmentProvider;
    this.mallFragmentProvider = mallFragmentProvider;
    this.dynamicFragmentProvider = dynamicFragmentProvider;
    this.myFragmentProvider = myFragmentProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HomeFragment> homeFragmentProvider, Provider<MallFragment> mallFragmentProvider,
      Provider<DynamicFragment> dynamicFragmentProvider,
      Provider<MeFragment> myFragmentProvider) {
    return new MainActivity_MembersInjector(viewModelFactoryProvider, androidInjectorProvider, homeFragmentProvider, mallFragmentProvider, dynamicFragmentProvider, myFragmentProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Base-class fields are set first, then the four fragments in the fixed order home, mall,
    // dynamic, me. Each fragment arrives from its provider already constructed.
    BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectHomeFragment(instance, homeFragmentProvider.get());
    injectMallFragment(instance, mallFragmentProvider.get());
    injectDynamicFragment(instance, dynamicFragmentProvider.get());
    injectMyFragment(instance, myFragmentProvider.get());
  }

  // These setters assign package-visible fields directly. They are static so a single field can be
  // set without running the full injectMembers sequence.
  public static void injectHomeFragment(MainActivity instance, HomeFragment homeFragment) {
    instance.homeFragment = homeFragment;
  }

  public static void injectMallFragment(MainActivity instance, MallFragment mallFragment) {
    instance.mallFragment = mallFragment;
  }

  public static void injectDynamicFragment(MainActivity instance, DynamicFragment dynamicFragment) {
    instance.dynamicFragment = dynamicFragment;
  }

  // The parameter and field are named myFragment while their type is MeFragment.
  public static void injectMyFragment(MainActivity instance, MeFragment myFragment) {
    instance.myFragment = myFragment;
  }
}
