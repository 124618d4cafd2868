/*
 * Hooks the main-screen MeFragment into dagger.android. The binding below files this module's
 * subcomponent factory under that class in the injector map, and the factory creates one
 * subcomponent for each fragment it injects.
 */
package com.cyvoria.gym.di.module;

import com.cyvoria.gym.ui.main.MeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = MainModule_MeFragment$squirrel_release.MeFragmentSubcomponent.class
)
public abstract class MainModule_MeFragment$squirrel_release {
  private MainModule_MeFragment$squirrel_release() {}

  /**
   * This class key is com.cyvoria.gym.ui.main.MeFragment, which is a separate entry from the
   * coach-side MeFragment binding.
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
