/*
 * Registers the Dagger-Android injector for MainActivity. The @IntoMap/@ClassKey binding puts this
 * subcomponent's factory into the map that AndroidInjector uses to find a factory by activity
 * class. The subcomponent installs MainModule, so the four tab fragments contributed there get
 * their injectors from each MainActivity's own graph.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.main.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_MainActivity$squirrel_release.MainActivitySubcomponent.class)
public abstract class ActivityBindingModule_MainActivity$squirrel_release {

    private ActivityBindingModule_MainActivity$squirrel_release() {}

    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory factory);

    /**
     * The scope annotation here means that bindings carrying the same scope are created once per
     * injected MainActivity.
     */
    @ActivityScoped
    @Subcomponent(modules = MainModule.class)
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainActivity> {
        }
    }

}
