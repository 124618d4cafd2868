/*
 * Wires TakeoutShopOrderFragment into injection through a map entry keyed by its class. The
 * entry's value is TakeoutShopOrderFragmentSubcomponent.Factory, whose create call builds the
 * AndroidInjector that fills the fragment's fields. It works only once a parent component lists
 * this module.
 */
package com.cyvoria.gym.di.module;

import com.cyvoria.gym.ui.healthy.meal.shop.detail.TakeoutShopOrderFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = TakeoutShopModule_TakeoutShopOrderFragment$squirrel_release.TakeoutShopOrderFragmentSubcomponent.class)
public abstract class TakeoutShopModule_TakeoutShopOrderFragment$squirrel_release {
  private TakeoutShopModule_TakeoutShopOrderFragment$squirrel_release() {}

  @Binds
  @IntoMap
  @ClassKey(TakeoutShopOrderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TakeoutShopOrderFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TakeoutShopOrderFragmentSubcomponent extends AndroidInjector<TakeoutShopOrderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TakeoutShopOrderFragment> {}
  }
}
