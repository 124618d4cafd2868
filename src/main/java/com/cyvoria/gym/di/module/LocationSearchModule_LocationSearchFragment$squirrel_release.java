/*
 * Wires LocationSearchFragment into dagger.android injection. The binding below adds this
 * subcomponent's factory to the class-keyed injector map, so an injection request for that
 * fragment resolves to a subcomponent made for it.
 */
package com.cyvoria.gym.di.module;

import com.cyvoria.gym.ui.location.LocationSearchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = LocationSearchModule_LocationSearchFragment$squirrel_release.LocationSearchFragmentSubcomponent.class
)
public abstract class LocationSearchModule_LocationSearchFragment$squirrel_release {
  private LocationSearchModule_LocationSearchFragment$squirrel_release() {}

  @Binds
  @IntoMap
  @ClassKey(LocationSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LocationSearchFragmentSubcomponent.Factory builder);

  /**
   * The inject method inherited from AndroidInjector fills the fragment's injected members.
   * Factory.create receives the fragment instance that is about to be injected.
   */
  @Subcomponent
  public interface LocationSearchFragmentSubcomponent extends AndroidInjector<LocationSearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationSearchFragment> {}
  }
}
