/*
 * Connects TakeoutShopActivity to Dagger Android injection through an activity-scoped
 * subcomponent. That subcomponent also installs TakeoutShopModule, and the subcomponent's factory
 * is bound into the map keyed by activity class.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.healthy.meal.shop.detail.TakeoutShopActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = ActivityBindingModule_TakeoutShopActivity$squirrel_release.TakeoutShopActivitySubcomponent.class)
public abstract class ActivityBindingModule_TakeoutShopActivity$squirrel_release {
    private ActivityBindingModule_TakeoutShopActivity$squirrel_release() {
    }

    /**
     * Map entry keyed by TakeoutShopActivity.class. The factory it points to creates the
     * subcomponent each time that activity is injected.
     */
    @Binds
    @IntoMap
    @ClassKey(TakeoutShopActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            TakeoutShopActivitySubcomponent.Factory builder);

    @ActivityScoped
    @Subcomponent(modules = TakeoutShopModule.class)
    public interface TakeoutShopActivitySubcomponent
            extends AndroidInjector<TakeoutShopActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TakeoutShopActivity> {
        }
    }
}
