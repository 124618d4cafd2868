/*
 * Registers HomeFragment for dagger.android injection. A map binding keyed by HomeFragment's class
 * exposes this module's subcomponent factory, and that factory produces the subcomponent that
 * injects one HomeFragment at a time.
 */
package com.cyvoria.gym.di.module;

import com.cyvoria.gym.ui.main.HomeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = MainModule_HomeFragment$squirrel_release.HomeFragmentSubcomponent.class
)
public abstract class MainModule_HomeFragment$squirrel_release {
  private MainModule_HomeFragment$squirrel_release() {}

  /**
   * The key must match the fragment's runtime class exactly. A subclass of HomeFragment has a
   * different key and would not find this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeFragment> {}
  }
}
