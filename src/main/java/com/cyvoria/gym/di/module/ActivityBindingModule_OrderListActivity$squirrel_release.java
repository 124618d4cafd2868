/*
 * Contributes an injector for OrderListActivity. Dagger builds the subcomponent declared here and
 * stores its factory in the class-keyed map. Once a parent component installs this module, the
 * activity can be injected through that map.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.mall.order.list.OrderListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_OrderListActivity$squirrel_release.OrderListActivitySubcomponent.class)
public abstract class ActivityBindingModule_OrderListActivity$squirrel_release {
  /**
   * Blocks instantiation. The module holds only abstract bindings, so Dagger reads it without
   * creating an instance.
   */
  private ActivityBindingModule_OrderListActivity$squirrel_release() {}

  @ActivityScoped
  @Subcomponent
  public interface OrderListActivitySubcomponent extends AndroidInjector<OrderListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderListActivity> {}
  }

  @Binds
  @IntoMap
  @ClassKey(OrderListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderListActivitySubcomponent.Factory factory);
}
