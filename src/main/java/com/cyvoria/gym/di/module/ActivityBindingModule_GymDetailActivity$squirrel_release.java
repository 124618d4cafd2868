/*
 * Registers GymDetailActivity's injector. Each activity instance gets one activity-scoped
 * subcomponent, created through a factory that is bound into the map dagger.android consults by
 * class.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.gym.GymDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 馆信息View专用dagger module
 */
@dagger.Module(subcomponents = ActivityBindingModule_GymDetailActivity$squirrel_release.GymDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_GymDetailActivity$squirrel_release {
    private ActivityBindingModule_GymDetailActivity$squirrel_release() {}
    @ActivityScoped
    @Subcomponent
    public interface GymDetailActivitySubcomponent extends AndroidInjector<GymDetailActivity> {
        /**
         * The create method receives the activity and makes it available for injection inside the
         * subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GymDetailActivity> {}
    }
    /**
     * This map entry is what makes the subcomponent reachable from the parent graph when the
     * activity is injected.
     */
    @Binds
    @IntoMap
    @ClassKey(GymDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GymDetailActivitySubcomponent.Factory builder);
}
