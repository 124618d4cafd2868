/*
 * Hooks TraineeBandDataActivity into Dagger Android injection. An activity-scoped subcomponent is
 * declared here, and its factory is bound into the class-keyed injector map.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.coach.trainee.band.TraineeBandDataActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents =
                ActivityBindingModule_TraineeBandDataActivity$squirrel_release.TraineeBandDataActivitySubcomponent.class)
public abstract class ActivityBindingModule_TraineeBandDataActivity$squirrel_release {
    private ActivityBindingModule_TraineeBandDataActivity$squirrel_release() {
    }

    /**
     * Binds the factory under TraineeBandDataActivity.class. When that activity requests
     * injection, this factory builds the subcomponent, and the subcomponent then fills the
     * activity's injected members.
     */
    @Binds
    @IntoMap
    @ClassKey(TraineeBandDataActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            TraineeBandDataActivitySubcomponent.Factory builder);

    @ActivityScoped
    @Subcomponent
    public interface TraineeBandDataActivitySubcomponent
            extends AndroidInjector<TraineeBandDataActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TraineeBandDataActivity> {
        }
    }
}
