/*
 * Wires TakeoutOrderDetailActivity into Dagger Android injection. It declares an activity-scoped
 * subcomponent and publishes the subcomponent's factory in the map that is keyed by activity
 * class.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.healthy.meal.order.detai.TakeoutOrderDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = ActivityBindingModule_TakeoutOrderDetailActivity$squirrel_release.TakeoutOrderDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_TakeoutOrderDetailActivity$squirrel_release {
    private ActivityBindingModule_TakeoutOrderDetailActivity$squirrel_release() {
    }

    /**
     * The key must name the exact activity class. The injector finds this factory by the
     * activity's class, and its create call builds a subcomponent for that one activity instance.
     */
    @Binds
    @IntoMap
    @ClassKey(TakeoutOrderDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            TakeoutOrderDetailActivitySubcomponent.Factory builder);

    @ActivityScoped
    @Subcomponent
    public interface TakeoutOrderDetailActivitySubcomponent
            extends AndroidInjector<TakeoutOrderDetailActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TakeoutOrderDetailActivity> {
        }
    }
}
