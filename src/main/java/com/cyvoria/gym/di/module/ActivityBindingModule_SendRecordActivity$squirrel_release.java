/*
 * Adds an injector for RewardRecordActivity from the account package. A scoped subcomponent is
 * declared, and its factory is bound into the Dagger Android map under that activity's class.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.account.RewardRecordActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_SendRecordActivity$squirrel_release.RewardRecordActivitySubcomponent.class)
public abstract class ActivityBindingModule_SendRecordActivity$squirrel_release {
  private ActivityBindingModule_SendRecordActivity$squirrel_release() {}

  @ActivityScoped
  @Subcomponent
  public interface RewardRecordActivitySubcomponent extends AndroidInjector<RewardRecordActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RewardRecordActivity> {}
  }

  /**
   * The key is RewardRecordActivity.class, so this entry serves only instances of exactly that
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(RewardRecordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RewardRecordActivitySubcomponent.Factory factory);
}
