/*
 * Fills a CoachMainActivity's injected members. The ViewModel factory and the dispatching Android
 * injector go through the BaseDaggerActivity helpers, while a WorkFragment and a MeFragment are
 * written straight into the activity's injectWorkFragment and injectMeFragment fields.
 * injectMembers reads the four providers in a fixed order. The two static setters can also be
 * called on their own to set just one fragment.
 */
package com.cyvoria.gym.coach.main;

import androidx.lifecycle.ViewModelProvider;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CoachMainActivity_MembersInjector implements MembersInjector<CoachMainActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Provider for the fragment stored in the activity's injectWorkFragment field. Whether get()
   * returns a fresh or shared fragment depends on how this provider was bound.
   */
  private final Provider<WorkFragment> injectWorkFragmentProvider;

  private final Provider<MeFragment> injectMeFragmentProvider;

  public CoachMainActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<WorkFragment> injectWorkFragmentProvider, Provider<MeFragment> injectMeFragmentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.injectWorkFragmentProvider = injectWorkFragmentProvider;
    this.injectMeFragmentProvider = injectMeFragmentProvider;
  }

  public static MembersInjector<CoachMainActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<WorkFragment> injectWorkFragmentProvider, Provider<MeFragment> injectMeFragmentProvider) {
    return new CoachMainActivity_MembersInjector(viewModelFactoryProvider, androidInjectorProvider, injectWorkFragmentProvider, injectMeFragmentProvider);
  }

  @Override
  public void injectMembers(CoachMainActivity instance) {
    BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The fragments are assigned after the base-class members. By the time the fragment fields are
    // set, the activity already holds its factory and injector.
    injectInjectWorkFragment(instance, injectWorkFragmentProvider.get());
    injectInjectMeFragment(instance, injectMeFragmentProvider.get());
  }

  public static void injectInjectWorkFragment(CoachMainActivity instance,
      WorkFragment injectWorkFragment) {
    instance.injectWorkFragment = injectWorkFragment;
  }

  public static void injectInjectMeFragment(CoachMainActivity instance,
      MeFragment injectMeFragment) {
    instance.injectMeFragment = injectMeFragment;
  }
}
