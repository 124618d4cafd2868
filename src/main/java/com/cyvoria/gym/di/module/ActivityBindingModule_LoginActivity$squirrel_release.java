/*
 * Registers LoginActivity with dagger.android. A subcomponent injects the activity, and its
 * factory is added to the map of injector factories keyed by activity class.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.auth.login.LoginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 登录View专用dagger module
 */
@dagger.Module(subcomponents = {ActivityBindingModule_LoginActivity$squirrel_release.LoginActivitySubcomponent.class
,
})
public abstract class ActivityBindingModule_LoginActivity$squirrel_release {

    private ActivityBindingModule_LoginActivity$squirrel_release() {}

    // No modules are installed, so injection uses only the parent graph and the activity instance.
    @ActivityScoped
    @Subcomponent
    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginActivity> { }
    }

    // The entry is keyed by LoginActivity.class, and Dagger creates the factory it holds from the
    // interface above.
    @Binds
    @IntoMap
    @ClassKey(LoginActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginActivitySubcomponent.Factory builder);

}
