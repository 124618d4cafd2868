/*
 * Wires DistProductDetailActivity into dagger.android by declaring a subcomponent for it and
 * binding that subcomponent's factory into the injector map keyed by activity class.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.dist.product.DistProductDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 分销商品详情View专用dagger module
 */
@dagger.Module(subcomponents = ActivityBindingModule_DistProductDetailActivity$squirrel_release.DistProductDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_DistProductDetailActivity$squirrel_release {

    private ActivityBindingModule_DistProductDetailActivity$squirrel_release() {}

    /**
     * One subcomponent instance is made per injected activity, so bindings carrying the activity
     * scope live as long as that instance.
     */
    @ActivityScoped
    @Subcomponent
    public interface DistProductDetailActivitySubcomponent extends AndroidInjector<DistProductDetailActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DistProductDetailActivity> {
        }
    }

    /**
     * The parameter is the generated factory, and it is returned as the wildcard factory type that
     * the map values require.
     */
    @Binds
    @IntoMap
    @ClassKey(DistProductDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DistProductDetailActivitySubcomponent.Factory builder);
}
