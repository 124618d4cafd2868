/*
 * Provides the injector for PickerAddressActivity. The subcomponent also installs
 * LocationSearchModule, and its factory is stored in the class-keyed injector map that dispatching
 * injection consults.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.location.PickerAddressActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_PickerAddressActivity$squirrel_release.PickerAddressActivitySubcomponent.class)
public abstract class ActivityBindingModule_PickerAddressActivity$squirrel_release {
  private ActivityBindingModule_PickerAddressActivity$squirrel_release() {}

  /**
   * Installing LocationSearchModule here makes its bindings visible only while this activity is
   * injected. They are not available to other activities' subcomponents or to the parent graph.
   */
  @ActivityScoped
  @Subcomponent(
      modules = LocationSearchModule.class
  )
  public interface PickerAddressActivitySubcomponent extends AndroidInjector<PickerAddressActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PickerAddressActivity> {}
  }

  @Binds
  @IntoMap
  @ClassKey(PickerAddressActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PickerAddressActivitySubcomponent.Factory factory);
}
