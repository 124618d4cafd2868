/*
 * Adds an injector for PublishDynamicActivity to the class-keyed Dagger Android map. It does so by
 * declaring a per-activity subcomponent and binding that subcomponent's factory into the map.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.dynamic.publish.PublishDynamicActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_PublishFitnessCircleActivity$squirrel_release.PublishDynamicActivitySubcomponent.class)
public abstract class ActivityBindingModule_PublishFitnessCircleActivity$squirrel_release {
  private ActivityBindingModule_PublishFitnessCircleActivity$squirrel_release() {}

  @ActivityScoped
  @Subcomponent
  public interface PublishDynamicActivitySubcomponent extends AndroidInjector<PublishDynamicActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PublishDynamicActivity> {}
  }

  /**
   * The key is PublishDynamicActivity.class, so this factory is used only when an instance of
   * exactly that class requests injection.
   */
  @Binds
  @IntoMap
  @ClassKey(PublishDynamicActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PublishDynamicActivitySubcomponent.Factory factory);
}
