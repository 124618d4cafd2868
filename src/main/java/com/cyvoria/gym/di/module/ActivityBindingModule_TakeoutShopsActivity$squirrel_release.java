/*
 * Wires NearByShopActivity into Dagger Android injection. The module declares an activity-scoped
 * subcomponent for it and binds the subcomponent's factory into the map keyed by activity class.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.healthy.meal.shop.nearby.NearByShopActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = ActivityBindingModule_TakeoutShopsActivity$squirrel_release.NearByShopActivitySubcomponent.class)
public abstract class ActivityBindingModule_TakeoutShopsActivity$squirrel_release {
    private ActivityBindingModule_TakeoutShopsActivity$squirrel_release() {
    }

    /**
     * The map key is NearByShopActivity.class, not a class matching the module's name. The
     * injector resolves factories by the activity's actual class.
     */
    @Binds
    @IntoMap
    @ClassKey(NearByShopActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            NearByShopActivitySubcomponent.Factory builder);

    @ActivityScoped
    @Subcomponent
    public interface NearByShopActivitySubcomponent
            extends AndroidInjector<NearByShopActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NearByShopActivity> {
        }
    }
}
