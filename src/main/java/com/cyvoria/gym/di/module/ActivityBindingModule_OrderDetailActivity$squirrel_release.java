/*
 * Lets OrderDetailActivity be member-injected. A subcomponent is declared for it, and the
 * subcomponent's factory is contributed into the Dagger Android injector map under the activity's
 * class.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.mall.order.detail.OrderDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_OrderDetailActivity$squirrel_release.OrderDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_OrderDetailActivity$squirrel_release {
  private ActivityBindingModule_OrderDetailActivity$squirrel_release() {}

  @ActivityScoped
  @Subcomponent
  public interface OrderDetailActivitySubcomponent extends AndroidInjector<OrderDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderDetailActivity> {}
  }

  /**
   * A second contribution with the same ClassKey anywhere in the graph makes Dagger fail at
   * compile time with a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(OrderDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderDetailActivitySubcomponent.Factory factory);
}
