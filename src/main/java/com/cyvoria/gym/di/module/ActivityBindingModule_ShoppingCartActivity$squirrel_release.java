/*
 * Makes ShoppingCartActivity injectable. The module declares an activity-scoped subcomponent and
 * contributes its factory into the class-keyed injector map.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.mall.cart.ShoppingCartActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_ShoppingCartActivity$squirrel_release.ShoppingCartActivitySubcomponent.class)
public abstract class ActivityBindingModule_ShoppingCartActivity$squirrel_release {
  private ActivityBindingModule_ShoppingCartActivity$squirrel_release() {}

  /**
   * A new subcomponent is created per injection, so scoped objects live as long as that one cart
   * activity's subcomponent.
   */
  @ActivityScoped
  @Subcomponent
  public interface ShoppingCartActivitySubcomponent extends AndroidInjector<ShoppingCartActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShoppingCartActivity> {}
  }

  @Binds
  @IntoMap
  @ClassKey(ShoppingCartActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShoppingCartActivitySubcomponent.Factory factory);
}
