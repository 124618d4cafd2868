/*
 * Supplies an AddDietActivity with the two fields it inherits from the base Dagger activity: the
 * view-model factory and the dispatching Android injector. Both providers are kept from
 * construction. injectMembers pulls one value from each and passes it to the base activity's
 * static setters, and nothing else on the activity is set here.
 */
package com.cyvoria.gym.ui.training.add;

import androidx.lifecycle.ViewModelProvider;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddDietActivity_MembersInjector implements MembersInjector<AddDietActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public AddDietActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Only stores the providers; creating the injector fetches no values, so it can exist before the
   * factory or the injector it will supply.
   */
  public static MembersInjector<AddDietActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new AddDietActivity_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(AddDietActivity instance) {
    // The factory is set before the injector; if viewModelFactoryProvider.get throws, the injector
    // field is never touched.
    BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
