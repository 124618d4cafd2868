/*
 * Registers TraineePickerActivity for Dagger Android injection. The module declares an
 * activity-scoped subcomponent and publishes the subcomponent's factory in the injector map keyed
 * by activity class.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.coach.trainee.list.TraineePickerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents =
                ActivityBindingModule_TraineePickerActivity$squirrel_release.TraineePickerActivitySubcomponent.class)
public abstract class ActivityBindingModule_TraineePickerActivity$squirrel_release {
    private ActivityBindingModule_TraineePickerActivity$squirrel_release() {
    }

    /**
     * Map key TraineePickerActivity.class selects this factory. The factory's create call returns
     * a subcomponent whose inject method fills that activity's members.
     */
    @Binds
    @IntoMap
    @ClassKey(TraineePickerActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            TraineePickerActivitySubcomponent.Factory builder);

    @ActivityScoped
    @Subcomponent
    public interface TraineePickerActivitySubcomponent
            extends AndroidInjector<TraineePickerActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TraineePickerActivity> {
        }
    }
}
