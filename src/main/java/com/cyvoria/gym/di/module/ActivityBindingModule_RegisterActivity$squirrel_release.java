/*
 * Contributes the injector for RegisterActivity. The declared subcomponent's factory is placed in
 * the Dagger Android map under the activity class, once a parent component installs this module.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.auth.register.RegisterActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_RegisterActivity$squirrel_release.RegisterActivitySubcomponent.class)
public abstract class ActivityBindingModule_RegisterActivity$squirrel_release {
  private ActivityBindingModule_RegisterActivity$squirrel_release() {}

  @ActivityScoped
  @Subcomponent
  public interface RegisterActivitySubcomponent extends AndroidInjector<RegisterActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterActivity> {}
  }

  /**
   * Mapping the factory under RegisterActivity.class is what lets the dispatching injector find
   * it. Without this entry, injection for this activity throws.
   */
  @Binds
  @IntoMap
  @ClassKey(RegisterActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegisterActivitySubcomponent.Factory factory);
}
