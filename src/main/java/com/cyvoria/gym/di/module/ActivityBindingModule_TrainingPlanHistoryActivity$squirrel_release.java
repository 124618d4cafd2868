/*
 * Makes TrainingPlanHistoryActivity injectable through Dagger Android. The module declares an
 * activity-scoped subcomponent and binds the subcomponent's factory into the class-keyed injector
 * map.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.training.list.TrainingPlanHistoryActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents =
                ActivityBindingModule_TrainingPlanHistoryActivity$squirrel_release.TrainingPlanHistoryActivitySubcomponent.class)
public abstract class ActivityBindingModule_TrainingPlanHistoryActivity$squirrel_release {
    private ActivityBindingModule_TrainingPlanHistoryActivity$squirrel_release() {
    }

    /**
     * Binds under TrainingPlanHistoryActivity.class. When that activity is injected, this factory
     * creates the subcomponent, and the subcomponent supplies the activity's dependencies.
     */
    @Binds
    @IntoMap
    @ClassKey(TrainingPlanHistoryActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            TrainingPlanHistoryActivitySubcomponent.Factory builder);

    @ActivityScoped
    @Subcomponent
    public interface TrainingPlanHistoryActivitySubcomponent
            extends AndroidInjector<TrainingPlanHistoryActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TrainingPlanHistoryActivity> {
        }
    }
}
