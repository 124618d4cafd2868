/*
 * Registers MyProfitActivity's injector. The module declares a subcomponent for the activity and
 * contributes that subcomponent's factory to the map dagger.android reads by class.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.account.profit.MyProfitActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 我的分润View专用dagger module
 */
@dagger.Module(subcomponents = ActivityBindingModule_MyProfitActivity$squirrel_release.MyProfitActivitySubcomponent.class)
public abstract class ActivityBindingModule_MyProfitActivity$squirrel_release {

    /**
     * The private constructor blocks instantiation, since Dagger reads the abstract binding
     * without an instance of this class.
     */
    private ActivityBindingModule_MyProfitActivity$squirrel_release() {}

    @ActivityScoped
    @Subcomponent
    public interface MyProfitActivitySubcomponent extends AndroidInjector<MyProfitActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyProfitActivity> {
        }
    }

    /**
     * When MyProfitActivity is injected, this entry's factory builds the subcomponent, which then
     * sets the activity's injected fields.
     */
    @Binds
    @IntoMap
    @ClassKey(MyProfitActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyProfitActivitySubcomponent.Factory builder);
}
