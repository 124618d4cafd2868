/*
 * Makes DistRecordListActivity injectable by binding its subcomponent factory into the class-keyed
 * map. The dispatching injector takes from that map the factory matching the activity's runtime
 * class.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.dist.record.DistRecordListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 分销记录列表DistRecordListActivity专用dagger module
 */
@dagger.Module(subcomponents = ActivityBindingModule_DistRecordListActivity$squirrel_release.DistRecordListActivitySubcomponent.class)
public abstract class ActivityBindingModule_DistRecordListActivity$squirrel_release {

    private ActivityBindingModule_DistRecordListActivity$squirrel_release() {}

    /**
     * The subcomponent installs no extra modules, so it sees only the parent graph plus the
     * activity instance.
     */
    @ActivityScoped
    @Subcomponent
    public interface DistRecordListActivitySubcomponent extends AndroidInjector<DistRecordListActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DistRecordListActivity> {
        }
    }

    /**
     * The entry is keyed by DistRecordListActivity.class, so the lookup matches this exact class.
     */
    @Binds
    @IntoMap
    @ClassKey(DistRecordListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DistRecordListActivitySubcomponent.Factory builder);
}
