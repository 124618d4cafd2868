/*
 * Registers an injector for AboutActivity, so a dispatching injector can build a fresh
 * subcomponent whenever that activity asks to be injected.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.about.AboutActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_AboutActivity$squirrel_release.AboutActivitySubcomponent.class)
public abstract class ActivityBindingModule_AboutActivity$squirrel_release {

    private ActivityBindingModule_AboutActivity$squirrel_release() {}

    /**
     * Adds the factory to the class-keyed injector map; a second entry with the same key fails the
     * build.
     */
    @Binds
    @IntoMap
    @ClassKey(AboutActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AboutActivitySubcomponent.Factory factory);

    @ActivityScoped
    @Subcomponent
    public interface AboutActivitySubcomponent extends AndroidInjector<AboutActivity> {

        /**
         * create(activity) binds the instance into the new subcomponent graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AboutActivity> {}
    }

}
