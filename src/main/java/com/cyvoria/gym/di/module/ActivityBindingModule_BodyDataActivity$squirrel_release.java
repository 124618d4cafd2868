/*
 * Connects BodyDataActivity to injection through a child component whose factory is registered
 * under the activity's class.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.member.body.data.BodyDataActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BodyDataActivity$squirrel_release.BodyDataActivitySubcomponent.class)
public abstract class ActivityBindingModule_BodyDataActivity$squirrel_release {

    private ActivityBindingModule_BodyDataActivity$squirrel_release() {}

    /**
     * The activity's class selects this factory, which creates the subcomponent, which then
     * injects the activity's fields.
     */
    @Binds
    @IntoMap
    @ClassKey(BodyDataActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BodyDataActivitySubcomponent.Factory factory);

    /**
     * Extends AndroidInjector so the subcomponent exposes inject(activity).
     */
    @ActivityScoped
    @Subcomponent
    public interface BodyDataActivitySubcomponent extends AndroidInjector<BodyDataActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BodyDataActivity> {
        }
    }

}
