/*
 * Registers TakeoutConfirmOrderActivity for Dagger Android injection. The module declares an
 * activity-scoped subcomponent and binds that subcomponent's factory into the injector map, which
 * is keyed by activity class, so injecting this activity goes through the subcomponent.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.healthy.meal.order.confirm.TakeoutConfirmOrderActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = ActivityBindingModule_TakeoutConfirmOrderActivity$squirrel_release.TakeoutConfirmOrderActivitySubcomponent.class)
public abstract class ActivityBindingModule_TakeoutConfirmOrderActivity$squirrel_release {
    private ActivityBindingModule_TakeoutConfirmOrderActivity$squirrel_release() {
    }

    /**
     * Puts the subcomponent factory into the map under TakeoutConfirmOrderActivity.class. The
     * injector looks this key up by the activity's class. A second map entry with the same key
     * would be a duplicate that Dagger rejects.
     */
    @Binds
    @IntoMap
    @ClassKey(TakeoutConfirmOrderActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            TakeoutConfirmOrderActivitySubcomponent.Factory builder);

    @ActivityScoped
    @Subcomponent
    public interface TakeoutConfirmOrderActivitySubcomponent
            extends AndroidInjector<TakeoutConfirmOrderActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TakeoutConfirmOrderActivity> {
        }
    }
}
