/*
 * Registers LocationActivity's injector with a subcomponent that installs LocationSearchModule, so
 * that module's bindings join the graph used to inject the activity.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.location.LocationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 地址搜索View专用module
 */
@dagger.Module(subcomponents = ActivityBindingModule_LocationActivity$squirrel_release.LocationActivitySubcomponent.class)
public abstract class ActivityBindingModule_LocationActivity$squirrel_release {
    private ActivityBindingModule_LocationActivity$squirrel_release() {}
    /**
     * Bindings from LocationSearchModule exist only inside this subcomponent, not in the parent,
     * and any marked with the activity scope are created once per activity.
     */
    @ActivityScoped
    @Subcomponent(modules = LocationSearchModule.class)
    public interface LocationActivitySubcomponent extends AndroidInjector<LocationActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LocationActivity> {}
    }
    /**
     * Without this entry, the subcomponent, and with it LocationSearchModule, is never created for
     * the activity.
     */
    @Binds
    @IntoMap
    @ClassKey(LocationActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LocationActivitySubcomponent.Factory builder);
}
