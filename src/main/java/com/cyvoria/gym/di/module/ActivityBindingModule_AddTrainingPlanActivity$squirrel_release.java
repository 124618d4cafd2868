/*
 * Declares how AddTrainingPlanActivity instances get their fields injected: one scoped
 * subcomponent per activity, created through a factory stored in the class-keyed injector map.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.coach.trainee.training.add.AddTrainingPlanActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_AddTrainingPlanActivity$squirrel_release.AddTrainingPlanActivitySubcomponent.class)
public abstract class ActivityBindingModule_AddTrainingPlanActivity$squirrel_release {

    /**
     * Blocks instantiation; Dagger reads only the annotations and the abstract method.
     */
    private ActivityBindingModule_AddTrainingPlanActivity$squirrel_release() {}

    @Binds
    @IntoMap
    @ClassKey(AddTrainingPlanActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddTrainingPlanActivitySubcomponent.Factory factory);

    @ActivityScoped
    @Subcomponent
    public interface AddTrainingPlanActivitySubcomponent extends AndroidInjector<AddTrainingPlanActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddTrainingPlanActivity> {
        }
    }

}
