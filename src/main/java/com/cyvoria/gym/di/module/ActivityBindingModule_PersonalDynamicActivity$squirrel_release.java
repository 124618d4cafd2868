/*
 * Lets Dagger-Android inject PersonalDynamicActivity. The class-keyed map entry maps the activity
 * class to this subcomponent's factory, and AndroidInjection uses that entry to build the
 * subcomponent when the activity asks to be injected.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.dynamic.personal.PersonalDynamicActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_PersonalDynamicActivity$squirrel_release.PersonalDynamicActivitySubcomponent.class)
public abstract class ActivityBindingModule_PersonalDynamicActivity$squirrel_release {

    private ActivityBindingModule_PersonalDynamicActivity$squirrel_release() {}

    @Binds
    @IntoMap
    @ClassKey(PersonalDynamicActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalDynamicActivitySubcomponent.Factory factory);

    @ActivityScoped
    @Subcomponent
    public interface PersonalDynamicActivitySubcomponent extends AndroidInjector<PersonalDynamicActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalDynamicActivity> {}
    }

}
