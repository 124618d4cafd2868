/*
 * Lets dagger.android inject GymMemberListActivity. A dedicated subcomponent does the injection,
 * and its factory sits in the class-keyed injector map.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.gym.member.GymMemberListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_GymMemberListActivity$squirrel_release.GymMemberListActivitySubcomponent.class)
public abstract class ActivityBindingModule_GymMemberListActivity$squirrel_release {
    private ActivityBindingModule_GymMemberListActivity$squirrel_release() {}

    /**
     * Each injected activity gets its own subcomponent, so objects bound in the activity scope
     * stay private to that instance.
     */
    @ActivityScoped
    @Subcomponent
    public interface GymMemberListActivitySubcomponent extends AndroidInjector<GymMemberListActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GymMemberListActivity> {
        }
    }

    /**
     * The key and the subcomponent both name GymMemberListActivity, so the lookup for that class
     * returns a factory for the same type.
     */
    @Binds
    @IntoMap
    @ClassKey(GymMemberListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GymMemberListActivitySubcomponent.Factory builder);
}
