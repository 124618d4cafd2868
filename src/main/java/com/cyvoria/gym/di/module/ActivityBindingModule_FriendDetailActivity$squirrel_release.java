/*
 * Declares the subcomponent used to inject FriendDetailActivity and contributes its factory to the
 * map from which dagger.android selects an injector by activity class.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.friend.FriendDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 好友详情View专用dagger module
 */
@dagger.Module(subcomponents = ActivityBindingModule_FriendDetailActivity$squirrel_release.FriendDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_FriendDetailActivity$squirrel_release {

    private ActivityBindingModule_FriendDetailActivity$squirrel_release() {}

    /**
     * The subcomponent brings in no modules, so everything it injects into the activity comes from
     * the parent component or the activity instance itself.
     */
    @ActivityScoped
    @Subcomponent
    public interface FriendDetailActivitySubcomponent extends AndroidInjector<FriendDetailActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FriendDetailActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(FriendDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FriendDetailActivitySubcomponent.Factory builder);
}
