/*
 * Contributes the injector for WithdrawRecordListActivity to the multibound factory map keyed by
 * activity class. Injecting the activity then creates a fresh activity-scoped subcomponent through
 * the nested Factory.
 */
package com.cyvoria.gym.di.module;

import com.my.carey.cm.di.ActivityScoped;
import com.cyvoria.gym.ui.account.profit.WithdrawRecordListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_WithdrawRecordListActivity$squirrel_release.WithdrawRecordListActivitySubcomponent.class)
public abstract class ActivityBindingModule_WithdrawRecordListActivity$squirrel_release {

    private ActivityBindingModule_WithdrawRecordListActivity$squirrel_release() {}

    @Binds
    @IntoMap
    @ClassKey(WithdrawRecordListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WithdrawRecordListActivitySubcomponent.Factory factory);

    @ActivityScoped
    @Subcomponent
    public interface WithdrawRecordListActivitySubcomponent extends AndroidInjector<WithdrawRecordListActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WithdrawRecordListActivity> {}
    }

}
