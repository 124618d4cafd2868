/*
 * Makes TraineeDetailActivity injectable through Dagger Android. The module declares an
 * activity-scoped subcomponent for it and adds the subcomponent's factory to the map keyed by
 * activity class.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.coach.trainee.detail.TraineeDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents =
                ActivityBindingModule_TraineeDetailActivity$squirrel_release.TraineeDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_TraineeDetailActivity$squirrel_release {
    private ActivityBindingModule_TraineeDetailActivity$squirrel_release() {
    }

    /**
     * Map entry keyed by TraineeDetailActivity.class. Its value is the subcomponent factory, and
     * that factory's create call takes the activity instance that is to be injected.
     */
    @Binds
    @IntoMap
    @ClassKey(TraineeDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            TraineeDetailActivitySubcomponent.Factory builder);

    @ActivityScoped
    @Subcomponent
    public interface TraineeDetailActivitySubcomponent
            extends AndroidInjector<TraineeDetailActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TraineeDetailActivity> {
        }
    }
}
