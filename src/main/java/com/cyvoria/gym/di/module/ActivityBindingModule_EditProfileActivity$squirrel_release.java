/*
 * Registers EditProfileActivity with dagger.android by giving it a subcomponent and placing that
 * subcomponent's factory in the injector map keyed by activity class.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.coach.profile.EditProfileActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * EditProfileActivity专用dagger module
 */
@dagger.Module(subcomponents = ActivityBindingModule_EditProfileActivity$squirrel_release.EditProfileActivitySubcomponent.class)
public abstract class ActivityBindingModule_EditProfileActivity$squirrel_release {

    private ActivityBindingModule_EditProfileActivity$squirrel_release() {}

    /**
     * The subcomponent is scoped per activity, and each call of the factory builds a fresh one, so
     * scoped objects are not shared between two open instances of the activity.
     */
    @ActivityScoped
    @Subcomponent
    public interface EditProfileActivitySubcomponent extends AndroidInjector<EditProfileActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditProfileActivity> {
        }
    }

    /**
     * The key and the factory type match: the entry for EditProfileActivity.class points to the
     * factory for that same activity.
     */
    @Binds
    @IntoMap
    @ClassKey(EditProfileActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditProfileActivitySubcomponent.Factory builder);
}
