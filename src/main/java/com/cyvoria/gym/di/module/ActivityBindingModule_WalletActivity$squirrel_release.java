/*
 * Registers WalletActivity for Dagger Android injection. The module declares an activity-scoped
 * subcomponent and binds its factory into the map keyed by activity class.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.account.WalletActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = ActivityBindingModule_WalletActivity$squirrel_release.WalletActivitySubcomponent.class)
public abstract class ActivityBindingModule_WalletActivity$squirrel_release {
    private ActivityBindingModule_WalletActivity$squirrel_release() {
    }

    /**
     * Map entry for WalletActivity.class. Looking up the activity's class returns this
     * subcomponent factory.
     */
    @Binds
    @IntoMap
    @ClassKey(WalletActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            WalletActivitySubcomponent.Factory builder);

    @ActivityScoped
    @Subcomponent
    public interface WalletActivitySubcomponent
            extends AndroidInjector<WalletActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WalletActivity> {
        }
    }
}
