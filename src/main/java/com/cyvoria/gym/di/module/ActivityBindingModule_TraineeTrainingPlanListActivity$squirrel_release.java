/*
 * Wires TraineeTrainingPlanListActivity into Dagger Android injection. An activity-scoped
 * subcomponent is declared for it, and the subcomponent's factory is bound into the map keyed by
 * activity class.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.coach.trainee.training.list.TraineeTrainingPlanListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents =
                ActivityBindingModule_TraineeTrainingPlanListActivity$squirrel_release.TraineeTrainingPlanListActivitySubcomponent.class)
public abstract class ActivityBindingModule_TraineeTrainingPlanListActivity$squirrel_release {
    private ActivityBindingModule_TraineeTrainingPlanListActivity$squirrel_release() {
    }

    /**
     * Entry for TraineeTrainingPlanListActivity.class. The injector uses the activity's class to
     * find this factory, then creates a subcomponent and injects the activity with it.
     */
    @Binds
    @IntoMap
    @ClassKey(TraineeTrainingPlanListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            TraineeTrainingPlanListActivitySubcomponent.Factory builder);

    @ActivityScoped
    @Subcomponent
    public interface TraineeTrainingPlanListActivitySubcomponent
            extends AndroidInjector<TraineeTrainingPlanListActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TraineeTrainingPlanListActivity> {
        }
    }
}
