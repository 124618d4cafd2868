/*
 * Provides the dagger.android injector for GymDynamicActivity by declaring its subcomponent and
 * multibinding that subcomponent's factory under the activity's class.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.dynamic.gym.GymDynamicActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents attribute makes this subcomponent a child of whichever component includes the
 * module.
 */
@dagger.Module(subcomponents = ActivityBindingModule_GymDynamicActivity$squirrel_release.GymDynamicActivitySubcomponent.class)
public abstract class ActivityBindingModule_GymDynamicActivity$squirrel_release {

    private ActivityBindingModule_GymDynamicActivity$squirrel_release() {}

    @ActivityScoped
    @Subcomponent
    public interface GymDynamicActivitySubcomponent extends AndroidInjector<GymDynamicActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GymDynamicActivity> {
        }
    }

    /**
     * Returns the factory as the wildcard type so that it fits the shared map's value type.
     */
    @Binds
    @IntoMap
    @ClassKey(GymDynamicActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GymDynamicActivitySubcomponent.Factory builder);
}
