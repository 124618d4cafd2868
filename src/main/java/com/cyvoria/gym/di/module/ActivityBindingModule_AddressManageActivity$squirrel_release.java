/*
 * Makes AddressManageActivity injectable by binding a factory for its own subcomponent under the
 * activity's class key.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.mall.address.manage.AddressManageActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here attaches it as a child of whichever component installs this
 * module.
 */
@dagger.Module(subcomponents = ActivityBindingModule_AddressManageActivity$squirrel_release.AddressManageActivitySubcomponent.class)
public abstract class ActivityBindingModule_AddressManageActivity$squirrel_release {

    private ActivityBindingModule_AddressManageActivity$squirrel_release() {}

    /**
     * If this module is not installed, no entry exists for the key and injecting the activity
     * fails at run time.
     */
    @Binds
    @IntoMap
    @ClassKey(AddressManageActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddressManageActivitySubcomponent.Factory factory);

    @ActivityScoped
    @Subcomponent
    public interface AddressManageActivitySubcomponent extends AndroidInjector<AddressManageActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddressManageActivity> {
        }
    }

}
