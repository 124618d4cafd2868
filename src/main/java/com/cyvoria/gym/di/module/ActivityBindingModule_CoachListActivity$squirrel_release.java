/*
 * Registers CoachListActivity for injection by binding its subcomponent's factory under its class
 * in the injector map.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.gym.coach.list.CoachListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent named here becomes a child of the installing component and inherits its
 * bindings.
 */
@dagger.Module(subcomponents = ActivityBindingModule_CoachListActivity$squirrel_release.CoachListActivitySubcomponent.class)
public abstract class ActivityBindingModule_CoachListActivity$squirrel_release {

    private ActivityBindingModule_CoachListActivity$squirrel_release() {}

    @Binds
    @IntoMap
    @ClassKey(CoachListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CoachListActivitySubcomponent.Factory factory);

    @ActivityScoped
    @Subcomponent
    public interface CoachListActivitySubcomponent extends AndroidInjector<CoachListActivity> {

        /**
         * Dagger supplies the implementation; create takes the activity and returns its injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CoachListActivity> {
        }
    }

}
