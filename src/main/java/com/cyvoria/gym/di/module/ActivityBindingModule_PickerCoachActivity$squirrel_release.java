/*
 * Hooks PickerCoachActivity into Dagger Android. An activity-scoped subcomponent is declared, and
 * its factory is bound into the map that the dispatching injector searches by runtime class.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.training.picker.PickerCoachActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_PickerCoachActivity$squirrel_release.PickerCoachActivitySubcomponent.class)
public abstract class ActivityBindingModule_PickerCoachActivity$squirrel_release {
  private ActivityBindingModule_PickerCoachActivity$squirrel_release() {}

  @ActivityScoped
  @Subcomponent
  public interface PickerCoachActivitySubcomponent extends AndroidInjector<PickerCoachActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PickerCoachActivity> {}
  }

  /**
   * Binds the concrete factory as a wildcard AndroidInjector.Factory, because that is the value
   * type of the injector map.
   */
  @Binds
  @IntoMap
  @ClassKey(PickerCoachActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PickerCoachActivitySubcomponent.Factory factory);
}
