/*
 * Wires AddDietPlanActivity into activity injection: a subcomponent is declared here and its
 * factory is bound into a map keyed by the activity class.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.coach.trainee.training.add.AddDietPlanActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_AddDietPlanActivity$squirrel_release.AddDietPlanActivitySubcomponent.class)
public abstract class ActivityBindingModule_AddDietPlanActivity$squirrel_release {

    private ActivityBindingModule_AddDietPlanActivity$squirrel_release() {}

    /**
     * The lookup uses the activity's exact runtime class, so a subclass of AddDietPlanActivity
     * would not match this key.
     */
    @Binds
    @IntoMap
    @ClassKey(AddDietPlanActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddDietPlanActivitySubcomponent.Factory factory);

    /**
     * With no modules listed, injected fields can only use parent bindings and the activity
     * instance.
     */
    @ActivityScoped
    @Subcomponent
    public interface AddDietPlanActivitySubcomponent extends AndroidInjector<AddDietPlanActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddDietPlanActivity> {
        }
    }

}
