/*
 * Supplies the injector for BeRewardRecordActivity: the module contributes one map entry whose
 * value builds a dedicated subcomponent for that activity.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.friend.BeRewardRecordActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BeRewardRecordActivity$squirrel_release.BeRewardRecordActivitySubcomponent.class)
public abstract class ActivityBindingModule_BeRewardRecordActivity$squirrel_release {

    private ActivityBindingModule_BeRewardRecordActivity$squirrel_release() {}

    /**
     * The wildcard return type lets factories for different activity types share one map.
     */
    @Binds
    @IntoMap
    @ClassKey(BeRewardRecordActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BeRewardRecordActivitySubcomponent.Factory factory);

    @ActivityScoped
    @Subcomponent
    public interface BeRewardRecordActivitySubcomponent extends AndroidInjector<BeRewardRecordActivity> {

        /**
         * Dagger implements this factory; each create call returns a new injector instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BeRewardRecordActivity> {
        }
    }

}
