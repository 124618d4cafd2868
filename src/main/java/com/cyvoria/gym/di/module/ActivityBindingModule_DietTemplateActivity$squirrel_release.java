/*
 * Lets dagger.android inject DietTemplateActivity. The factory of the activity's own subcomponent
 * is placed in the map keyed by activity class. A dispatching injector looks up that key to build
 * a subcomponent and inject the activity.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.coach.template.DietTemplateActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * DietTemplateActivity专用dagger module
 */
@dagger.Module(subcomponents = ActivityBindingModule_DietTemplateActivity$squirrel_release.DietTemplateActivitySubcomponent.class)
public abstract class ActivityBindingModule_DietTemplateActivity$squirrel_release {

    private ActivityBindingModule_DietTemplateActivity$squirrel_release() {}

    @ActivityScoped
    @Subcomponent
    public interface DietTemplateActivitySubcomponent extends AndroidInjector<DietTemplateActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DietTemplateActivity> {
        }
    }

    /**
     * The map allows only one entry per key, so a second binding under DietTemplateActivity.class
     * would fail the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(DietTemplateActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DietTemplateActivitySubcomponent.Factory builder);
}
