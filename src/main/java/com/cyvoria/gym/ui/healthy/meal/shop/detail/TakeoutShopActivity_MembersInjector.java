/*
 * Injects a TakeoutShopActivity with the two base-activity members plus two fragments of its own,
 * a TakeoutShopOrderFragment and a TakeoutShopDetailFragment. injectMembers first hands the
 * view-model factory and the Android injector to BaseDaggerActivity_MembersInjector. It then
 * fetches each fragment from its provider and stores it on the activity through the static setters
 * below. Those setters write the activity's fields by plain assignment, so the fields must be
 * visible within this package.
 */
package com.cyvoria.gym.ui.healthy.meal.shop.detail;

import androidx.lifecycle.ViewModelProvider;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TakeoutShopActivity_MembersInjector implements MembersInjector<TakeoutShopActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Queried on every injectMembers call, so each injection assigns whatever fragment this provider
   * returns at that moment.
   */
  private final Provider<TakeoutShopOrderFragment> takeoutShopOrderFragmentProvider;

  private final Provider<TakeoutShopDetailFragment> takeoutShopDetailFragmentProvider;

  public TakeoutShopActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TakeoutShopOrderFragment> takeoutShopOrderFragmentProvider,
      Provider<TakeoutShopDetailFragment> takeoutShopDetailFragmentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.takeoutShopOrderFragmentProvider = takeoutShopOrderFragmentProvider;
    this.takeoutShopDetailFragmentProvider = takeoutShopDetailFragmentProvider;
  }

  public static MembersInjector<TakeoutShopActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TakeoutShopOrderFragment> takeoutShopOrderFragmentProvider,
      Provider<TakeoutShopDetailFragment> takeoutShopDetailFragmentProvider) {
    return new TakeoutShopActivity_MembersInjector(viewModelFactoryProvider, androidInjectorProvider, takeoutShopOrderFragmentProvider, takeoutShopDetailFragmentProvider);
  }

  @Override
  public void injectMembers(TakeoutShopActivity instance) {
    BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The fragments are set after the base members, so the activity already holds its view-model
    // factory and Android injector when these assignments run.
    injectTakeoutShopOrderFragment(instance, takeoutShopOrderFragmentProvider.get());
    injectTakeoutShopDetailFragment(instance, takeoutShopDetailFragmentProvider.get());
  }

  /**
   * Static, so the assignment can be applied to an activity without building this injector. The
   * field is set to the argument exactly as given, null included.
   */
  public static void injectTakeoutShopOrderFragment(TakeoutShopActivity instance,
      TakeoutShopOrderFragment takeoutShopOrderFragment) {
    instance.takeoutShopOrderFragment = takeoutShopOrderFragment;
  }

  public static void injectTakeoutShopDetailFragment(TakeoutShopActivity instance,
      TakeoutShopDetailFragment takeoutShopDetailFragment) {
    instance.takeoutShopDetailFragment = takeoutShopDetailFragment;
  }
}
