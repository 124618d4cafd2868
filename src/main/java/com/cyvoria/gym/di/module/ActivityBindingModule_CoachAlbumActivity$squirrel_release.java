/*
 * Declares injection for CoachAlbumActivity as a scoped subcomponent plus a map entry that hands
 * out its factory.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.coach.album.CoachAlbumActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_CoachAlbumActivity$squirrel_release.CoachAlbumActivitySubcomponent.class)
public abstract class ActivityBindingModule_CoachAlbumActivity$squirrel_release {

    private ActivityBindingModule_CoachAlbumActivity$squirrel_release() {}

    /**
     * Entries from all such modules merge into one map, and each key may appear only once.
     */
    @Binds
    @IntoMap
    @ClassKey(CoachAlbumActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CoachAlbumActivitySubcomponent.Factory factory);

    /**
     * No modules, so injected fields draw on parent bindings plus the activity itself.
     */
    @ActivityScoped
    @Subcomponent
    public interface CoachAlbumActivitySubcomponent extends AndroidInjector<CoachAlbumActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CoachAlbumActivity> {
        }
    }

}
