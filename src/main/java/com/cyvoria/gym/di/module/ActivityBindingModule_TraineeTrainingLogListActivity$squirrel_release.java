/*
 * Hooks TraineeTrainingLogListActivity into Dagger Android injection. The module declares an
 * activity-scoped subcomponent and binds that subcomponent's factory into the map the injector
 * searches by activity class.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.coach.trainee.training.list.TraineeTrainingLogListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents =
                ActivityBindingModule_TraineeTrainingLogListActivity$squirrel_release.TraineeTrainingLogListActivitySubcomponent.class)
public abstract class ActivityBindingModule_TraineeTrainingLogListActivity$squirrel_release {
    private ActivityBindingModule_TraineeTrainingLogListActivity$squirrel_release() {
    }

    /**
     * Keyed by TraineeTrainingLogListActivity.class. Registering the same key again anywhere in
     * the same graph would give duplicate map keys, which Dagger refuses to build.
     */
    @Binds
    @IntoMap
    @ClassKey(TraineeTrainingLogListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            TraineeTrainingLogListActivitySubcomponent.Factory builder);

    @ActivityScoped
    @Subcomponent
    public interface TraineeTrainingLogListActivitySubcomponent
            extends AndroidInjector<TraineeTrainingLogListActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TraineeTrainingLogListActivity> {
        }
    }
}
