/*
 * Registers DietFragment for injection by mapping DietFragment.class to the factory of
 * DietFragmentSubcomponent. When the fragment requests injection, that factory builds an
 * AndroidInjector that injects the fragment's dependencies.
 */
package com.cyvoria.gym.di.module;

import com.cyvoria.gym.ui.training.DietFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = TrainingCenterModule_DietFragment$squirrel_release.DietFragmentSubcomponent.class)
public abstract class TrainingCenterModule_DietFragment$squirrel_release {
  private TrainingCenterModule_DietFragment$squirrel_release() {}

  @Binds
  @IntoMap
  @ClassKey(DietFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DietFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DietFragmentSubcomponent extends AndroidInjector<DietFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DietFragment> {}
  }
}
