/*
 * Makes ConfirmOrderActivity injectable: a subcomponent scoped to one activity is declared, and
 * its factory is placed in the map keyed by activity class.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.mall.order.confirm.ConfirmOrderActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_ConfirmOrderActivity$squirrel_release.ConfirmOrderActivitySubcomponent.class)
public abstract class ActivityBindingModule_ConfirmOrderActivity$squirrel_release {

    private ActivityBindingModule_ConfirmOrderActivity$squirrel_release() {}

    /**
     * Without this entry, injection of ConfirmOrderActivity finds no factory and throws.
     */
    @Binds
    @IntoMap
    @ClassKey(ConfirmOrderActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConfirmOrderActivitySubcomponent.Factory factory);

    @ActivityScoped
    @Subcomponent
    public interface ConfirmOrderActivitySubcomponent extends AndroidInjector<ConfirmOrderActivity> {

        /**
         * create receives the activity and binds it into the fresh graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ConfirmOrderActivity> {
        }
    }

}
