/*
 * Makes PickerFoodActivity injectable. A per-activity subcomponent is declared, and its factory is
 * contributed into the class-keyed injector map read during dispatching injection.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.training.picker.PickerFoodActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module, so
 * it can use that parent's bindings.
 */
@dagger.Module(subcomponents = ActivityBindingModule_PickerFoodActivity$squirrel_release.PickerFoodActivitySubcomponent.class)
public abstract class ActivityBindingModule_PickerFoodActivity$squirrel_release {
  private ActivityBindingModule_PickerFoodActivity$squirrel_release() {}

  @ActivityScoped
  @Subcomponent
  public interface PickerFoodActivitySubcomponent extends AndroidInjector<PickerFoodActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PickerFoodActivity> {}
  }

  @Binds
  @IntoMap
  @ClassKey(PickerFoodActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PickerFoodActivitySubcomponent.Factory factory);
}
