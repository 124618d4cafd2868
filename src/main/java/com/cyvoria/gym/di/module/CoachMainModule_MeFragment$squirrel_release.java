/*
 * Lets dagger.android inject the coach-side MeFragment. The binding below puts this module's
 * subcomponent factory into a map of injector factories keyed by class, and that factory builds
 * one subcomponent for each fragment instance it injects.
 */
package com.cyvoria.gym.di.module;

import com.cyvoria.gym.coach.main.MeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = CoachMainModule_MeFragment$squirrel_release.MeFragmentSubcomponent.class
)
public abstract class CoachMainModule_MeFragment$squirrel_release {
  private CoachMainModule_MeFragment$squirrel_release() {}

  /**
   * Keyed by com.cyvoria.gym.coach.main.MeFragment. The ui.main MeFragment is a different class,
   * so its entry does not collide with this one.
   */
  @Binds
  @IntoMap
  @ClassKey(MeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MeFragmentSubcomponent extends AndroidInjector<MeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MeFragment> {}
  }
}
