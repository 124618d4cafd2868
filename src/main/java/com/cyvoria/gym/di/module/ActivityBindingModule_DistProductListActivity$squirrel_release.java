/*
 * Registers a per-activity injector for DistProductListActivity. The subcomponent below is built
 * on demand through its factory, which is stored in the map that dagger.android reads by activity
 * class.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.dist.product.DistProductListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 分销商品列表View专用dagger module
 */
@dagger.Module(subcomponents = ActivityBindingModule_DistProductListActivity$squirrel_release.DistProductListActivitySubcomponent.class)
public abstract class ActivityBindingModule_DistProductListActivity$squirrel_release {

    private ActivityBindingModule_DistProductListActivity$squirrel_release() {}

    @ActivityScoped
    @Subcomponent
    public interface DistProductListActivitySubcomponent extends AndroidInjector<DistProductListActivity> {
        /**
         * This interface extends AndroidInjector.Factory unchanged, so creating the subcomponent
         * needs only the activity instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DistProductListActivity> {
        }
    }

    /**
     * If this module is left out of the parent component, the map has no entry for this class and
     * injecting the activity fails at run time.
     */
    @Binds
    @IntoMap
    @ClassKey(DistProductListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DistProductListActivitySubcomponent.Factory builder);
}
