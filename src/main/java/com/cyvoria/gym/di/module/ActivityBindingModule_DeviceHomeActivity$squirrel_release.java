/*
 * Declares the subcomponent that injects DeviceHomeActivity and registers its factory under that
 * class for dispatching injection.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.device.home.DeviceHomeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_DeviceHomeActivity$squirrel_release.DeviceHomeActivitySubcomponent.class)
public abstract class ActivityBindingModule_DeviceHomeActivity$squirrel_release {

    /**
     * Prevents construction; the class only holds Dagger declarations.
     */
    private ActivityBindingModule_DeviceHomeActivity$squirrel_release() {}

    /**
     * Runtime class lookup: instances of a subclass of DeviceHomeActivity would not find this
     * entry.
     */
    @Binds
    @IntoMap
    @ClassKey(DeviceHomeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeviceHomeActivitySubcomponent.Factory factory);

    @ActivityScoped
    @Subcomponent
    public interface DeviceHomeActivitySubcomponent extends AndroidInjector<DeviceHomeActivity> {

        /**
         * Inherits create(instance) as its only method.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DeviceHomeActivity> {
        }
    }

}
