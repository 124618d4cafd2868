/*
 * Binds an injector for EditAddressActivity. A scoped subcomponent is declared here, and its
 * factory is contributed to the parent's map of injector factories keyed by activity class.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.mall.address.edit.EditAddressActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * EditAddressActivity专用dagger module
 */
@dagger.Module(subcomponents = ActivityBindingModule_EditAddressActivity$squirrel_release.EditAddressActivitySubcomponent.class)
public abstract class ActivityBindingModule_EditAddressActivity$squirrel_release {

    private ActivityBindingModule_EditAddressActivity$squirrel_release() {}

    @ActivityScoped
    @Subcomponent
    public interface EditAddressActivitySubcomponent extends AndroidInjector<EditAddressActivity> {
        /**
         * Dagger generates this factory and hands it to the parent graph through the map entry
         * below.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditAddressActivity> {
        }
    }

    /**
     * The abstract binding aliases the factory as a map value without any method body.
     */
    @Binds
    @IntoMap
    @ClassKey(EditAddressActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditAddressActivitySubcomponent.Factory builder);
}
