/*
 * Registers TrainingTemplateDetailActivity from the coach template package for Dagger Android
 * injection. A subcomponent is declared for it, and its factory is bound into the injector map
 * under that activity's class.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.coach.template.TrainingTemplateDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_RainingTemplateDetailActivity$squirrel_release.TrainingTemplateDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_RainingTemplateDetailActivity$squirrel_release {
  private ActivityBindingModule_RainingTemplateDetailActivity$squirrel_release() {}

  @ActivityScoped
  @Subcomponent
  public interface TrainingTemplateDetailActivitySubcomponent extends AndroidInjector<TrainingTemplateDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrainingTemplateDetailActivity> {}
  }

  /**
   * The map key is TrainingTemplateDetailActivity.class. An injection request from any other class
   * never reaches this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(TrainingTemplateDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TrainingTemplateDetailActivitySubcomponent.Factory factory);
}
