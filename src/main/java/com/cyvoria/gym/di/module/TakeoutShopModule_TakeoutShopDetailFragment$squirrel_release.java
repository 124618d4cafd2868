/*
 * Registers how TakeoutShopDetailFragment gets injected. The @Binds @IntoMap method puts the
 * subcomponent's factory into a map keyed by the fragment class. AndroidInjector can then look up
 * that class, create a TakeoutShopDetailFragmentSubcomponent and inject the fragment. The binding
 * takes effect only in a component that includes this module.
 */
package com.cyvoria.gym.di.module;

import com.cyvoria.gym.ui.healthy.meal.shop.detail.TakeoutShopDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = TakeoutShopModule_TakeoutShopDetailFragment$squirrel_release.TakeoutShopDetailFragmentSubcomponent.class)
public abstract class TakeoutShopModule_TakeoutShopDetailFragment$squirrel_release {
  /**
   * The private constructor blocks instantiation, because the only member is an abstract binding.
   */
  private TakeoutShopModule_TakeoutShopDetailFragment$squirrel_release() {}

  @Binds
  @IntoMap
  @ClassKey(TakeoutShopDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TakeoutShopDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TakeoutShopDetailFragmentSubcomponent extends AndroidInjector<TakeoutShopDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TakeoutShopDetailFragment> {}
  }
}
