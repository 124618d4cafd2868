/*
 * Makes WorkFragment injectable through dagger.android. The map binding below exposes this
 * module's subcomponent factory under WorkFragment's class key, and each WorkFragment that is
 * injected gets its own subcomponent from that factory.
 */
package com.cyvoria.gym.di.module;

import com.cyvoria.gym.coach.main.WorkFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = CoachMainModule_WorkFragment$squirrel_release.WorkFragmentSubcomponent.class
)
public abstract class CoachMainModule_WorkFragment$squirrel_release {
  private CoachMainModule_WorkFragment$squirrel_release() {}

  /**
   * Dagger rejects two entries with the same class key in one map, so WorkFragment must be bound
   * only once per component.
   */
  @Binds
  @IntoMap
  @ClassKey(WorkFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WorkFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface WorkFragmentSubcomponent extends AndroidInjector<WorkFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WorkFragment> {}
  }
}
