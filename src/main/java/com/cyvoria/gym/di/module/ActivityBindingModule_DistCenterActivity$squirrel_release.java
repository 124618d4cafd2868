/*
 * Gives DistCenterActivity its own activity-scoped subcomponent and publishes that subcomponent's
 * factory in the multibound map that dagger.android keys by activity class.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.dist.center.DistCenterActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 分销中心View专用dagger module
 */
@dagger.Module(subcomponents = ActivityBindingModule_DistCenterActivity$squirrel_release.DistCenterActivitySubcomponent.class)
public abstract class ActivityBindingModule_DistCenterActivity$squirrel_release {

    /**
     * The class only holds the abstract binding, and the private constructor keeps it from being
     * instantiated.
     */
    private ActivityBindingModule_DistCenterActivity$squirrel_release() {}

    @ActivityScoped
    @Subcomponent
    public interface DistCenterActivitySubcomponent extends AndroidInjector<DistCenterActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DistCenterActivity> {
        }
    }

    /**
     * The binding needs no body, because Dagger maps the key DistCenterActivity.class straight to
     * the generated factory.
     */
    @Binds
    @IntoMap
    @ClassKey(DistCenterActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DistCenterActivitySubcomponent.Factory builder);
}
