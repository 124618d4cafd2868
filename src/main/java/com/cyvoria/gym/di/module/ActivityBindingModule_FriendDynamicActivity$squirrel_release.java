/*
 * Connects FriendDynamicActivity to dagger.android. The nested subcomponent performs the field
 * injection, and its factory is registered in the class-keyed map of injector factories.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.dynamic.friend.FriendDynamicActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 好友动态View专用dagger module
 */
@dagger.Module(subcomponents = ActivityBindingModule_FriendDynamicActivity$squirrel_release.FriendDynamicActivitySubcomponent.class)
public abstract class ActivityBindingModule_FriendDynamicActivity$squirrel_release {

    private ActivityBindingModule_FriendDynamicActivity$squirrel_release() {}

    /**
     * Field injection happens through AndroidInjector.inject, which this subcomponent inherits for
     * FriendDynamicActivity.
     */
    @ActivityScoped
    @Subcomponent
    public interface FriendDynamicActivitySubcomponent extends AndroidInjector<FriendDynamicActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FriendDynamicActivity> {
        }
    }

    /**
     * The ClassKey ties the factory to FriendDynamicActivity, so renaming or replacing that class
     * means changing this key and the subcomponent's type argument together.
     */
    @Binds
    @IntoMap
    @ClassKey(FriendDynamicActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FriendDynamicActivitySubcomponent.Factory builder);
}
