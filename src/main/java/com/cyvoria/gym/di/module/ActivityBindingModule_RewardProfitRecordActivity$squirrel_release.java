/*
 * Supplies injection for RewardProfitRecordActivity. A per-activity subcomponent is declared, and
 * its factory is bound into the injector map keyed by class, where the dispatching injector looks
 * it up on each inject call.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.account.profit.RewardProfitRecordActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_RewardProfitRecordActivity$squirrel_release.RewardProfitRecordActivitySubcomponent.class)
public abstract class ActivityBindingModule_RewardProfitRecordActivity$squirrel_release {
  private ActivityBindingModule_RewardProfitRecordActivity$squirrel_release() {}

  @ActivityScoped
  @Subcomponent
  public interface RewardProfitRecordActivitySubcomponent extends AndroidInjector<RewardProfitRecordActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RewardProfitRecordActivity> {}
  }

  /**
   * Another module contributing the same RewardProfitRecordActivity key would make Dagger report a
   * duplicate map key at compile time.
   */
  @Binds
  @IntoMap
  @ClassKey(RewardProfitRecordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RewardProfitRecordActivitySubcomponent.Factory factory);
}
