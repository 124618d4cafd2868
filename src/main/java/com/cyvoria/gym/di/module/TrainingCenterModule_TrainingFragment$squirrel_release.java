/*
 * Makes TrainingFragment injectable by adding an entry to the class-keyed map of AndroidInjector
 * factories. The entry's value is TrainingFragmentSubcomponent.Factory, which creates a
 * subcomponent bound to one TrainingFragment instance.
 */
package com.cyvoria.gym.di.module;

import com.cyvoria.gym.ui.training.TrainingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = TrainingCenterModule_TrainingFragment$squirrel_release.TrainingFragmentSubcomponent.class)
public abstract class TrainingCenterModule_TrainingFragment$squirrel_release {
  private TrainingCenterModule_TrainingFragment$squirrel_release() {}

  @Binds
  @IntoMap
  @ClassKey(TrainingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TrainingFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TrainingFragmentSubcomponent extends AndroidInjector<TrainingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrainingFragment> {}
  }
}
