/*
 * Registers ProductListActivity for injection. The activity-scoped subcomponent declared here is
 * created through its factory, which is bound into the injector map keyed by the activity class.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.mall.product.list.ProductListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_ProductListActivity$squirrel_release.ProductListActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProductListActivity$squirrel_release {
  private ActivityBindingModule_ProductListActivity$squirrel_release() {}

  @ActivityScoped
  @Subcomponent
  public interface ProductListActivitySubcomponent extends AndroidInjector<ProductListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductListActivity> {}
  }

  /**
   * Lookup uses the exact runtime class. A subclass of this activity needs its own entry, and
   * without one, dispatching injection throws.
   */
  @Binds
  @IntoMap
  @ClassKey(ProductListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductListActivitySubcomponent.Factory factory);
}
