/*
 * Gives DynamicFragment a dagger.android injector. The @Binds map entry below makes this module's
 * subcomponent factory reachable by DynamicFragment's class, and the factory creates the
 * subcomponent that injects each fragment instance.
 */
package com.cyvoria.gym.di.module;

import com.cyvoria.gym.ui.main.DynamicFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = MainModule_DynamicFragment$squirrel_release.DynamicFragmentSubcomponent.class
)
public abstract class MainModule_DynamicFragment$squirrel_release {
  private MainModule_DynamicFragment$squirrel_release() {}

  @Binds
  @IntoMap
  @ClassKey(DynamicFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DynamicFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DynamicFragmentSubcomponent extends AndroidInjector<DynamicFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DynamicFragment> {}
  }
}
