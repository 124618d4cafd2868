/*
 * Lets BookingFragment be injected by binding BookingFragmentSubcomponent.Factory into the
 * class-keyed map of AndroidInjector factories. A lookup by BookingFragment.class yields a factory
 * that creates the subcomponent for one fragment instance.
 */
package com.cyvoria.gym.di.module;

import com.cyvoria.gym.ui.training.BookingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = TrainingCenterModule_BookingFragment$squirrel_release.BookingFragmentSubcomponent.class)
public abstract class TrainingCenterModule_BookingFragment$squirrel_release {
  private TrainingCenterModule_BookingFragment$squirrel_release() {}

  @Binds
  @IntoMap
  @ClassKey(BookingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookingFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent adds no bindings of its own, so it resolves dependencies from its parent
   * component.
   */
  @Subcomponent
  public interface BookingFragmentSubcomponent extends AndroidInjector<BookingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookingFragment> {}
  }
}
