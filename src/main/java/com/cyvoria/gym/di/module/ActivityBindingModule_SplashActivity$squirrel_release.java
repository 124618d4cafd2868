/*
 * Registers SplashActivity for Dagger Android injection. A per-activity subcomponent is declared,
 * and its factory is bound into the injector map keyed by the activity class.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.splash.SplashActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_SplashActivity$squirrel_release.SplashActivitySubcomponent.class)
public abstract class ActivityBindingModule_SplashActivity$squirrel_release {
  private ActivityBindingModule_SplashActivity$squirrel_release() {}

  @ActivityScoped
  @Subcomponent
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashActivity> {}
  }

  /**
   * Without this map entry, injecting SplashActivity through the dispatching injector throws,
   * because no factory is found.
   */
  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Factory factory);
}
