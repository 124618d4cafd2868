/*
 * Lets AddDietActivity be injected through the class-keyed injector map by declaring a
 * subcomponent and putting its factory into that map.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.training.add.AddDietActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_AddDietActivity$squirrel_release.AddDietActivitySubcomponent.class)
public abstract class ActivityBindingModule_AddDietActivity$squirrel_release {

    /**
     * Private and abstract: the class only carries binding declarations, never instances.
     */
    private ActivityBindingModule_AddDietActivity$squirrel_release() {}

    @Binds
    @IntoMap
    @ClassKey(AddDietActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddDietActivitySubcomponent.Factory factory);

    /**
     * Scoped bindings live as long as one subcomponent, and one is built for each injected
     * activity.
     */
    @ActivityScoped
    @Subcomponent
    public interface AddDietActivitySubcomponent extends AndroidInjector<AddDietActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddDietActivity> {
        }
    }

}
