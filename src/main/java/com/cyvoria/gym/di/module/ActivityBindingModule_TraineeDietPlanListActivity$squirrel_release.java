/*
 * Makes TraineeDietPlanListActivity injectable through Dagger Android. The module declares an
 * activity-scoped subcomponent and binds its factory into the injector map keyed by activity
 * class.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.coach.trainee.training.list.TraineeDietPlanListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents =
                ActivityBindingModule_TraineeDietPlanListActivity$squirrel_release.TraineeDietPlanListActivitySubcomponent.class)
public abstract class ActivityBindingModule_TraineeDietPlanListActivity$squirrel_release {
    private ActivityBindingModule_TraineeDietPlanListActivity$squirrel_release() {
    }

    @Binds
    @IntoMap
    @ClassKey(TraineeDietPlanListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            TraineeDietPlanListActivitySubcomponent.Factory builder);

    /**
     * Activity-scoped objects live as long as this subcomponent instance, so each injected
     * activity gets its own copies.
     */
    @ActivityScoped
    @Subcomponent
    public interface TraineeDietPlanListActivitySubcomponent
            extends AndroidInjector<TraineeDietPlanListActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TraineeDietPlanListActivity> {
        }
    }
}
