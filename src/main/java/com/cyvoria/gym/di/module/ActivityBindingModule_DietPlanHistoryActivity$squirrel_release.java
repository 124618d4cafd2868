/*
 * Registers DietPlanHistoryActivity for injection: its class keys a map entry whose factory builds
 * a new scoped subcomponent that then injects the activity.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.training.list.DietPlanHistoryActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_DietPlanHistoryActivity$squirrel_release.DietPlanHistoryActivitySubcomponent.class)
public abstract class ActivityBindingModule_DietPlanHistoryActivity$squirrel_release {

    private ActivityBindingModule_DietPlanHistoryActivity$squirrel_release() {}

    /**
     * The factory is reached through a provider, so nothing for this activity is created until it
     * is injected.
     */
    @Binds
    @IntoMap
    @ClassKey(DietPlanHistoryActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DietPlanHistoryActivitySubcomponent.Factory factory);

    @ActivityScoped
    @Subcomponent
    public interface DietPlanHistoryActivitySubcomponent extends AndroidInjector<DietPlanHistoryActivity> {

        /**
         * create takes the activity, binds it, and returns the injector whose inject call fills
         * its fields.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DietPlanHistoryActivity> {
        }
    }

}
