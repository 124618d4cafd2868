/*
 * Connects TraineeListActivity to Dagger Android injection. An activity-scoped subcomponent is
 * declared, and its factory is bound into the injector map keyed by activity class.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.coach.trainee.list.TraineeListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents =
                ActivityBindingModule_TraineeListActivity$squirrel_release.TraineeListActivitySubcomponent.class)
public abstract class ActivityBindingModule_TraineeListActivity$squirrel_release {
    private ActivityBindingModule_TraineeListActivity$squirrel_release() {
    }

    /**
     * Binds under TraineeListActivity.class. The injector uses this factory to build the
     * subcomponent that injects each instance of that activity.
     */
    @Binds
    @IntoMap
    @ClassKey(TraineeListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            TraineeListActivitySubcomponent.Factory builder);

    @ActivityScoped
    @Subcomponent
    public interface TraineeListActivitySubcomponent
            extends AndroidInjector<TraineeListActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TraineeListActivity> {
        }
    }
}
