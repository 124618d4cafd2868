/*
 * Wires an EvaluationActivity by fetching a value from each of two providers when injectMembers is
 * called and giving both to BaseDaggerActivity_MembersInjector's static setters, factory before
 * Android injector.
 */
package com.cyvoria.gym.ui.evaluation;

import androidx.lifecycle.ViewModelProvider;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EvaluationActivity_MembersInjector implements MembersInjector<EvaluationActivity> {
  /**
   * Stays unresolved until injectMembers asks it for a value.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Only keeps the providers; no dependency is looked up yet.
   */
  public EvaluationActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Equivalent to the constructor; a fresh injector is returned on each call.
   */
  public static MembersInjector<EvaluationActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new EvaluationActivity_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(EvaluationActivity instance) {
    // Each injection calls get() once on each provider, then passes the value with the activity to
    // the matching setter.
    BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
