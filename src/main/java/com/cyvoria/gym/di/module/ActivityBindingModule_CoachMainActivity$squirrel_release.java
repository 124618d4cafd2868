/*
 * Sets up injection for CoachMainActivity through a map-registered subcomponent that, unlike a
 * bare one, also pulls in CoachMainModule.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.coach.main.CoachMainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_CoachMainActivity$squirrel_release.CoachMainActivitySubcomponent.class)
public abstract class ActivityBindingModule_CoachMainActivity$squirrel_release {

    private ActivityBindingModule_CoachMainActivity$squirrel_release() {}

    /**
     * Keyed by the activity class; the dispatching injector picks this factory when
     * CoachMainActivity is injected.
     */
    @Binds
    @IntoMap
    @ClassKey(CoachMainActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CoachMainActivitySubcomponent.Factory factory);

    /**
     * CoachMainModule's bindings are visible only inside this activity's subcomponent, alongside
     * parent bindings.
     */
    @ActivityScoped
    @Subcomponent(modules = CoachMainModule.class)
    public interface CoachMainActivitySubcomponent extends AndroidInjector<CoachMainActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CoachMainActivity> {
        }
    }

}
