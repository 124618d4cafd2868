/*
 * Lets DeviceManageActivity receive injected fields through a per-activity subcomponent whose
 * factory sits in the class-keyed injector map.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.device.manage.DeviceManageActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_DeviceManageActivity$squirrel_release.DeviceManageActivitySubcomponent.class)
public abstract class ActivityBindingModule_DeviceManageActivity$squirrel_release {

    private ActivityBindingModule_DeviceManageActivity$squirrel_release() {}

    /**
     * Entries here merge with the other activity modules into one map; a duplicate key is a build
     * error.
     */
    @Binds
    @IntoMap
    @ClassKey(DeviceManageActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeviceManageActivitySubcomponent.Factory factory);

    /**
     * Without listed modules the graph holds only parent bindings and the activity.
     */
    @ActivityScoped
    @Subcomponent
    public interface DeviceManageActivitySubcomponent extends AndroidInjector<DeviceManageActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DeviceManageActivity> {
        }
    }

}
