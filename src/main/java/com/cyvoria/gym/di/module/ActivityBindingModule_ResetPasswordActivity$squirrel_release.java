/*
 * Wires ResetPasswordActivity into Dagger Android. An activity-scoped subcomponent is declared,
 * and its factory is contributed into the class-keyed injector map.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.auth.reset.password.ResetPasswordActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_ResetPasswordActivity$squirrel_release.ResetPasswordActivitySubcomponent.class)
public abstract class ActivityBindingModule_ResetPasswordActivity$squirrel_release {
  private ActivityBindingModule_ResetPasswordActivity$squirrel_release() {}

  @ActivityScoped
  @Subcomponent
  public interface ResetPasswordActivitySubcomponent extends AndroidInjector<ResetPasswordActivity> {
    /**
     * The create method receives the activity and binds it as an instance. Objects built in this
     * subcomponent can therefore depend on ResetPasswordActivity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResetPasswordActivity> {}
  }

  @Binds
  @IntoMap
  @ClassKey(ResetPasswordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ResetPasswordActivitySubcomponent.Factory factory);
}
