/*
 * Wires PickerActionActivity into Dagger Android injection. The nested subcomponent is reached
 * through its factory, and the factory is entered into the injector map keyed by the activity
 * class.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.training.picker.PickerActionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_PickerActionActivity$squirrel_release.PickerActionActivitySubcomponent.class)
public abstract class ActivityBindingModule_PickerActionActivity$squirrel_release {
  private ActivityBindingModule_PickerActionActivity$squirrel_release() {}

  @ActivityScoped
  @Subcomponent
  public interface PickerActionActivitySubcomponent extends AndroidInjector<PickerActionActivity> {
    /**
     * Dagger implements this factory. Its create method takes the activity instance and binds it
     * into the subcomponent, where it can be injected into other objects.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PickerActionActivity> {}
  }

  @Binds
  @IntoMap
  @ClassKey(PickerActionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PickerActionActivitySubcomponent.Factory factory);
}
