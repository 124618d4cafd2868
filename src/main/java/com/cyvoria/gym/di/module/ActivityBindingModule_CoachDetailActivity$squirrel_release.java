/*
 * Provides the injector route for CoachDetailActivity: the activity's class finds a bound factory,
 * which creates the subcomponent that injects it.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.gym.coach.detail.CoachDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_CoachDetailActivity$squirrel_release.CoachDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_CoachDetailActivity$squirrel_release {

    /**
     * Only the annotations matter; the constructor is private so no instance is made.
     */
    private ActivityBindingModule_CoachDetailActivity$squirrel_release() {}

    @Binds
    @IntoMap
    @ClassKey(CoachDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CoachDetailActivitySubcomponent.Factory factory);

    /**
     * Scoped objects are kept per subcomponent, so each CoachDetailActivity instance gets its own.
     */
    @ActivityScoped
    @Subcomponent
    public interface CoachDetailActivitySubcomponent extends AndroidInjector<CoachDetailActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CoachDetailActivity> {
        }
    }

}
