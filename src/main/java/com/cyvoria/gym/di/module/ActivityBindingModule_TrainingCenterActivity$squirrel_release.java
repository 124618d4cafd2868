/*
 * Registers TrainingCenterActivity for Dagger Android injection. It uses an activity-scoped
 * subcomponent that installs TrainingCenterModule, and the subcomponent's factory is bound into
 * the map keyed by activity class.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.training.TrainingCenterActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = ActivityBindingModule_TrainingCenterActivity$squirrel_release.TrainingCenterActivitySubcomponent.class)
public abstract class ActivityBindingModule_TrainingCenterActivity$squirrel_release {
    private ActivityBindingModule_TrainingCenterActivity$squirrel_release() {
    }

    /**
     * Map entry keyed by TrainingCenterActivity.class that points at the subcomponent factory.
     */
    @Binds
    @IntoMap
    @ClassKey(TrainingCenterActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            TrainingCenterActivitySubcomponent.Factory builder);

    @ActivityScoped
    @Subcomponent(modules = TrainingCenterModule.class)
    public interface TrainingCenterActivitySubcomponent
            extends AndroidInjector<TrainingCenterActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TrainingCenterActivity> {
        }
    }
}
