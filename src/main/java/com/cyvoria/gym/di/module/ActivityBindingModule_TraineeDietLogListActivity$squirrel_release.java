/*
 * Registers TraineeDietLogListActivity for Dagger Android injection. It declares an
 * activity-scoped subcomponent and binds the subcomponent's factory into the map that the injector
 * searches by activity class.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.coach.trainee.training.list.TraineeDietLogListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents =
                ActivityBindingModule_TraineeDietLogListActivity$squirrel_release.TraineeDietLogListActivitySubcomponent.class)
public abstract class ActivityBindingModule_TraineeDietLogListActivity$squirrel_release {
    private ActivityBindingModule_TraineeDietLogListActivity$squirrel_release() {
    }

    @Binds
    @IntoMap
    @ClassKey(TraineeDietLogListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            TraineeDietLogListActivitySubcomponent.Factory builder);

    @ActivityScoped
    @Subcomponent
    public interface TraineeDietLogListActivitySubcomponent
            extends AndroidInjector<TraineeDietLogListActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TraineeDietLogListActivity> {
        }
    }
}
