/*
 * Connects TrainingTemplateActivity to Dagger Android injection. It declares an activity-scoped
 * subcomponent and publishes the subcomponent's factory in the injector map keyed by activity
 * class.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.coach.template.TrainingTemplateActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents =
                ActivityBindingModule_TrainingTemplateActivity$squirrel_release.TrainingTemplateActivitySubcomponent.class)
public abstract class ActivityBindingModule_TrainingTemplateActivity$squirrel_release {
    private ActivityBindingModule_TrainingTemplateActivity$squirrel_release() {
    }

    /**
     * The key TrainingTemplateActivity.class decides which activity this factory serves. The
     * factory's create call receives that activity and returns its injector.
     */
    @Binds
    @IntoMap
    @ClassKey(TrainingTemplateActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            TrainingTemplateActivitySubcomponent.Factory builder);

    @ActivityScoped
    @Subcomponent
    public interface TrainingTemplateActivitySubcomponent
            extends AndroidInjector<TrainingTemplateActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TrainingTemplateActivity> {
        }
    }
}
