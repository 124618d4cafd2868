/*
 * Provides MallFragment's injector to dagger.android. The entry below maps MallFragment's class to
 * this module's subcomponent factory, and each injected fragment instance is handed to that
 * factory to build its own subcomponent.
 */
package com.cyvoria.gym.di.module;

import com.cyvoria.gym.ui.main.MallFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = MainModule_MallFragment$squirrel_release.MallFragmentSubcomponent.class
)
public abstract class MainModule_MallFragment$squirrel_release {
  private MainModule_MallFragment$squirrel_release() {}

  @Binds
  @IntoMap
  @ClassKey(MallFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MallFragmentSubcomponent.Factory builder);

  /**
   * Injecting a MallFragment first creates this subcomponent with the instance and then calls its
   * inherited inject method on the same instance.
   */
  @Subcomponent
  public interface MallFragmentSubcomponent extends AndroidInjector<MallFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MallFragment> {}
  }
}
