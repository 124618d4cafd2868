/*
 * Makes RechargeActivity injectable. A scoped subcomponent is declared, and its factory is entered
 * into the class-keyed injector map that dispatching injection reads.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.account.RechargeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_RechargeActivity$squirrel_release.RechargeActivitySubcomponent.class)
public abstract class ActivityBindingModule_RechargeActivity$squirrel_release {
  private ActivityBindingModule_RechargeActivity$squirrel_release() {}

  /**
   * Every time a RechargeActivity is injected, a new subcomponent is built, and its scoped objects
   * are not reused across activity instances.
   */
  @ActivityScoped
  @Subcomponent
  public interface RechargeActivitySubcomponent extends AndroidInjector<RechargeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RechargeActivity> {}
  }

  @Binds
  @IntoMap
  @ClassKey(RechargeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RechargeActivitySubcomponent.Factory factory);
}
