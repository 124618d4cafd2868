/*
 * Gives AddTrainingActivity its own injector, reached through the class-keyed map that the
 * activity's injection call consults.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.training.add.AddTrainingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_AddTrainingActivity$squirrel_release.AddTrainingActivitySubcomponent.class)
public abstract class ActivityBindingModule_AddTrainingActivity$squirrel_release {

    private ActivityBindingModule_AddTrainingActivity$squirrel_release() {}

    @Binds
    @IntoMap
    @ClassKey(AddTrainingActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddTrainingActivitySubcomponent.Factory factory);

    @ActivityScoped
    @Subcomponent
    public interface AddTrainingActivitySubcomponent extends AndroidInjector<AddTrainingActivity> {

        /**
         * Adds nothing to create(instance); the activity passed in becomes a binding of the
         * subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddTrainingActivity> {
        }
    }

}
