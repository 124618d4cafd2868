/*
 * Lets dagger.android inject LogisticsActivity by declaring a subcomponent for it and binding the
 * subcomponent's factory into the map keyed by activity class.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.mall.order.logistics.LogisticsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 订单物流View专用dagger module
 */
@dagger.Module(subcomponents = ActivityBindingModule_LogisticsActivity$squirrel_release.LogisticsActivitySubcomponent.class)
public abstract class ActivityBindingModule_LogisticsActivity$squirrel_release {

    private ActivityBindingModule_LogisticsActivity$squirrel_release() {}

    /**
     * A fresh subcomponent is made for each activity instance, which bounds the lifetime of
     * anything it scopes.
     */
    @ActivityScoped
    @Subcomponent
    public interface LogisticsActivitySubcomponent extends AndroidInjector<LogisticsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LogisticsActivity> {
        }
    }

    /**
     * The abstract method has no body, because Dagger uses its parameter type as the
     * implementation for the map entry.
     */
    @Binds
    @IntoMap
    @ClassKey(LogisticsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LogisticsActivitySubcomponent.Factory builder);
}
