/*
 * Binds the factory for ConnManageActivity's subcomponent into the class-keyed injector map,
 * giving that activity its own scoped graph.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.device.connect.ConnManageActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_ConnManageActivity$squirrel_release.ConnManageActivitySubcomponent.class)
public abstract class ActivityBindingModule_ConnManageActivity$squirrel_release {

    private ActivityBindingModule_ConnManageActivity$squirrel_release() {}

    /**
     * Abstract binding: the factory parameter itself is used as the map value, with no extra code.
     */
    @Binds
    @IntoMap
    @ClassKey(ConnManageActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConnManageActivitySubcomponent.Factory factory);

    /**
     * Scope lifetime equals one subcomponent instance, created anew for each injection.
     */
    @ActivityScoped
    @Subcomponent
    public interface ConnManageActivitySubcomponent extends AndroidInjector<ConnManageActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ConnManageActivity> {
        }
    }

}
