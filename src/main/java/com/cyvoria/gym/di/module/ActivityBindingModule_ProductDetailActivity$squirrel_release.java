/*
 * Supplies the Dagger Android injector for ProductDetailActivity. The declared subcomponent's
 * factory is mapped under the activity's class, so an injection request for that activity creates
 * a new subcomponent and injects its members.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.mall.product.detail.ProductDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_ProductDetailActivity$squirrel_release.ProductDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProductDetailActivity$squirrel_release {
  private ActivityBindingModule_ProductDetailActivity$squirrel_release() {}

  /**
   * The scope annotation here must match any scoped bindings used inside this subcomponent.
   * Otherwise Dagger rejects the graph at compile time.
   */
  @ActivityScoped
  @Subcomponent
  public interface ProductDetailActivitySubcomponent extends AndroidInjector<ProductDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductDetailActivity> {}
  }

  @Binds
  @IntoMap
  @ClassKey(ProductDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductDetailActivitySubcomponent.Factory factory);
}
